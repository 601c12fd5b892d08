/*
 * Fills the inactive meter binding from an inflated layout and keeps its icon image in step with
 * the icon value. The constructor maps the layout's views into an array of eighteen slots, passes
 * them to the parent in field order, then marks everything dirty so the first binding pass sets
 * the image. Each later setIcon call sets one dirty bit. executeBindings reads and clears the bits
 * under the object lock before calling the image adapter.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;

import com.norriria.watts.R;
import com.norriria.watts.util.DatabindingAdaptersKt;

public class ItemManualMetersMeterInactiveBindingImpl extends ItemManualMetersMeterInactiveBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the binding array. Slot 0 is the root card and slot 1 the
        // icon, which has no entry here: the icon is found through its binding tag, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_meter_name, 2);
        sViewsWithIds.put(R.id.iv_settings_icon, 3);
        sViewsWithIds.put(R.id.v_settings_click_box, 4);
        sViewsWithIds.put(R.id.v_name_separator, 5);
        sViewsWithIds.put(R.id.tv_type_label, 6);
        sViewsWithIds.put(R.id.tv_units_label, 7);
        sViewsWithIds.put(R.id.barrier_first_line_labels, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tv_units, 10);
        sViewsWithIds.put(R.id.barrier_second_line_values, 11);
        sViewsWithIds.put(R.id.space, 12);
        sViewsWithIds.put(R.id.tv_meter_type_label, 13);
        sViewsWithIds.put(R.id.tv_status_label, 14);
        sViewsWithIds.put(R.id.tv_meter_type, 15);
        sViewsWithIds.put(R.id.tv_status, 16);
        sViewsWithIds.put(R.id.chin, 17);
    }

    public ItemManualMetersMeterInactiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen is the root plus slots 1 to 17, the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ItemManualMetersMeterInactiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[8]
            , (Barrier) bindings[11]
            , (Space) bindings[17]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (Space) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (View) bindings[5]
            , (View) bindings[4]
            );
        this.ivIcon.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all flag. Because executeBindings tests 0x3, the first pass sets the
                // image even if setIcon was never called, passing null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the same one setIcon passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (30 == variableId) {
            setIcon((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        // The bit is set under the same lock executeBindings takes, so a change made while a pass
        // reads the flags is kept for the next pass rather than lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so it never reports a field change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means any setIcon call after this
            // point marks a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer icon = mIcon;
        if ((dirtyFlags & 0x3L) != 0) {
            DatabindingAdaptersKt.setImage(this.ivIcon, icon);
        }
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): all
    flag mapping end*/
}
