package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norriria.watts.R;

/**
 * Nothing in this layout is bound to data, so the only state kept is whether a rebind is pending.
 */
public class ItemManualMetersListDecorationBindingImpl extends ItemManualMetersListDecorationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices are slots in the array read by the private constructor. Slot 0 is the root, 1
        // the header and 2 the total usage. An index changed here without changing the casts there
        // hands the wrong view to a field.
        sViewsWithIds.put(R.id.tv_meters_header, 1);
        sViewsWithIds.put(R.id.tv_total_usage, 2);
    }

    public ItemManualMetersListDecorationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 is the root plus the two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemManualMetersListDecorationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, "all".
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
