/*
 * Builds the device presentation switcher binding by mapping the five views with ids from the
 * root, without observing any variables or fields. With no observable slots, the binding work
 * amounts to clearing the dirty mask.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAutomaticDevicePresentationSwitcherBindingImpl extends FragmentAutomaticDevicePresentationSwitcherBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 1 to 5; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362365, 1);
        sViewsWithIds.put(2131363282, 2);
        sViewsWithIds.put(2131363283, 3);
        sViewsWithIds.put(2131363404, 4);
        sViewsWithIds.put(2131363333, 5);
    }

    public FragmentAutomaticDevicePresentationSwitcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five mapped views, and null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentAutomaticDevicePresentationSwitcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange never has a slot to report.
        super(bindingComponent, root, 0
            , (com.norriria.watts.customviews.CircularProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only bit used; setting it makes hasPendingBindings true until the next pass.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask without touching any view, because nothing in this layout depends on
     * variables.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
