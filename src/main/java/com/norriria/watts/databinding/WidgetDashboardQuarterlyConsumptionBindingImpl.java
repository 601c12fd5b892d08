/*
 * Copies seven values from the model into the included actual-consumption view binding. setModel
 * stores the model, sets the model bit 0x1 and requests a rebind; invalidateAll sets the
 * full-rebind bit 0x2 and also invalidates the child. executeBindings takes and clears the flags
 * under the lock, reads all values when either bit is set, calls the child's setters and then runs
 * the child's pending bindings. No local fields are watched, so changes inside the child never
 * reach this binding's flags. hasPendingBindings asks the child directly instead.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;

public class WidgetDashboardQuarterlyConsumptionBindingImpl extends WidgetDashboardQuarterlyConsumptionBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Index 0 is the card root; its include list puts the actual-consumption binding at index
        // 1, matching the array size of 2 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_automatic_device_actual_consumption_widget"},
            new int[] {1},
            new int[] {R.layout.view_automatic_device_actual_consumption_widget});
    }
    // included actual consumption view
    public final ViewAutomaticDeviceActualConsumptionWidgetBinding wActualConsumption;

    public WidgetDashboardQuarterlyConsumptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private WidgetDashboardQuarterlyConsumptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Assigned before setContainedBinding so the child can be registered with this binding;
        // the cast relies on index 1 holding the include from sIncludes.
        this.wActualConsumption = (ViewAutomaticDeviceActualConsumptionWidgetBinding) bindings[1];
        setContainedBinding(this.wActualConsumption);
        this.wQuarterlyConsumption.setTag(null);
        setRootTag(root);
        // Runs last, after all fields are set, because invalidateAll calls into
        // wActualConsumption, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        wActualConsumption.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while the child still has work, even when its own flags are
        // clear.
        if (wActualConsumption.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setModel((com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.QuarterlyConsumption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.QuarterlyConsumption Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wActualConsumption.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the model is null: 0 progress, false for
        // isCurrentPeriod and null for the rest, and they are still sent to the child.
        int modelPeriodProgress = 0;
        org.threeten.bp.OffsetDateTime modelPeriodMiddleDate = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit modelForecast = null;
        org.threeten.bp.OffsetDateTime modelPeriodEndDate = null;
        org.threeten.bp.OffsetDateTime modelPeriodStartDate = null;
        com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.QuarterlyConsumption model = mModel;
        boolean modelIsCurrentPeriod = false;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit modelConsumption = null;

        // 0x3 covers the model bit 0x1 and the full-rebind bit 0x2. For example, after only
        // setModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.periodProgress
                    modelPeriodProgress = model.getPeriodProgress();
                    // read model.periodMiddleDate
                    modelPeriodMiddleDate = model.getPeriodMiddleDate();
                    // read model.forecast
                    modelForecast = model.getForecast();
                    // read model.periodEndDate
                    modelPeriodEndDate = model.getPeriodEndDate();
                    // read model.periodStartDate
                    modelPeriodStartDate = model.getPeriodStartDate();
                    // read model.isCurrentPeriod
                    modelIsCurrentPeriod = model.isCurrentPeriod();
                    // read model.consumption
                    modelConsumption = model.getConsumption();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.wActualConsumption.setConsumption(modelConsumption);
            this.wActualConsumption.setForecast(modelForecast);
            this.wActualConsumption.setPeriodEndDate(modelPeriodEndDate);
            this.wActualConsumption.setPeriodProgress(modelPeriodProgress);
            this.wActualConsumption.setPeriodMiddleDate(modelPeriodMiddleDate);
            this.wActualConsumption.setPeriodStartDate(modelPeriodStartDate);
            this.wActualConsumption.setIsCurrentPeriod(modelIsCurrentPeriod);
        }
        // Runs even when no bit was set, so the child still binds its own pending changes.
        executeBindingsOn(wActualConsumption);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
