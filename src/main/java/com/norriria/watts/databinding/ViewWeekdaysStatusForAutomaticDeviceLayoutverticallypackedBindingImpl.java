/*
 * Binds a ConstraintLayout root that includes the same indicator layout seven times, once per
 * weekday, and keeps the seven child bindings in step with it. The static include table tells
 * mapBindings which slots, 1 to 7, hold child bindings. The constructor hands those children to
 * the superclass, registers each one as contained and requests a first rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all seven children,
 * while onFieldChange turns a change reported by a child into one bit of mDirtyFlags. No variables
 * of its own are bound, so a rebind only runs the children.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ViewWeekdaysStatusForAutomaticDeviceLayoutverticallypackedBindingImpl extends ViewWeekdaysStatusForAutomaticDeviceLayoutverticallypackedBinding {

    /**
     * Describes the includes that sit under slot 0: seven names, the binding slots 1 to 7 they
     * fill, and one layout number per include, which is the same for all seven.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator", "view_consumption_target_indicator"},
            new int[] {1, 2, 3, 4, 5, 6, 7},
            new int[] {2131558661, 2131558661,
                2131558661, 2131558661,
                2131558661, 2131558661,
                2131558661});
    }

    public ViewWeekdaysStatusForAutomaticDeviceLayoutverticallypackedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots to match the include table, the root at 0 and one per
        // include. The id table argument is null, so no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private ViewWeekdaysStatusForAutomaticDeviceLayoutverticallypackedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one per child binding that can report changes. The
        // children are passed in the superclass's parameter order, which is not slot order: slot 5
        // goes first.
        super(bindingComponent, root, 7
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[5]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[1]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[6]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[7]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[4]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[2]
            , (com.norriria.watts.databinding.ViewConsumptionTargetIndicatorBinding) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Done after super() has assigned the seven fields, because each of these calls reads one
        // of them.
        setContainedBinding(this.viewTargetFriday);
        setContainedBinding(this.viewTargetMonday);
        setContainedBinding(this.viewTargetSaturday);
        setContainedBinding(this.viewTargetSunday);
        setContainedBinding(this.viewTargetThursday);
        setContainedBinding(this.viewTargetTuesday);
        setContainedBinding(this.viewTargetWednesday);
        setRootTag(root);
        // Runs after the children are registered, so the first rebind covers them too. It also
        // replaces the all-ones value of mDirtyFlags with 0x80, because field initializers run
        // right after super() and before this body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 lies above the seven child bits 0 to 6. Assigning it instead of OR-ing it
                // clears any child bits already set.
                mDirtyFlags = 0x80L;
        }
        // Each child is invalidated before requestRebind, so the coming pass finds all of them
        // dirty.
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
            // This binding's own flags are checked under the lock first. The children are then
            // asked in Monday-to-Sunday order, and the first one with pending work ends the
            // search.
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
        // The owner is set on this binding and then passed to each child, so all seven use the
        // same owner.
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
        // localFieldId follows the order in the flag mapping below, Friday 0 through Wednesday 6,
        // and picks the bit to raise. For example, a Thursday change with fieldId 0 arrives as
        // localFieldId 4 and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onViewTargetFridayChanged(fieldId);
            case 1 :
                return onViewTargetMondayChanged(fieldId);
            case 2 :
                return onViewTargetSaturdayChanged(fieldId);
            case 3 :
                return onViewTargetSundayChanged(fieldId);
            case 4 :
                return onViewTargetThursdayChanged(fieldId);
            case 5 :
                return onViewTargetTuesdayChanged(fieldId);
            // Wednesday is handled inline and sets bit 6 (0x40), the same way the helpers below
            // set bits 0 to 5.
            case 6 :
                // fieldId 0 means every property of the included binding changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        // A localFieldId outside 0 to 6 reports no change.
        return false;
    }
    /**
     * Returns true and raises bit 0 only for fieldId 0. Any other fieldId is ignored and reported
     * as no change. The five helpers below follow the same pattern with bits 1 to 5.
     */
    public final boolean onViewTargetFridayChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewTargetMondayChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewTargetSaturdayChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewTargetSundayChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewTargetThursdayChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onViewTargetTuesdayChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the children run, so a change reported while they run sets a
        // bit again and stays visible to hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Every child is executed whatever bits are set, in Monday-to-Sunday order.
        executeBindingsOn(viewTargetMonday);
        executeBindingsOn(viewTargetTuesday);
        executeBindingsOn(viewTargetWednesday);
        executeBindingsOn(viewTargetThursday);
        executeBindingsOn(viewTargetFriday);
        executeBindingsOn(viewTargetSaturday);
        executeBindingsOn(viewTargetSunday);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTargetFriday
        flag 1 (0x2L): viewTargetMonday
        flag 2 (0x4L): viewTargetSaturday
        flag 3 (0x8L): viewTargetSunday
        flag 4 (0x10L): viewTargetThursday
        flag 5 (0x20L): viewTargetTuesday
        flag 6 (0x40L): viewTargetWednesday
        flag 7 (0x80L): null
    flag mapping end*/
}
