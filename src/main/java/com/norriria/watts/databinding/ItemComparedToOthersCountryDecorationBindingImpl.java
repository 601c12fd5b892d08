/*
 * Concrete binding for the country-comparison header: with no expressions in the layout it only
 * tracks whether a rebind is pending. Construction maps the root LinearLayout, tags the root with
 * the binding and schedules one initial pass, which does nothing but clear the dirty flag.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class ItemComparedToOthersCountryDecorationBindingImpl extends ItemComparedToOthersCountryDecorationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null means no child view is looked up by id, so only the root is captured.
        sViewsWithIds = null;
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    // dirty flags: 0x1 initial binding
    public long mDirtyFlags = -1L;

    public ItemComparedToOthersCountryDecorationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because only the root view, at index 0, is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ItemComparedToOthersCountryDecorationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reports true for every id and stores nothing, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock as invalidateAll means a rebind requested
            // after the copy sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
