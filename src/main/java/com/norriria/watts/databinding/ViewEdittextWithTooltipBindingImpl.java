/*
 * Creates the input-with-tooltip binding by mapping the inflated tree into a three-slot array and
 * casting the slots into the base class's fields. With no variables or observed fields, a rebind
 * only clears the dirty word; invalidateAll, hasPendingBindings and executeBindings keep the
 * pending-binding state consistent without touching any view.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;

public class ViewEdittextWithTooltipBindingImpl extends ViewEdittextWithTooltipBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the info icon and slot 2 the input field; slot 0, not listed, becomes
        // clEditTextWithImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivInfo, 1);
        sViewsWithIds.put(R.id.etInputField, 2);
    }

    public ViewEdittextWithTooltipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 must be one more than the highest slot index, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewEdittextWithTooltipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            );
        this.clEditTextWithImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough; any nonzero value makes hasPendingBindings return true until
                // executeBindings clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
