/*
 * Builds the tooltip-input binding from an array of root views rather than a single root. It
 * gathers three slots: slot 0 is the first root, and slots 1 and 2 are the views named in
 * sViewsWithIds. roots[0] becomes the binding's root view. State is one dirty-flag long that
 * invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;

public class ViewAutocompletetextviewWithTooltipBindingImpl extends ViewAutocompletetextviewWithTooltipBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 becomes ivInfo and index 2 actvInputField; slot 0 is the ConstraintLayout, so
        // the array size is 3.
        sViewsWithIds.put(R.id.iv_info, 1);
        sViewsWithIds.put(R.id.actv_input_field, 2);
    }

    public ViewAutocompletetextviewWithTooltipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The views must be collected before super can receive them, which is why mapBindings is
        // evaluated as an argument to a second constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
    }
    private ViewAutocompletetextviewWithTooltipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only the first root is handed to the parent as the binding root, and the same slot 0
        // view becomes clEditTextWithImage.
        super(bindingComponent, roots[0], 0
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.clEditTextWithImage.setTag(null);
        // Tags every root in the array, not just roots[0], so a lookup on any of them resolves to
        // this binding.
        setRootTag(roots);
        // Overwrites the all-ones initial flag with 1 and schedules the first rebind.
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
            // Any nonzero flag value, including the initial one, means bindings are pending.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
