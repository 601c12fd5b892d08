/*
 * Binds a quarterly graph screen's view model to its views: a progress bar, three included
 * sub-layouts and the views found by id. Each observed LiveData and each included binding owns one
 * bit in mDirtyFlags. The onChange handlers set that bit, while setViewModel and invalidateAll set
 * the broad bits 14 and 15. executeBindings takes a snapshot of the bits, then re-reads and
 * re-registers only the LiveData whose masks match. It pushes the values into the included
 * bindings and finally runs their bindings. Every read and write of mDirtyFlags happens under the
 * lock on this object.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;

/**
 * Concrete binding for the layout. Its constructor casts the slots found by mapBindings into the
 * fields of FragmentAutomaticDeviceQuarterlyGraphBinding, and later updates flow through
 * setViewModel, onFieldChange, invalidateAll and executeBindings.
 */
@SuppressWarnings("unchecked")
public class FragmentAutomaticDeviceQuarterlyGraphBindingImpl extends FragmentAutomaticDeviceQuarterlyGraphBinding  {

    /**
     * Describes included layouts: slot 1, the ConstraintLayout, holds three includes whose
     * bindings land in slots 3, 4 and 5. The name, slot and layout arrays are matched by position,
     * so they must stay aligned.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 9 so that mapBindings can place those views in the bindings
     * array by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots, indices 0 to 9. The public constructor passes the same count to mapBindings,
        // so both must change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_chart_overall_period_data", "view_chart_current_period_data", "view_electricity_energy_source_comparison"},
            new int[] {3, 4, 5},
            new int[] {R.layout.view_chart_overall_period_data, R.layout.view_chart_current_period_data, R.layout.view_electricity_energy_source_comparison});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 6);
        sViewsWithIds.put(R.id.cv_forecast_card, 7);
        sViewsWithIds.put(R.id.bar_values, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }
    /**
     * Progress bar at slot 2, shown or hidden from viewModel.isLoading in executeBindings.
     */
    @Nullable
    public final android.widget.ProgressBar mboundView2;

    /**
     * mapBindings walks the root view and returns the 10-slot array that the private constructor
     * unpacks.
     */
    public FragmentAutomaticDeviceQuarterlyGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAutomaticDeviceQuarterlyGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of local observable fields, matching the ids 0 to 13 that onFieldChange
        // switches on. The included bindings are passed in slot order 3, 5, 4 to follow the
        // superclass parameter order, not slot order.
        super(bindingComponent, root, 14
            , (com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[9]
            , (com.norriria.watts.databinding.ViewChartOverallPeriodDataBinding) bindings[3]
            , (com.norriria.watts.databinding.ViewElectricityEnergySourceComparisonBinding) bindings[5]
            , (com.norriria.watts.databinding.ViewChartCurrentPeriodDataBinding) bindings[4]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // The root and content layout tags are reset to null after mapBindings has used them to
        // find the slots, and the progress bar's tag is cleared the same way.
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Registering the three includes as contained bindings ties them to this binding's rebind
        // cycle. The super call must already have filled these fields.
        setContainedBinding(this.wChartPeriodData);
        setContainedBinding(this.wEnergySourceComparison);
        setContainedBinding(this.wSelectedBarData);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Schedules the first pass, and replaces the all-ones initial flag value with bit 15
        // alone.
        invalidateAll();
    }

    /**
     * Sets only bit 15. Every first-stage mask in executeBindings includes 0x8000, so the next
     * pass re-reads each property, apart from the measure-mode branch that is not chosen. It also
     * applies the fixed labels and granularities that only this bit triggers. The includes are
     * invalidated too, so they redraw fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR drops any pending bits, which bit 15 already
                // covers.
                mDirtyFlags = 0x8000L;
        }
        wChartPeriodData.invalidateAll();
        wSelectedBarData.invalidateAll();
        wEnergySourceComparison.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of its three includes has one.
     * Its own flags are read under the lock; the children are asked afterwards, outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wChartPeriodData.hasPendingBindings()) {
            return true;
        }
        if (wSelectedBarData.hasPendingBindings()) {
            return true;
        }
        if (wEnergySourceComparison.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 95, the id setViewModel notifies, is accepted. A non-null object of another
     * type fails the cast with ClassCastException, and any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.AutomaticDeviceQuarterlyGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.AutomaticDeviceQuarterlyGraphViewModel ViewModel) {
        // The view model is stored before bit 14 is set. Bit 14 is in every first-stage mask, so
        // the next pass re-reads every property of the new model. A null model yields null
        // LiveData, null values and false for every unboxed flag.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Announces the change under id 95 to listeners on this binding, then requests a rebind
        // instead of binding at once.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is forwarded to all three includes so that their LiveData observers
     * follow the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wChartPeriodData.setLifecycleOwner(lifecycleOwner);
        wSelectedBarData.setLifecycleOwner(lifecycleOwner);
        wEnergySourceComparison.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0, 2 to 5,
     * 7 to 10, 12, 13); slots 1, 6 and 11 hold included bindings. Each case sets the dirty bit 1
     * << localFieldId, for example slot 7 sets 0x80. An id outside 0 to 13 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentConsumptionDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnergySourceComparisonBinding((com.norriria.watts.databinding.ViewElectricityEnergySourceComparisonBinding) object, fieldId);
            case 2 :
                return onChangeMeasureModeInCurrency((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCurrentForecastUnits((androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object, fieldId);
            case 4 :
                return onChangeCurrentTotalConsumptionInSelectedMeasuredUnits((androidx.lifecycle.MediatorLiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object, fieldId);
            case 5 :
                return onChangeOverallForecastUnits((androidx.lifecycle.MediatorLiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object, fieldId);
            case 6 :
                return onChangeCurrentPeriodDataBinding((com.norriria.watts.databinding.ViewChartCurrentPeriodDataBinding) object, fieldId);
            case 7 :
                return onChangeCurrentConsumption((androidx.lifecycle.MutableLiveData<com.norriria.watts.core.consumption.MonthlyConsumption>) object, fieldId);
            case 8 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeCurrentTotalConsumptionInUnitsMeasuredUnits((androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object, fieldId);
            case 10 :
                return onChangeShowEnergySourceComparisonWidget((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeOverallPeriodDataBinding((com.norriria.watts.databinding.ViewChartOverallPeriodDataBinding) object, fieldId);
            case 12 :
                return onChangeCurrentBaseConsumptionUnits((androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object, fieldId);
            case 13 :
                return onChangeCurrentVariableConsumptionUnits((androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the whole-object change a LiveData reports. It sets bit 0 and
     * returns true so that a rebind is requested; any other field id is ignored.
     */
    private boolean onChangeCurrentConsumptionDate(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentConsumptionDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 for the energy-source include. The first stage of executeBindings ignores this
     * bit, because 0xf7bd leaves bits 1, 6 and 11 clear.
     */
    private boolean onChangeEnergySourceComparisonBinding(com.norriria.watts.databinding.ViewElectricityEnergySourceComparisonBinding EnergySourceComparisonBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is in both the label-right mask 0xc004 and the value-right mask 0xc20c, so switching
     * the measure mode updates both.
     */
    private boolean onChangeMeasureModeInCurrency(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMeasureModeInCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 also wakes the measure-mode block (mask 0xc20c), because its value is used only on the
     * false branch.
     */
    private boolean onChangeCurrentForecastUnits(androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> ViewModelCurrentForecastUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 feeds the left value of the selected-bar include.
     */
    private boolean onChangeCurrentTotalConsumptionInSelectedMeasuredUnits(androidx.lifecycle.MediatorLiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> ViewModelCurrentTotalConsumptionInSelectedMeasuredUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 feeds the right value of the chart period include.
     */
    private boolean onChangeOverallForecastUnits(androidx.lifecycle.MediatorLiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> ViewModelOverallForecastUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 belongs to an include and, like bits 1 and 11, triggers no read in the first stage.
     */
    private boolean onChangeCurrentPeriodDataBinding(com.norriria.watts.databinding.ViewChartCurrentPeriodDataBinding CurrentPeriodDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 drives the quarter text derived from the consumption date.
     */
    private boolean onChangeCurrentConsumption(androidx.lifecycle.MutableLiveData<com.norriria.watts.core.consumption.MonthlyConsumption> ViewModelCurrentConsumption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 drives the progress bar.
     */
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 wakes the measure-mode block; its value is used only on the true branch.
     */
    private boolean onChangeCurrentTotalConsumptionInUnitsMeasuredUnits(androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> ViewModelCurrentTotalConsumptionInUnitsMeasuredUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 drives visibility of the energy-source include.
     */
    private boolean onChangeShowEnergySourceComparisonWidget(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEnergySourceComparisonWidget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOverallPeriodDataBinding(com.norriria.watts.databinding.ViewChartOverallPeriodDataBinding OverallPeriodDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 is matched by mask 0xd000, which is bit 12 plus bits 14 and 15.
     */
    private boolean onChangeCurrentBaseConsumptionUnits(androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> ViewModelCurrentBaseConsumptionUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 is matched by mask 0xe000, which is bit 13 plus bits 14 and 15.
     */
    private boolean onChangeCurrentVariableConsumptionUnits(androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> ViewModelCurrentVariableConsumptionUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. The first reads each LiveData whose bits are dirty and computes the
     * measure-mode branch bits 16 to 19 into the local copy only. The second pushes the values
     * into views and includes. Each LiveData is re-registered in its slot before it is read, so a
     * replaced LiveData instance moves the observer to the new one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: bits set by a callback during this pass stay in
            // mDirtyFlags and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentConsumptionDate = null;
        com.norriria.watts.feature.dashboard.automaticdevice.stats.quarterly.AutomaticDeviceQuarterlyGraphViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentConsumptionDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMeasureModeInCurrency = null;
        java.lang.String fragmentAutomaticDeviceQuarterlyGraphLayoutIdCurrencyGetRootGetResourcesGetStringR_string_currency = null;
        boolean safeUnboxViewModelMeasureModeInCurrency = false;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentForecastUnits = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentTotalConsumptionInUnitsMeasuredUnits = null;
        androidx.lifecycle.MediatorLiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentTotalConsumptionInSelectedMeasuredUnits1 = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentBaseConsumptionUnits = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelOverallForecastUnits = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentVariableConsumptionUnits = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelOverallForecastUnits1 = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentForecastUnits1 = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentVariableConsumptionUnitsGetValue = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentTotalConsumptionInSelectedMeasuredUnits1Value = null;
        androidx.lifecycle.LiveData<com.norriria.watts.core.consumption.MonthlyConsumption> viewModelCurrentConsumption = null;
        java.lang.Boolean viewModelMeasureModeInCurrencyGetValue = null;
        java.lang.String viewModelCurrentQuarterFromDateCurrentConsumptionDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean safeUnboxViewModelLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEnergySourceComparisonWidget = null;
        java.lang.Boolean viewModelShowEnergySourceComparisonWidgetGetValue = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentTotalConsumptionInUnitsMeasuredUnits1 = null;
        boolean safeUnboxViewModelShowEnergySourceComparisonWidget = false;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentBaseConsumptionUnitsGetValue = null;
        com.norriria.watts.core.consumption.MonthlyConsumption viewModelCurrentConsumptionGetValue = null;

        // 0xf7bd is every bit from 0 to 15 except 1, 6 and 11, the included-binding bits. A change
        // only inside an include therefore skips all reads here, and that include redraws itself
        // through executeBindingsOn at the end.
        if ((dirtyFlags & 0xf7bdL) != 0) {


            // Each mask is 0xc000 (bits 14 and 15) plus the property's own bit, for example 0xc001
            // here. A new view model or a full invalidate therefore re-reads the property as well.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentConsumptionDate
                        viewModelCurrentConsumptionDate = viewModel.getCurrentConsumptionDate();
                    }
                    // Registering even when the LiveData is null moves slot 0 off whatever
                    // instance it observed before.
                    updateLiveDataRegistration(0, viewModelCurrentConsumptionDate);


                    if (viewModelCurrentConsumptionDate != null) {
                        // read viewModel.currentConsumptionDate.getValue()
                        viewModelCurrentConsumptionDateGetValue = viewModelCurrentConsumptionDate.getValue();
                    }
            }
            // The mode is re-read when its own bit 2 changes, or when either value it selects
            // between changes (bits 3 and 9), because the ternary at the value-right step needs
            // the current mode.
            if ((dirtyFlags & 0xc20cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.measureModeInCurrency
                        viewModelMeasureModeInCurrency = viewModel.getMeasureModeInCurrency();
                    }
                    updateLiveDataRegistration(2, viewModelMeasureModeInCurrency);


                    if (viewModelMeasureModeInCurrency != null) {
                        // read viewModel.measureModeInCurrency.getValue()
                        viewModelMeasureModeInCurrencyGetValue = viewModelMeasureModeInCurrency.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.measureModeInCurrency.getValue())
                    safeUnboxViewModelMeasureModeInCurrency = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMeasureModeInCurrencyGetValue);
                // Label branch: true sets bit 17; false sets bit 16, and so does a null value,
                // which safeUnbox turns into false. These bits exist only in the local copy.
                if((dirtyFlags & 0xc004L) != 0) {
                    if(safeUnboxViewModelMeasureModeInCurrency) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Value branch: true sets bit 19, which later reads
                // currentTotalConsumptionInUnitsMeasuredUnits; false sets bit 18, which reads
                // currentForecastUnits. Only the chosen LiveData is read and registered in this
                // pass.
                if((dirtyFlags & 0xc20cL) != 0) {
                    if(safeUnboxViewModelMeasureModeInCurrency) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // Example: mode true gives an empty label; mode false or null gives the
                // dashboard_graph_consumption_unit string from the root's resources.
                if ((dirtyFlags & 0xc004L) != 0) {
                    // read measureModeInCurrency ? "" : label string
                    fragmentAutomaticDeviceQuarterlyGraphLayoutIdCurrencyGetRootGetResourcesGetStringR_string_currency = ((safeUnboxViewModelMeasureModeInCurrency) ? "" : getRoot().getResources().getString(com.norriria.watts.R.string.dashboard_graph_consumption_unit));
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentTotalConsumptionInSelectedMeasuredUnits
                        viewModelCurrentTotalConsumptionInSelectedMeasuredUnits1 = viewModel.getCurrentTotalConsumptionInSelectedMeasuredUnits();
                    }
                    updateLiveDataRegistration(4, viewModelCurrentTotalConsumptionInSelectedMeasuredUnits1);


                    if (viewModelCurrentTotalConsumptionInSelectedMeasuredUnits1 != null) {
                        // read viewModel.getCurrentTotalConsumptionInSelectedMeasuredUnits.getValue()
                        viewModelCurrentTotalConsumptionInSelectedMeasuredUnits1Value = viewModelCurrentTotalConsumptionInSelectedMeasuredUnits1.getValue();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOverallForecastUnits
                        viewModelOverallForecastUnits1 = viewModel.getOverallForecastUnits();
                    }
                    updateLiveDataRegistration(5, viewModelOverallForecastUnits1);


                    if (viewModelOverallForecastUnits1 != null) {
                        // read viewModel.getOverallForecastUnits.getValue()
                        viewModelOverallForecastUnits = viewModelOverallForecastUnits1.getValue();
                    }
            }
            // The consumption date's toString is parsed as an OffsetDateTime, which throws
            // DateTimeParseException if that text has no offset. When the consumption value is
            // null, getQuarterOfYear receives null instead.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentConsumption
                        viewModelCurrentConsumption = viewModel.getCurrentConsumption();
                    }
                    updateLiveDataRegistration(7, viewModelCurrentConsumption);


                    if (viewModelCurrentConsumption != null) {
                        // read viewModel.currentConsumption.getValue()
                        viewModelCurrentConsumptionGetValue = viewModelCurrentConsumption.getValue();
                    }


                    // read com.norriria.watts.util.DateUtils.INSTANCE.getQuarterOfYear(viewModel.currentConsumption.value.date)
                    viewModelCurrentQuarterFromDateCurrentConsumptionDate = com.norriria.watts.util.DateUtils.INSTANCE.getQuarterOfYear((viewModelCurrentConsumptionGetValue != null) ? java.time.OffsetDateTime.parse(viewModelCurrentConsumptionGetValue.getDate().toString()) : null);
            }
            // A null isLoading value unboxes to false.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(8, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    safeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // A null widget flag unboxes to false.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowEnergySourceComparisonWidget
                        viewModelShowEnergySourceComparisonWidget = viewModel.isShowEnergySourceComparisonWidget();
                    }
                    updateLiveDataRegistration(10, viewModelShowEnergySourceComparisonWidget);


                    if (viewModelShowEnergySourceComparisonWidget != null) {
                        // read viewModel.isShowEnergySourceComparisonWidget.getValue()
                        viewModelShowEnergySourceComparisonWidgetGetValue = viewModelShowEnergySourceComparisonWidget.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowEnergySourceComparisonWidget.getValue())
                    safeUnboxViewModelShowEnergySourceComparisonWidget = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEnergySourceComparisonWidgetGetValue);
            }
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentBaseConsumptionUnits
                        viewModelCurrentBaseConsumptionUnits = viewModel.getCurrentBaseConsumptionUnits();
                    }
                    updateLiveDataRegistration(12, viewModelCurrentBaseConsumptionUnits);


                    if (viewModelCurrentBaseConsumptionUnits != null) {
                        // read viewModel.currentBaseConsumptionUnits.getValue()
                        viewModelCurrentBaseConsumptionUnitsGetValue = viewModelCurrentBaseConsumptionUnits.getValue();
                    }
            }
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentVariableConsumptionUnits
                        viewModelCurrentVariableConsumptionUnits = viewModel.getCurrentVariableConsumptionUnits();
                    }
                    updateLiveDataRegistration(13, viewModelCurrentVariableConsumptionUnits);


                    if (viewModelCurrentVariableConsumptionUnits != null) {
                        // read viewModel.currentVariableConsumptionUnits.getValue()
                        viewModelCurrentVariableConsumptionUnitsGetValue = viewModelCurrentVariableConsumptionUnits.getValue();
                    }
            }
        }
        // Reached only when the mode is false (bit 18). The forecast units are then read and
        // registered in slot 3.
        if ((dirtyFlags & 0x40000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentForecastUnits
                    viewModelCurrentForecastUnits1 = viewModel.getCurrentForecastUnits();
                }
                updateLiveDataRegistration(3, viewModelCurrentForecastUnits1);


                if (viewModelCurrentForecastUnits1 != null) {
                    // read viewModel.currentForecastUnits.getValue()
                    viewModelCurrentForecastUnits = viewModelCurrentForecastUnits1.getValue();
                }
        }
        // Reached only when the mode is true (bit 19). The unit total is then read and registered
        // in slot 9.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentTotalConsumptionInUnitsMeasuredUnits
                    viewModelCurrentTotalConsumptionInUnitsMeasuredUnits1 = viewModel.getCurrentTotalConsumptionInUnitsMeasuredUnits();
                }
                updateLiveDataRegistration(9, viewModelCurrentTotalConsumptionInUnitsMeasuredUnits1);


                if (viewModelCurrentTotalConsumptionInUnitsMeasuredUnits1 != null) {
                    // read viewModel.currentTotalConsumptionInUnitsMeasuredUnits.getValue()
                    viewModelCurrentTotalConsumptionInUnitsMeasuredUnits = viewModelCurrentTotalConsumptionInUnitsMeasuredUnits1.getValue();
                }
        }
        // Picks the right-hand value by mode: true keeps the unit total, false takes the forecast
        // units. For example, mode null picks the forecast units.
        if ((dirtyFlags & 0xc20cL) != 0) {

                // read (measureModeInCurrency) ? viewModel.currentTotalConsumptionInUnitsMeasuredUnits : viewModel.currentForecastUnits
                viewModelCurrentTotalConsumptionInUnitsMeasuredUnits = ((safeUnboxViewModelMeasureModeInCurrency) ? viewModelCurrentTotalConsumptionInUnitsMeasuredUnits : viewModelCurrentForecastUnits);
        }
        else {
                viewModelCurrentTotalConsumptionInUnitsMeasuredUnits = null;
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Loading that is false or null passes false for the progress bar.
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.mboundView2, safeUnboxViewModelLoading);
        }
        // Bit 15 is set only by invalidateAll, so these fixed granularities and labels are applied
        // on a full invalidate but not on a view model swap. wChartPeriodData gets YEARS and the
        // other two includes get MONTHS.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.wChartPeriodData.setGranularity(org.threeten.bp.temporal.ChronoUnit.YEARS);
            this.wChartPeriodData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_quarter_consumption));
            this.wChartPeriodData.setLabelRight(getRoot().getResources().getString(com.norriria.watts.R.string.dashboard_graph_consumption_currently_selected_consumption_expected));
            this.wEnergySourceComparison.setGranularity(org.threeten.bp.temporal.ChronoUnit.MONTHS);
            this.wSelectedBarData.setGranularity(org.threeten.bp.temporal.ChronoUnit.MONTHS);
            this.wSelectedBarData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_consumed));
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // The chart period text is the quarter computed from currentConsumption, or the result
            // for null when there is no value.
            this.wChartPeriodData.setPeriod(viewModelCurrentQuarterFromDateCurrentConsumptionDate);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.wChartPeriodData.setValueRight(viewModelOverallForecastUnits);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.wEnergySourceComparison.setBaseConsumption(viewModelCurrentBaseConsumptionUnitsGetValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.wEnergySourceComparison.setVariableConsumption(viewModelCurrentVariableConsumptionUnitsGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Visibility of the whole energy-source include follows
            // isShowEnergySourceComparisonWidget, which counts as false when null.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.wEnergySourceComparison.getRoot(), safeUnboxViewModelShowEnergySourceComparisonWidget);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.wSelectedBarData.setDate(viewModelCurrentConsumptionDateGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // The right label is empty in currency mode and otherwise the unit string.
            this.wSelectedBarData.setLabelRight(fragmentAutomaticDeviceQuarterlyGraphLayoutIdCurrencyGetRootGetResourcesGetStringR_string_currency);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.wSelectedBarData.setValueLeft(viewModelCurrentTotalConsumptionInSelectedMeasuredUnits1Value);
        }
        if ((dirtyFlags & 0xc20cL) != 0) {

            this.wSelectedBarData.setValueRight(viewModelCurrentTotalConsumptionInUnitsMeasuredUnits);
        }
        // Runs the includes' pending bindings after their variables were set above, so they show
        // this pass's values without waiting for their own rebind.
        executeBindingsOn(wChartPeriodData);
        executeBindingsOn(wSelectedBarData);
        executeBindingsOn(wEnergySourceComparison);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with bit 15.
     * Bits 16 to 19 are never stored here, only in the local copy inside executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentConsumptionDate
        flag 1 (0x2L): EnergySourceComparisonBinding
        flag 2 (0x4L): viewModel.measureModeInCurrency
        flag 3 (0x8L): viewModel.currentForecastUnits
        flag 4 (0x10L): viewModel.currentTotalConsumptionInSelectedMeasuredUnits
        flag 5 (0x20L): viewModel.overallForecastUnits
        flag 6 (0x40L): CurrentPeriodDataBinding
        flag 7 (0x80L): viewModel.currentConsumption
        flag 8 (0x100L): viewModel.isLoading
        flag 9 (0x200L): viewModel.currentTotalConsumptionInUnitsMeasuredUnits
        flag 10 (0x400L): viewModel.isShowEnergySourceComparisonWidget
        flag 11 (0x800L): OverallPeriodDataBinding
        flag 12 (0x1000L): viewModel.currentBaseConsumptionUnits
        flag 13 (0x2000L): viewModel.currentVariableConsumptionUnits
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): label right, measureModeInCurrency false
        flag 17 (0x20000L): label right, measureModeInCurrency true
        flag 18 (0x40000L): value right, measureModeInCurrency false
        flag 19 (0x80000L): value right, measureModeInCurrency true
    flag mapping end*/
}
