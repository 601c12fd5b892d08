/*
 * Binds a quarterly variable-price consumption model to a card whose content is one included
 * layout, and forwards seven model values into that included binding. setModel or setVariable
 * store the model, set a dirty bit and request a rebind. executeBindings later takes and clears
 * the bits under the lock, reads each getter once, pushes the values to mboundView0, and then runs
 * that child's pending bindings. The dirty flags are shared between threads, so each read or write
 * of them happens inside synchronized(this). Invalidation, pending-binding checks and the
 * lifecycle owner are also passed on to the included binding.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;

import org.threeten.bp.OffsetDateTime;

public class WidgetDashboardQuarterlyConsumptionVariablePriceBindingImpl extends WidgetDashboardQuarterlyConsumptionVariablePriceBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    static {
        // The table holds two bound views: index 0 is the card root, which includes the layout
        // whose binding is stored at index 1.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_automatic_device_actual_consumption_for_variable_price_widget"},
            new int[] {1},
            new int[] {com.norriria.watts.R.layout.view_automatic_device_actual_consumption_for_variable_price_widget});
    }
    // views
    @NonNull
    public final ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBinding mboundView0;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation. Starting at -1 sets every bit, so
     * the first executeBindings pushes every value.
     */
    public long mDirtyFlags = -1L;

    public WidgetDashboardQuarterlyConsumptionVariablePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }
    private WidgetDashboardQuarterlyConsumptionVariablePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            );
        this.mboundView0 = (ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.wQuarterlyConsumption.setTag(null);
        setRootTag(root);
        // This call must come after mboundView0 is assigned, because invalidateAll also
        // invalidates that child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed: 0x2 alone already satisfies the 0x3
                // mask tested in executeBindings, so an earlier 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a parent with no dirty bits can
        // still report true.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false. A non-null object of another type
        // makes the cast throw ClassCastException.
        if (52 == variableId) {
            setModel((DashboardWidgetItem.QuarterlyConsumptionVariablePrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DashboardWidgetItem.QuarterlyConsumptionVariablePrice Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified on the same id that setVariable accepts. The rebind is only
        // requested here, so the views change on the next pass rather than at once.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together means a setModel that arrives during the
            // pass sets fresh bits and requests another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        MeasuredUnit modelAveragePrice = null;
        MeasuredUnit modelConsumptionInCurrency = null;
        MeasuredUnit modelConsumptionInUnit = null;
        int modelPeriodProgress = 0;
        OffsetDateTime modelPeriodEndDate = null;
        OffsetDateTime modelPeriodMiddleDate = null;
        OffsetDateTime modelPeriodStartDate = null;
        DashboardWidgetItem.QuarterlyConsumptionVariablePrice model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all seven values keep their defaults, so the included view
                // receives nulls and a progress of 0.
                if (model != null) {
                    // read model.periodProgress
                    modelPeriodProgress = model.getPeriodProgress();
                    // read model.periodMiddleDate
                    modelPeriodMiddleDate = model.getPeriodMiddleDate();
                    // read model.consumptionInUnit
                    modelConsumptionInUnit = model.getConsumptionInUnit();
                    // read model.periodEndDate
                    modelPeriodEndDate = model.getPeriodEndDate();
                    // read model.periodStartDate
                    modelPeriodStartDate = model.getPeriodStartDate();
                    // read model.consumptionInCurrency
                    modelConsumptionInCurrency = model.getConsumptionInCurrency();
                    // read model.averagePrice
                    modelAveragePrice = model.getAveragePrice();
                }
        }
        // Example: after setModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all seven
        // setters run even if only one value differs.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setConsumptionInCurrency(modelConsumptionInCurrency);
            this.mboundView0.setConsumptionInUnits(modelConsumptionInUnit);
            this.mboundView0.setAveragePrice(modelAveragePrice);
            this.mboundView0.setPeriodEndDate(modelPeriodEndDate);
            this.mboundView0.setPeriodProgress(modelPeriodProgress);
            this.mboundView0.setPeriodMiddleDate(modelPeriodMiddleDate);
            this.mboundView0.setPeriodStartDate(modelPeriodStartDate);
        }
        // This runs even when none of this binding's bits were set, so pending changes inside the
        // included binding are still applied.
        executeBindingsOn(mboundView0);
    }

    /**
     * Sets the lifecycle owner.
     * @param lifecycleOwner The LifecycleOwner to set.
     */
    @Override
    public void setLifecycleOwner(
            @Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
}
