/*
 * Forwards the model's production and consumption values into the included production view's
 * binding. setModel stores the model, raises the model bit and requests a rebind. executeBindings
 * then reads both values whenever the model or full-rebind bit is set, pushes them to wProduction
 * and runs that child's own pending bindings. The child is registered as a contained binding and
 * as local field 0, so a change of the child as a whole raises the wProduction bit. The lifecycle
 * owner and invalidation are passed down to it as well.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class WidgetDashboardProductionBindingImpl extends WidgetDashboardProductionBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The two slots mirror the bindings array: index 0 is the card root, whose include list
        // places the production view binding at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_automatic_device_electricity_production"},
            new int[] {1},
            new int[] {R.layout.view_automatic_device_electricity_production});
    }

    public WidgetDashboardProductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private WidgetDashboardProductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the included binding, which is watched as field 0 through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.norriria.watts.databinding.ViewAutomaticDeviceElectricityProductionBinding) bindings[1]
            );
        this.mcwProduction.setTag(null);
        setContainedBinding(this.wProduction);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; together with the model bit 0x2 it makes up the 0x6
                // mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        wProduction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wProduction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the model unchanged and returns false.
        if (52 == variableId) {
            setModel((com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.Production) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.Production Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWProduction(((com.norriria.watts.databinding.ViewAutomaticDeviceElectricityProductionBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the child dirty; any other field id returns false and
     * marks nothing.
     */
    private boolean onChangeWProduction(com.norriria.watts.databinding.ViewAutomaticDeviceElectricityProductionBinding wProduction, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wProduction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.Production model = mModel;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit productionProduction = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit modelConsumption = null;

        // Bit 0x1, set by a child change, lies outside 0x6, so it skips this block and only leads
        // to executeBindingsOn below. A null model leaves both values null, and they are still
        // passed on.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.production
                    productionProduction = model.getProduction();
                    // read model.consumption
                    modelConsumption = model.getConsumption();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.wProduction.setConsumption(modelConsumption);
            this.wProduction.setProduction(productionProduction);
        }
        // Runs after the setters so the child binds with the values just given.
        executeBindingsOn(wProduction);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wProduction
        flag 1 (0x2L): model
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
