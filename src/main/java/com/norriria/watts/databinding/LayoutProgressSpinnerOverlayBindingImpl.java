/*
 * Builds the spinner overlay binding from a root view: it gathers the views into a three-slot
 * array and passes the two typed child views to the parent. Its only state is one dirty-flag long
 * guarded by the instance lock. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norriria.watts.R;

public class LayoutProgressSpinnerOverlayBindingImpl extends LayoutProgressSpinnerOverlayBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These indices must match the private constructor's casts: 1 becomes cpbLoader and 2
        // tvLoadingStatus, while index 0 holds the root, hence an array size of 3.
        sViewsWithIds.put(R.id.cpb_loader, 1);
        sViewsWithIds.put(R.id.tv_loading_status, 2);
    }

    public LayoutProgressSpinnerOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be collected before super can receive them, so mapBindings runs as an
        // argument to a second constructor rather than in this body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutProgressSpinnerOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norriria.watts.customviews.CircularProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so a later bind or lookup on the same view can return
        // it.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; this replaces it with 1
        // and schedules the first rebind.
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
            // Any nonzero value counts as pending, so the state stays pending from construction
            // until executeBindings runs.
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
            // The layout has nothing to bind, so the only work is resetting the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
