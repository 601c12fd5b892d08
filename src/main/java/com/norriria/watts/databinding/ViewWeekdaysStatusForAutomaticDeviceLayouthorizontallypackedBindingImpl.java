/*
 * Ties the horizontally packed weekday layout to its seven included indicator bindings and keeps
 * them in step with the parent. sIncludes tells mapBindings that the root at slot 0 contains the
 * includes at slots 1 to 7. The constructor casts those slots into the superclass fields,
 * registers each child as a contained binding and calls invalidateAll. Invalidation,
 * pending-binding checks, lifecycle owner changes and executeBindings are each passed on to all
 * seven children. mDirtyFlags only records which observed child changed, or that everything was
 * invalidated.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;

public class ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBindingImpl extends ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Sized 8 to match the eight binding slots; setIncludes attaches to slot 0 the seven
        // includes of view_consumption_target_indicator in slots 1 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {R.layout.view_consumption_target_indicator,
                R.layout.view_consumption_target_indicator,
                R.layout.view_consumption_target_indicator,
                R.layout.view_consumption_target_indicator,
                R.layout.view_consumption_target_indicator,
                R.layout.view_consumption_target_indicator,
                R.layout.view_consumption_target_indicator});
    }

    public ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids-without-tags table is needed, because every slot is reached through the root or
        // an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private ViewWeekdaysStatusForAutomaticDeviceLayouthorizontallypackedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one per child; the casts show slot 1 is Monday, continuing in
        // weekday order up to slot 7 for Sunday.
        super(bindingComponent, root, 7
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[5]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[1]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[6]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[7]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[4]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[2]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registering each child links it to this binding, so the child's rebinds happen as part
        // of this binding's passes.
        setContainedBinding(this.viewTargetFriday);
        setContainedBinding(this.viewTargetMonday);
        setContainedBinding(this.viewTargetSaturday);
        setContainedBinding(this.viewTargetSunday);
        setContainedBinding(this.viewTargetThursday);
        setContainedBinding(this.viewTargetTuesday);
        setContainedBinding(this.viewTargetWednesday);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit; each child is also invalidated, so the single
                // requested rebind refreshes all of them fully.
                mDirtyFlags = 0x80L;
        }
        viewTargetMonday.invalidateAll();
        viewTargetTuesday.invalidateAll();
        viewTargetWednesday.invalidateAll();
        viewTargetThursday.invalidateAll();
        viewTargetFriday.invalidateAll();
        viewTargetSaturday.invalidateAll();
        viewTargetSunday.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has any dirty bit or if any child has work, checked from Monday
        // to Sunday and returning at the first hit.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every child, so they observe with the same lifecycle as the
        // parent.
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
        // Local field ids 0 to 6 each set their own bit, 1 shifted left by the id, when fieldId is
        // 0; for example id 3 sets 0x8. Any other fieldId, or an id above 6, returns false as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onIndicatorChanged0(fieldId);
            case 1 :
                return onIndicatorChanged1(fieldId);
            case 2 :
                return onIndicatorChanged2(fieldId);
            case 3 :
                return onIndicatorChanged3(fieldId);
            case 4 :
                return onIndicatorChanged4(fieldId);
            case 5 :
                return onIndicatorChanged5(fieldId);
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    // field id 0 stands for a change of any property of the included binding
    public final boolean onIndicatorChanged0(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onIndicatorChanged1(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onIndicatorChanged2(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onIndicatorChanged3(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onIndicatorChanged4(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onIndicatorChanged5(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // All bits are cleared before the children run, and the children then run in weekday order
        // whatever bits were set.
        synchronized(this) {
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
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80 once
     * the initializer has run.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Indicator
        flag 1 (0x2L): Indicator
        flag 2 (0x4L): Indicator
        flag 3 (0x8L): Indicator
        flag 4 (0x10L): Indicator
        flag 5 (0x20L): Indicator
        flag 6 (0x40L): Indicator
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
