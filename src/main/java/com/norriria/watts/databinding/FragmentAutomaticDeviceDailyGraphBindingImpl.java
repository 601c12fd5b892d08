/*
 * Binds the daily graph screen of an automatic device to an AutomaticDeviceDailyGraphViewModel: it
 * observes the view model's LiveData fields, turns their values into texts, units and visibility,
 * and pushes them into a progress bar and three included layouts. Each observed LiveData or
 * included binding owns a local field id; onFieldChange and setViewModel set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and recomputes only the
 * groups whose mask they hit. The included bindings share this binding's lifecycle owner and
 * pending-state checks, and their own bindings are flushed at the end of each pass.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;

/**
 * Concrete binding for a layout whose root is a ScrollView; the abstract parent holds the chart,
 * spacer, two ComposeViews and the three included bindings, and this class adds the progress bar
 * and all change tracking.
 */
public class FragmentAutomaticDeviceDailyGraphBindingImpl extends FragmentAutomaticDeviceDailyGraphBinding  {

    /**
     * Layout includes for the 10 mapped view slots: the three include tags inside the slot-1
     * ConstraintLayout become bindings in slots 3, 4 and 5, in the same order as the layout names
     * listed.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[] {"view_chart_overall_period_data", "view_chart_current_period_data", "view_electricity_energy_source_comparison"},
                new int[] {3,4,5},
                new int[] {R.layout.view_chart_overall_period_data,
                        R.layout.view_chart_current_period_data,
                        R.layout.view_electricity_energy_source_comparison});
        // Maps four view ids of the layout to slots 6 to 9, which the private constructor passes
        // on as the chart (6), the Space (9) and the two ComposeViews (8 and 7).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362262, 6);
        sViewsWithIds.put(2131362339, 7);
        sViewsWithIds.put(2131362338, 8);
        sViewsWithIds.put(2131362271, 9);
    }
    /**
     * Progress bar from slot 2; it is not in sViewsWithIds, so it is kept as its own field here
     * and driven by the view model's loading flag.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView2;

    /**
     * Walks the view tree once through mapBindings, filling a 10-slot array with views and
     * included bindings, then hands that array to the private constructor.
     */
    public FragmentAutomaticDeviceDailyGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAutomaticDeviceDailyGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local field ids, 0 to 11, that onFieldChange dispatches on; each id
        // stands for one observed LiveData or included binding.
        super(bindingComponent, root, 12
            , (com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart) bindings[6]
            , (android.widget.Space) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (com.norriria.watts.databinding.ViewChartOverallPeriodDataBinding) bindings[3]
            , (com.norriria.watts.databinding.ViewElectricityEnergySourceComparisonBinding) bindings[5]
            , (com.norriria.watts.databinding.ViewChartCurrentPeriodDataBinding) bindings[4]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Makes each included binding a child of this one, so rebinds it requests run through this
        // binding's executeBindings instead of being scheduled on their own.
        setContainedBinding(this.wChartPeriodData);
        setContainedBinding(this.wEnergySourceComparison);
        setContainedBinding(this.wSelectedBarData);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the static labels and reads every
        // LiveData.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2000 rather than adding to them; every group mask in
     * executeBindings includes 0x2000, so this one bit forces every group, the static labels
     * included, to be recomputed. The included bindings are invalidated too, then a single rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        wChartPeriodData.invalidateAll();
        wSelectedBarData.invalidateAll();
        wEnergySourceComparison.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or any included binding still has
     * pending bindings; the own flags are read under the same lock the writers use.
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
     * Accepts only variable id 95, the id setViewModel notifies, and casts the value to the view
     * model type; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.dashboard.automaticdevice.stats.daily.AutomaticDeviceDailyGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x1000, which lies in every LiveData group mask, so the next
     * pass re-reads each LiveData from the new model and re-registers its observer. With a null
     * model the reads are skipped, locals stay null and flags unbox to false.
     */
    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.dashboard.automaticdevice.stats.daily.AutomaticDeviceDailyGraphViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the three included bindings so their LiveData observers follow the
     * same lifecycle as this binding's own.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wChartPeriodData.setLifecycleOwner(lifecycleOwner);
        wSelectedBarData.setLifecycleOwner(lifecycleOwner);
        wEnergySourceComparison.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when the object in slot localFieldId reports a change; the slot picks which dirty bit
     * is set, and only a change of the whole object (BR._all) counts. Returning true means a bit
     * was set and a rebind is needed; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentConsumptionDate = (androidx.lifecycle.LiveData<java.lang.String>) object;
                return onCurrentConsumptionDateChanged(fieldId);
            }
            case 1 : {
                com.norriria.watts.databinding.ViewElectricityEnergySourceComparisonBinding energySourceComparisonBinding = (com.norriria.watts.databinding.ViewElectricityEnergySourceComparisonBinding) object;
                return onEnergySourceComparisonBindingChanged(fieldId);
            }
            case 2 : {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMeasureModeInCurrency = (androidx.lifecycle.LiveData<java.lang.Boolean>) object;
                return onMeasureModeInCurrencyChanged(fieldId);
            }
            case 3 : {
                androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentForecastUnits = (androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object;
                return onCurrentForecastUnitsChanged(fieldId);
            }
            case 4 : {
                androidx.lifecycle.MediatorLiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelOverallForecastUnits = (androidx.lifecycle.MediatorLiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object;
                return onOverallForecastUnitsChanged(fieldId);
            }
            case 5 : {
                com.norriria.watts.databinding.ViewChartCurrentPeriodDataBinding currentPeriodDataBinding = (com.norriria.watts.databinding.ViewChartCurrentPeriodDataBinding) object;
                return onCurrentPeriodDataBindingChanged(fieldId);
            }
            case 6 : {
                androidx.lifecycle.MutableLiveData<com.norriria.watts.core.consumption.HourlyConsumption> viewModelCurrentConsumption = (androidx.lifecycle.MutableLiveData<com.norriria.watts.core.consumption.HourlyConsumption>) object;
                return onCurrentConsumptionChanged(fieldId);
            }
            case 7 : {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = (androidx.lifecycle.LiveData<java.lang.Boolean>) object;
                return onLoadingChanged(fieldId);
            }
            case 8 : {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowForecast = (androidx.lifecycle.LiveData<java.lang.Boolean>) object;
                return onShowForecastChanged(fieldId);
            }
            case 9 : {
                androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentTotalConsumptionUnits = (androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object;
                return onCurrentTotalConsumptionUnitsChanged(fieldId);
            }
            case 10 : {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEnergySourceComparison = (androidx.lifecycle.LiveData<java.lang.Boolean>) object;
                return onShowEnergySourceComparisonChanged(fieldId);
            }
            case 11 : {
                // Slot 11, the overall period data include, sets its bit 0x800 inline instead of
                // through a handler method.
                com.norriria.watts.databinding.ViewChartOverallPeriodDataBinding chartPeriodDataBinding = (com.norriria.watts.databinding.ViewChartOverallPeriodDataBinding) object;
                boolean changed = false;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                            changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
    /**
     * Each handler below sets the bit 1 << slot for its own slot; for example slot 6
     * (currentConsumption) sets 0x40, which selects the date group 0x3040 in executeBindings.
     */
    public final boolean onCurrentConsumptionDateChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onMeasureModeInCurrencyChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurrentForecastUnitsChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOverallForecastUnitsChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEnergySourceComparisonBindingChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurrentPeriodDataBindingChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurrentConsumptionChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowForecastChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurrentTotalConsumptionUnitsChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowEnergySourceComparisonChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and resets them in one locked step, so a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentConsumptionDateGetValue = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelOverallForecastUnits = null;
        com.norriria.watts.core.consumption.HourlyConsumption viewModelCurrentConsumptionGetValue = null;
        org.threeten.bp.OffsetDateTime viewModelCurrentConsumptionGetValueGetDate = null;
        java.lang.String shortStandaloneDate = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMeasureModeInCurrency = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEnergySourceComparison = null;
        boolean viewModelShowEnergySourceComparison1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrency = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrencyAndroidDatabindingIfElseRootGetResourcesGetStringR2132017515EmptyStringViewModelCurrentTotalConsumptionUnits = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentConsumptionDate = null;
        androidx.lifecycle.LiveData<com.norriria.watts.core.consumption.HourlyConsumption> viewModelCurrentConsumption = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelOverallForecastUnits1 = null;
        com.norriria.watts.feature.dashboard.automaticdevice.stats.daily.AutomaticDeviceDailyGraphViewModel viewModel = mViewModel;

        // 0x37dd is the union of every group read in this first phase; if none of those bits is
        // set the phase is skipped and all its locals stay null or false.
        if ((dirtyFlags & 0x37ddL) != 0) {


            // 0x3001: the date string group, hit by slot 0, a new view model or invalidateAll.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currentConsumptionDate
                        viewModelCurrentConsumptionDate = viewModel.getCurrentConsumptionDate();
                    }
                    // Points slot 0's observer at the current LiveData, so later changes to it
                    // come back through onFieldChange with id 0; with no view model the LiveData
                    // here is null.
                    updateLiveDataRegistration(0, viewModelCurrentConsumptionDate);


                    if (viewModelCurrentConsumptionDate != null) {
                        // read ViewModel.currentConsumptionDate.getValue()
                        viewModelCurrentConsumptionDateGetValue = viewModelCurrentConsumptionDate.getValue();
                    }
            }
            // 0x330c covers everything the selected bar's value depends on: currency mode (0x4),
            // forecast units (0x8), showForecast (0x100) and total units (0x200), plus the model
            // and full-invalidate bits.
            if ((dirtyFlags & 0x330cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.measureModeInCurrency
                        viewModelMeasureModeInCurrency = viewModel.getMeasureModeInCurrency();
                    }
                    updateLiveDataRegistration(2, viewModelMeasureModeInCurrency);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.measureModeInCurrency.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrency = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMeasureModeInCurrency != null ? viewModelMeasureModeInCurrency.getValue() : null);
                // Records the currency choice in extra bits: 0x8000 when true, 0x4000 when false.
                // The second phase tests these bits to decide whether total units or showForecast
                // must be loaded, so only the LiveData on the taken branch is read and registered.
                if((dirtyFlags & 0x330cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrency) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            // For the label group 0x3004 the same choice is noted in 0x80000 or 0x40000.
            if((dirtyFlags & 0x3004L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrency) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // Right label of the selected bar: empty in currency mode, otherwise the
                // consumption unit string from resources. Example: a null flag value unboxes to
                // false, so a missing value shows the unit string.
                if ((dirtyFlags & 0x3004L) != 0) {
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.measureModeInCurrency.getValue())) ? "" : (root.getResources().getString(2132017515))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrencyAndroidDatabindingIfElseRootGetResourcesGetStringR2132017515EmptyStringViewModelCurrentTotalConsumptionUnits = ((androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrency) ? ("") : (getRoot().getResources().getString(com.norriria.watts.R.string.dashboard_graph_consumption_unit)));
                }
            }
            // 0x3010: overall forecast units, used as the right value of the period data include.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.overallForecastUnits
                        viewModelOverallForecastUnits = viewModel.getOverallForecastUnits();
                    }
                    updateLiveDataRegistration(4, viewModelOverallForecastUnits);


                    if (viewModelOverallForecastUnits != null) {
                        // read ViewModel.overallForecastUnits.getValue()
                        viewModelOverallForecastUnits1 = viewModelOverallForecastUnits.getValue();
                    }
            }
            // 0x3040: turns the current hourly consumption into a short date text for the period
            // label.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currentConsumption
                        viewModelCurrentConsumption = viewModel.getCurrentConsumption();
                    }
                    updateLiveDataRegistration(6, viewModelCurrentConsumption);


                    if (viewModelCurrentConsumption != null) {
                        // read ViewModel.currentConsumption.getValue()
                        viewModelCurrentConsumptionGetValue = viewModelCurrentConsumption.getValue();
                    }


                    // A null consumption or a null date leaves the date null, and null is then
                    // passed to getShortStandaloneDate; otherwise the threeten date becomes a
                    // java.time OffsetDateTime by printing it and parsing the text again, which
                    // works because both libraries use the same ISO text form.
                    if (viewModelCurrentConsumptionGetValue != null) {
                        // read ViewModel.currentConsumption.getValue().getDate()
                        viewModelCurrentConsumptionGetValueGetDate = viewModelCurrentConsumptionGetValue.getDate();
                    }


                    // read com.norriria.watts.util.DateUtils.INSTANCE.getShortStandaloneDate(ViewModel.currentConsumption.getValue().getDate())
                    shortStandaloneDate = com.norriria.watts.util.DateUtils.INSTANCE.getShortStandaloneDate(viewModelCurrentConsumptionGetValueGetDate == null ? null : java.time.OffsetDateTime.parse(viewModelCurrentConsumptionGetValueGetDate.toString()));
            }
            // 0x3080: the loading flag, with null read as false, which drives the progress bar.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(7, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            // 0x3400: whether the energy source comparison include is visible, null read as false.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showEnergySourceComparisonWidget
                        viewModelShowEnergySourceComparison = viewModel.isShowEnergySourceComparisonWidget();
                    }
                    updateLiveDataRegistration(10, viewModelShowEnergySourceComparison);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showEnergySourceComparisonWidget.getValue())
                    viewModelShowEnergySourceComparison1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEnergySourceComparison != null ? viewModelShowEnergySourceComparison.getValue() : null);
            }
        }

        // Second-phase locals keep these defaults when a branch is not taken, which the value
        // choice below relies on.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowForecast1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowForecast1 = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentTotalConsumptionUnits1 = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentTotalConsumptionUnits2 = null;

        // Runs only when a currency branch bit was recorded above in this pass, that is when a bit
        // of 0x330c was set.
        if ((dirtyFlags & 0xc000L) != 0) {


            // Not in currency mode: read showForecast and record true as 0x20000 and false as
            // 0x10000, so forecast units are loaded only when they will be shown.
            if ((dirtyFlags & 0x4000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showForecast
                        viewModelShowForecast1 = viewModel.isShowForecast();
                    }
                    updateLiveDataRegistration(8, viewModelShowForecast1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showForecast.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowForecast1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowForecast1 != null ? viewModelShowForecast1.getValue() : null);
                if((dirtyFlags & 0x4000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowForecast1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // Currency mode: read the total consumption in units instead; showForecast is neither
            // read nor re-registered on this branch.
            if ((dirtyFlags & 0x8000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.currentTotalConsumptionInUnitsMeasuredUnits
                        viewModelCurrentTotalConsumptionUnits2 = viewModel.getCurrentTotalConsumptionInUnitsMeasuredUnits();
                    }
                    updateLiveDataRegistration(9, viewModelCurrentTotalConsumptionUnits2);


                    if (viewModelCurrentTotalConsumptionUnits2 != null) {
                        // read ViewModel.currentTotalConsumptionInUnitsMeasuredUnits.getValue()
                        viewModelCurrentTotalConsumptionUnits1 = viewModelCurrentTotalConsumptionUnits2.getValue();
                    }
            }
        }

        com.norriria.watts.feature.measure.domain.model.MeasuredUnit androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentForecastUnitsAndroidDatabindingViewDataBindingSafeUnboxViewModelShowForecastViewModelCurrentForecastUnitsViewModelCurrentTotalConsumptionUnits1 = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentForecastUnitsGetValue = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentForecastUnits1 = null;
        // Only when showForecast was true in this pass is slot 3 registered and its units read.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.currentForecastUnits
                    viewModelCurrentForecastUnits1 = viewModel.getCurrentForecastUnits();
                }
                updateLiveDataRegistration(3, viewModelCurrentForecastUnits1);


                if (viewModelCurrentForecastUnits1 != null) {
                    // read ViewModel.currentForecastUnits.getValue()
                    viewModelCurrentForecastUnitsGetValue = viewModelCurrentForecastUnits1.getValue();
                }
        }

        // Chooses the selected bar's right value: currency mode gives the total consumption units,
        // else showForecast true gives the current forecast units, else null. Example: currency
        // false and showForecast true set 0x4000 and then 0x20000, so the forecast units value is
        // used.
        if ((dirtyFlags & 0x330cL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrency) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentForecastUnitsAndroidDatabindingViewDataBindingSafeUnboxViewModelShowForecastViewModelCurrentForecastUnitsViewModelCurrentTotalConsumptionUnits1 = viewModelCurrentTotalConsumptionUnits1;
            }
            else {
                // The 0x4000 test keeps a showForecast value from counting unless it was actually
                // read in this pass.
                if(((dirtyFlags & 0x4000L) != 0) && androidxDatabindingViewDataBindingSafeUnboxViewModelShowForecast1) {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentForecastUnitsAndroidDatabindingViewDataBindingSafeUnboxViewModelShowForecastViewModelCurrentForecastUnitsViewModelCurrentTotalConsumptionUnits1 = viewModelCurrentForecastUnitsGetValue;
                }
                else {
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentForecastUnitsAndroidDatabindingViewDataBindingSafeUnboxViewModelShowForecastViewModelCurrentForecastUnitsViewModelCurrentTotalConsumptionUnits1 = null;
                }
            }
        }
        // Passes the loading flag to the setVisibleGone adapter for the progress bar.
        if ((dirtyFlags & 0x3080L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        // Bit 0x2000 is set only by invalidateAll, so these fixed granularities and labels are
        // written once per full invalidate rather than on each data change.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.wChartPeriodData.setGranularity(org.threeten.bp.temporal.ChronoUnit.DAYS);
            this.wChartPeriodData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_day_consumption_until_now));
            this.wChartPeriodData.setLabelRight(getRoot().getResources().getString(com.norriria.watts.R.string.dashboard_graph_consumption_currently_selected_consumption_expected));
            this.wEnergySourceComparison.setGranularity(org.threeten.bp.temporal.ChronoUnit.HOURS);
            this.wSelectedBarData.setGranularity(org.threeten.bp.temporal.ChronoUnit.HOURS);
            this.wSelectedBarData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_consumed));
        }
        // Each write from here on is guarded by the same mask that computed its value, so a view
        // is only touched when one of its inputs changed.
        if ((dirtyFlags & 0x3040L) != 0) {

            this.wChartPeriodData.setPeriod(shortStandaloneDate);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.wChartPeriodData.setValueRight(viewModelOverallForecastUnits1);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Visibility of the whole included comparison layout goes through its root view.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.wEnergySourceComparison.getRoot(), viewModelShowEnergySourceComparison1);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.wSelectedBarData.setLabelRight(androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrencyAndroidDatabindingIfElseRootGetResourcesGetStringR2132017515EmptyStringViewModelCurrentTotalConsumptionUnits);
        }
        if ((dirtyFlags & 0x330cL) != 0) {

            this.wSelectedBarData.setValueRight(androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentForecastUnitsAndroidDatabindingViewDataBindingSafeUnboxViewModelShowForecastViewModelCurrentForecastUnitsViewModelCurrentTotalConsumptionUnits1);
        }
        // Date of the selected bar comes straight from the currentConsumptionDate string and may
        // be null.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.wSelectedBarData.setDate(viewModelCurrentConsumptionDateGetValue);
        }
        // The included bindings are flushed last, so the values just set on them reach their views
        // in this same pass along with any changes of their own.
        executeBindingsOn(wChartPeriodData);
        executeBindingsOn(wSelectedBarData);
        executeBindingsOn(wEnergySourceComparison);
    }
    // dirty flags: bits 0x1-0x800 follow the local field ids, 0x1000 marks the view model,
    // 0x2000 the one-time static bindings, higher bits the branches taken in executeBindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
