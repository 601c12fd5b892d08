/*
 * Applies isSelected to a quarter picker cell by marking both the ConstraintLayout root and its
 * TextView as selected or not. setIsSelected records a dirty bit and requests a rebind.
 * executeBindings later takes the bits and updates the views only when the isSelected bit or the
 * initial bit is set.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class ViewItemQuarterPickerDateBindingImpl extends ViewItemQuarterPickerDateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flags: 0x1 isSelected, 0x2 initial binding
    public long mDirtyFlags = -1L;

    public ViewItemQuarterPickerDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is tvSelectedQuarter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ViewItemQuarterPickerDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSelectedQuarter.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the initial bit, so the first pass
        // applies isSelected even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs during this pass keeps its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        boolean isSelectedUnboxed = false;

        // 0x3 is isSelected (0x1) or initial (0x2). For example, setIsSelected(true) leaves flags
        // at 0x1, 0x1 & 0x3 is 0x1, and so both views become selected.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null isSelected unboxes to false.
            isSelectedUnboxed = safeUnbox(isSelected);
            this.mboundView0.setSelected(isSelectedUnboxed);
            this.tvSelectedQuarter.setSelected(isSelectedUnboxed);
        }
    }
}
