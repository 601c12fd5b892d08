/*
 * Fills FragmentNortaVelBinding from an inflated tree and keeps the dirty-flag bookkeeping that
 * ViewDataBinding expects. There are no expressions: executeBindings only clears the flag, and
 * onFieldChange never reports a change.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;

public class FragmentNortaVelBindingImpl extends FragmentNortaVelBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three named views are found by id into slots 1 to 3. Slot 0 is the root
        // ConstraintLayout, whose tag the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvStatistics, 1);
        sViewsWithIds.put(R.id.tlStatistics, 2);
        sViewsWithIds.put(R.id.vpStatistics, 3);
    }
    // System Listeners
    public long mDirtyFlags = -1L;

    public FragmentNortaVelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentNortaVelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and carries no binding work. It keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 1L;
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
