/*
 * Binds the carbon-emissions card by passing its model straight into the included
 * view_powerzones_widget binding. The child is registered as a contained binding and watched as
 * local field 0, and invalidation, pending checks and the lifecycle owner are all forwarded to it.
 * Three dirty bits are used: 0x1 for the child, 0x2 for the model and 0x4 for a full invalidate.
 * executeBindings forwards the model when 0x2 or 0x4 is set, then runs the child's pending
 * bindings.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;

public class WidgetDashboardCarbonEmissionsBindingImpl extends WidgetDashboardCarbonEmissionsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots; the include entry places view_powerzones_widget at index 1 inside slot 0, so
        // mapBindings stores that layout's binding in bindings[1].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_powerzones_widget"},
            new int[] {1},
            new int[] {com.norriria.watts.R.layout.view_powerzones_widget});
    }

    public WidgetDashboardCarbonEmissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private WidgetDashboardCarbonEmissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field id 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, root, 1
            , (com.norriria.watts.databinding.ViewPowerzonesWidgetBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.lPowerzonesWidget);
        this.mcvCarbonEmissions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so one call refreshes the whole card, including the
        // included layout.
        lPowerzonesWidget.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card still counts as pending when only the included binding has work left.
        if (lPowerzonesWidget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.CarbonEmissions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.CarbonEmissions Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding runs under the same lifecycle as the card.
        lPowerzonesWidget.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLPowerzonesWidget((com.norriria.watts.databinding.ViewPowerzonesWidgetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLPowerzonesWidget(com.norriria.watts.databinding.ViewPowerzonesWidgetBinding LPowerzonesWidget, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports the change as handled; any
        // other field id returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.CarbonEmissions model = mModel;

        // Mask 0x6: after setModel (0x2) or invalidateAll (0x4) the model is forwarded; a
        // child-only change (0x1) skips this step and only runs the child below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.lPowerzonesWidget.setModel(model);
        }
        // Runs any pending bindings of the child in this same pass, whatever the flags are.
        executeBindingsOn(lPowerzonesWidget);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lPowerzonesWidget
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
