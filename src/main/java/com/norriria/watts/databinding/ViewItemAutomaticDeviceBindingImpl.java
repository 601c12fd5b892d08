/*
 * Connects a device card built from view_item_automatic_device to its seven nested weekday
 * indicator bindings and keeps them in step. The constructor asks mapBindings to collect fifteen
 * objects from the view tree and hands them to the superclass. It then registers each weekday
 * binding as contained and ends with invalidateAll, so a first rebind is scheduled. Invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings are all forwarded to the seven
 * children. mDirtyFlags records which children reported a change, with one bit per child plus one
 * bit for all. This binding keeps no variables of its own, so its own rebind only clears flags and
 * flushes the children.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ViewItemAutomaticDeviceBindingImpl extends ViewItemAutomaticDeviceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, holds seven includes of view_consumption_target_indicator
        // whose bindings land in slots 2 to 8; the capacity of 15 covers slots 0 through 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.norriria.watts.R.layout.view_consumption_target_indicator, com.norriria.watts.R.layout.view_consumption_target_indicator, com.norriria.watts.R.layout.view_consumption_target_indicator, com.norriria.watts.R.layout.view_consumption_target_indicator, com.norriria.watts.R.layout.view_consumption_target_indicator, com.norriria.watts.R.layout.view_consumption_target_indicator, com.norriria.watts.R.layout.view_consumption_target_indicator});
        // Views located by their resource id rather than by a binding tag go to slots 9 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norriria.watts.R.id.ivDeviceTypeShadow, 9);
        sViewsWithIds.put(com.norriria.watts.R.id.ivDeviceTypeBackground, 10);
        sViewsWithIds.put(com.norriria.watts.R.id.ivDeviceTypeForeground, 11);
        sViewsWithIds.put(com.norriria.watts.R.id.tvDeviceType, 12);
        sViewsWithIds.put(com.norriria.watts.R.id.tvConsumptionTarget, 13);
        sViewsWithIds.put(com.norriria.watts.R.id.tvConsumptionExplanation, 14);
    }

    public ViewItemAutomaticDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 15 slots: the card at 0, its
        // ConstraintLayout at 1, the included bindings at 2 to 8 and the id-mapped views at 9 to
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewItemAutomaticDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the superclass's alphabetical parameter order. For example, slot 2,
        // the first include, becomes viewTargetMonday, and slot 6 becomes viewTargetFriday. The 7
        // is the local field count and matches the seven weekday ids handled by onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[6]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[2]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[7]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[8]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[5]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[3]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[4]
            );
        ((CardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Marking each weekday binding as contained links it to this binding as its parent, so a
        // rebind requested by a child is routed through this binding's rebind cycle.
        setContainedBinding(this.viewTargetFriday);
        setContainedBinding(this.viewTargetMonday);
        setContainedBinding(this.viewTargetSaturday);
        setContainedBinding(this.viewTargetSunday);
        setContainedBinding(this.viewTargetThursday);
        setContainedBinding(this.viewTargetTuesday);
        setContainedBinding(this.viewTargetWednesday);
        // Stores this binding on root, so a later bind or DataBindingUtil.getBinding on the same
        // view returns this instance instead of building another.
        setRootTag(root);
        // Runs last, so every field and child link exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is the all flag; writing it replaces any per-child bits, since a full rebind covers
        // them anyway.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Each child is invalidated too; otherwise its own flags could stay clear, and
        // executeBindingsOn would find nothing to apply to it.
        viewTargetMonday.invalidateAll();
        viewTargetTuesday.invalidateAll();
        viewTargetWednesday.invalidateAll();
        viewTargetThursday.invalidateAll();
        viewTargetFriday.invalidateAll();
        viewTargetSaturday.invalidateAll();
        viewTargetSunday.invalidateAll();
        // A single rebind request is issued after every child is marked, so one pass covers them
        // all.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent's own flags are read under the lock first. The children are then asked in
            // weekday order, and the first one with work ends the search. False therefore means
            // none of the eight sources has anything pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTargetMonday.hasPendingBindings()) {
            return true;
        }
        if (viewTargetTuesday.hasPendingBindings()) {
            return true;
        }
        if (viewTargetWednesday.hasPendingBindings()) {
            return true;
        }
        if (viewTargetThursday.hasPendingBindings()) {
            return true;
        }
        if (viewTargetFriday.hasPendingBindings()) {
            return true;
        }
        if (viewTargetSaturday.hasPendingBindings()) {
            return true;
        }
        if (viewTargetSunday.hasPendingBindings()) {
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
        viewTargetMonday.setLifecycleOwner(lifecycleOwner);
        viewTargetTuesday.setLifecycleOwner(lifecycleOwner);
        viewTargetWednesday.setLifecycleOwner(lifecycleOwner);
        viewTargetThursday.setLifecycleOwner(lifecycleOwner);
        viewTargetFriday.setLifecycleOwner(lifecycleOwner);
        viewTargetSaturday.setLifecycleOwner(lifecycleOwner);
        viewTargetSunday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order Monday, Friday, Tuesday, Wednesday, Thursday, Saturday,
        // Sunday, which differs from the constructor's order; an id outside 0 to 6 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTargetMonday((com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeViewTargetFriday((com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) object, fieldId);
            case 2 :
                return onChangeViewTargetTuesday((com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) object, fieldId);
            case 3 :
                return onChangeViewTargetWednesday((com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) object, fieldId);
            case 4 :
                return onChangeViewTargetThursday((com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) object, fieldId);
            case 5 :
                return onChangeViewTargetSaturday((com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) object, fieldId);
            case 6 :
                return onChangeViewTargetSunday((com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTargetMonday(com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding ViewTargetMonday, int fieldId) {
        // Only fieldId 0 marks the child dirty. For example, a Monday notification with fieldId 0
        // sets bit 0x1, while any other fieldId returns false and leaves the flags unchanged. The
        // same shape repeats for each day with its own bit, up to 0x40 for Sunday.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTargetFriday(com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding ViewTargetFriday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTargetTuesday(com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding ViewTargetTuesday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTargetWednesday(com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding ViewTargetWednesday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTargetThursday(com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding ViewTargetThursday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTargetSaturday(com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding ViewTargetSaturday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTargetSunday(com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding ViewTargetSunday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read; whichever bit was set, the same seven children
            // are flushed, in weekday order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewTargetMonday);
        executeBindingsOn(viewTargetTuesday);
        executeBindingsOn(viewTargetWednesday);
        executeBindingsOn(viewTargetThursday);
        executeBindingsOn(viewTargetFriday);
        executeBindingsOn(viewTargetSaturday);
        executeBindingsOn(viewTargetSunday);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTargetMonday
        flag 1 (0x2L): viewTargetFriday
        flag 2 (0x4L): viewTargetTuesday
        flag 3 (0x8L): viewTargetWednesday
        flag 4 (0x10L): viewTargetThursday
        flag 5 (0x20L): viewTargetSaturday
        flag 6 (0x40L): viewTargetSunday
        flag 7 (0x80L): all
    flag mapping end*/
}
