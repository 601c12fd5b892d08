/*
 * Binds the notification-type selection screen: a scroll view wraps a linear layout that includes
 * six copies of view_item_notifcation_type, each filled with its own rule description and icon.
 * Construction maps the views, registers the six item bindings as children and calls
 * invalidateAll, which sets flag 0x40 and schedules a rebind. executeBindings then reads and
 * clears mDirtyFlags under the object lock. It writes the fixed texts and icons only when 0x40 was
 * set, and it runs each child's pending bindings. Lifecycle owners, invalidation and
 * pending-binding checks are forwarded to all six children.
 */
package com.norriria.watts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.norriria.watts.BR;

public class FragmentSelectNotificationTypeBindingImpl extends FragmentSelectNotificationTypeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Describes the includes for mapBindings. The eight view slots match the count passed in
        // the constructor, and slot 1, the linear layout, holds six includes at slots 2 through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_item_notifcation_type", "view_item_notifcation_type", "view_item_notifcation_type", "view_item_notifcation_type", "view_item_notifcation_type", "view_item_notifcation_type"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.norriria.watts.R.layout.view_item_notifcation_type, com.norriria.watts.R.layout.view_item_notifcation_type, com.norriria.watts.R.layout.view_item_notifcation_type, com.norriria.watts.R.layout.view_item_notifcation_type, com.norriria.watts.R.layout.view_item_notifcation_type, com.norriria.watts.R.layout.view_item_notifcation_type});
    }

    public FragmentSelectNotificationTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-entry array: slot 0 is the scroll view root, slot 1 the
        // linear layout, and slots 2 to 7 the included item bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private FragmentSelectNotificationTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots do not follow field order: for example, wBurstWater comes from slot 6
        // and wQuarterlyConsumption from slot 2. Six is the local field count, matching
        // onFieldChange ids 0 to 5.
        super(bindingComponent, root, 6
            , (com.norriria.watts.databinding.ViewItemNotifcationTypeBinding) bindings[6]
            , (com.norriria.watts.databinding.ViewItemNotifcationTypeBinding) bindings[5]
            , (com.norriria.watts.databinding.ViewItemNotifcationTypeBinding) bindings[7]
            , (com.norriria.watts.databinding.ViewItemNotifcationTypeBinding) bindings[2]
            , (com.norriria.watts.databinding.ViewItemNotifcationTypeBinding) bindings[4]
            , (com.norriria.watts.databinding.ViewItemNotifcationTypeBinding) bindings[3]
            );
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Registers each item as a contained binding, so that a child's rebind request is routed
        // through this parent binding.
        setContainedBinding(this.wBurstWater);
        setContainedBinding(this.wDayConsumption);
        setContainedBinding(this.wLeakageWater);
        setContainedBinding(this.wQuarterlyConsumption);
        setContainedBinding(this.wStatusChangeGreenYellow);
        setContainedBinding(this.wStatusChangeYellowRed);
        // Stores this binding on the root view, so a later bind or getBinding on that root returns
        // this instance instead of building another.
        setRootTag(root);
        // Schedules the first bind; without it, the descriptions and icons would stay unset until
        // something else invalidates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only flag 0x40, the flag that gates the
                // constant texts and icons. The children are then invalidated one by one, and a
                // single rebind is requested.
                mDirtyFlags = 0x40L;
        }
        wQuarterlyConsumption.invalidateAll();
        wStatusChangeYellowRed.invalidateAll();
        wStatusChangeGreenYellow.invalidateAll();
        wDayConsumption.invalidateAll();
        wBurstWater.invalidateAll();
        wLeakageWater.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first, then each child in turn.
            // The first positive result returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wQuarterlyConsumption.hasPendingBindings()) {
            return true;
        }
        if (wStatusChangeYellowRed.hasPendingBindings()) {
            return true;
        }
        if (wStatusChangeGreenYellow.hasPendingBindings()) {
            return true;
        }
        if (wDayConsumption.hasPendingBindings()) {
            return true;
        }
        if (wBurstWater.hasPendingBindings()) {
            return true;
        }
        if (wLeakageWater.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing, so no value passed here reaches the
        // views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding first and then to each child, so every item observes with
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        wQuarterlyConsumption.setLifecycleOwner(lifecycleOwner);
        wStatusChangeYellowRed.setLifecycleOwner(lifecycleOwner);
        wStatusChangeGreenYellow.setLifecycleOwner(lifecycleOwner);
        wDayConsumption.setLifecycleOwner(lifecycleOwner);
        wBurstWater.setLifecycleOwner(lifecycleOwner);
        wLeakageWater.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed local field id to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to
        // 0x8, 4 to 0x10, and 5 sets 0x20 inline. Only a change reported as BR._all marks a bit
        // and returns true. Any other field id, or an id outside 0 to 5, returns false.
        switch (localFieldId) {
            case 0 :
                return markBurstWaterDirty(fieldId);
            case 1 :
                return markDayConsumptionDirty(fieldId);
            case 2 :
                return markQuarterlyConsumptionDirty(fieldId);
            case 3 :
                return markStatusChangeGreenYellowDirty(fieldId);
            case 4 :
                return markLeakageWaterDirty(fieldId);
            case 5 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the whole observed object changed. The bit is recorded, but
     * executeBindings tests only 0x40, so it does not re-set texts or icons.
     */
    public final boolean markBurstWaterDirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDayConsumptionDirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markQuarterlyConsumptionDirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markStatusChangeGreenYellowDirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean markLeakageWaterDirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one synchronized block, so a change marked during
        // the writes below stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Flag 0x40 is set only by invalidateAll, so the texts and icons are written on the first
        // bind and after each full invalidation. For example, a field change that sets only 0x1
        // skips this block and reaches just the child passes below.
        if ((dirtyFlags & 0x40L) != 0) {
            this.wBurstWater.setDescription(getRoot().getResources().getString(com.norriria.watts.R.string.notification_rule_water_burst));
            this.wBurstWater.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231318));
            this.wDayConsumption.setDescription(getRoot().getResources().getString(com.norriria.watts.R.string.notification_rule_daily_consumption_overrun));
            this.wDayConsumption.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231138));
            this.wLeakageWater.setDescription(getRoot().getResources().getString(com.norriria.watts.R.string.notification_rule_water_leakage));
            this.wLeakageWater.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231322));
            this.wQuarterlyConsumption.setDescription(getRoot().getResources().getString(com.norriria.watts.R.string.notification_rule_quarterly_consumption_overrun));
            this.wQuarterlyConsumption.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231373));
            this.wStatusChangeGreenYellow.setDescription(getRoot().getResources().getString(com.norriria.watts.R.string.notification_rule_status_change_green_yellow));
            this.wStatusChangeGreenYellow.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231102));
            this.wStatusChangeYellowRed.setDescription(getRoot().getResources().getString(com.norriria.watts.R.string.notification_rule_status_change_yellow_red));
            this.wStatusChangeYellowRed.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131231101));
        }
        // Each child runs its own pending bindings after the values above were handed over,
        // whether or not this binding had flags set.
        executeBindingsOn(wQuarterlyConsumption);
        executeBindingsOn(wStatusChangeYellowRed);
        executeBindingsOn(wStatusChangeGreenYellow);
        executeBindingsOn(wDayConsumption);
        executeBindingsOn(wBurstWater);
        executeBindingsOn(wLeakageWater);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wBurstWater
        flag 1 (0x2L): wDayConsumption
        flag 2 (0x4L): wQuarterlyConsumption
        flag 3 (0x8L): wStatusChangeGreenYellow
        flag 4 (0x10L): wLeakageWater
        flag 5 (0x20L): wStatusChangeYellowRed
        flag 6 (0x40L): null
    flag mapping end*/
}
