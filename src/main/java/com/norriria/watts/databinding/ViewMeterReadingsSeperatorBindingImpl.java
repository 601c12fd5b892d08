/*
 * Binds the separator layout by mapping its root and separator views. There are no values to
 * write, so each executeBindings pass only clears the dirty flag that invalidateAll set.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMeterReadingsSeperatorBindingImpl extends ViewMeterReadingsSeperatorBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Looked up in the R class of com.norriria.watts.velvonex.feature.insights. Slot 1 holds the
        // separator and slot 0 the root FrameLayout.
        sViewsWithIds.put(com.norriria.watts.velvonex.feature.insights.R.id.viewSeparator, 1);
    }
    public long mDirtyFlags = -1L;

    public ViewMeterReadingsSeperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 matches the two slots the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ViewMeterReadingsSeperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x1 and requests a rebind, so hasPendingBindings stays true until the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; the separator keeps whatever the layout gave
            // it.
            mDirtyFlags = 0;
        }
    }
}
