/*
 * Wires the swipe row to its included reading row. The constructor takes the nested binding from
 * the mapped slots, registers it as contained and marks everything dirty. Invalidation, pending
 * checks and the lifecycle owner are passed on to the nested binding. Each binding pass only
 * clears this binding's flags and runs the nested one, because the outer layout binds no values
 * itself.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norriria.watts.BR;
import com.norriria.watts.R;
import com.zerobranch.layout.SwipeLayout;

public class ItemManualMetersReadingSwipeBindingImpl extends ItemManualMetersReadingSwipeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root swipe layout, the included reading row in slot 1 and the right
        // view in slot 2. The include is declared under slot 0 because it sits directly in the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0, new String[] {"item_manual_meters_reading"},
            new int[] {1}, new int[] {R.layout.item_manual_meters_reading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_view, 2);
    }

    public ItemManualMetersReadingSwipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemManualMetersReadingSwipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, index 0, is the nested binding, which is why onFieldChange handles
        // only id 0.
        super(bindingComponent, root, 1
            , (ItemManualMetersReadingBinding) bindings[1]
            , (TextView) bindings[2]
            , (SwipeLayout) bindings[0]
            );
        setContainedBinding(this.dragItem);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too makes its next pass redraw the reading and
        // consumption, not just this layout.
        dragItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested row counts as pending here, so a caller checking this binding
        // also sees unbound row values.
        if (dragItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so anything it observes follows the
        // same lifecycle.
        dragItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDragItem((ItemManualMetersReadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDragItem(ItemManualMetersReadingBinding DragItem, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change of the nested row marks this binding dirty; a change to
            // a single field returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the only work is binding the
            // nested row.
            mDirtyFlags = 0;
        }
        executeBindingsOn(dragItem);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dragItem
        flag 1 (0x2L): all
    flag mapping end*/
}
