/*
 * Builds the compared-to-others item binding by finding all five child views by id and storing
 * them in slots 1 to 5, with the root card in slot 0. The binding has no variables and observes no
 * data, so invalidateAll only schedules a pass in which executeBindings clears the single dirty
 * bit.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemComparedToOthersBindingImpl extends ItemComparedToOthersBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are array slots: 1 is the all-country warning, 2 the icon, 3 the quarter
        // label, 4 the progress bar and 5 the data warning.
        sViewsWithIds.put(com.norriria.watts.R.id.tvAllCountryDataCompletionWarning, 1);
        sViewsWithIds.put(com.norriria.watts.R.id.ivQuarterIcon, 2);
        sViewsWithIds.put(com.norriria.watts.R.id.tvQuarter, 3);
        sViewsWithIds.put(com.norriria.watts.R.id.cvConsumption, 4);
        sViewsWithIds.put(com.norriria.watts.R.id.tvDataCompletionWarning, 5);
    }

    public ItemComparedToOthersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemComparedToOthersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order, so slot 4 comes first and slot 3 comes
        // last.
        super(bindingComponent, root, 0
            , (com.norriria.watts.customviews.DoubleIndicatorProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that a first pass runs and clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flags is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
