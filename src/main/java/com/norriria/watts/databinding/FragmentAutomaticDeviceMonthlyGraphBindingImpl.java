/*
 * Binds the monthly consumption graph's view model to a scroll view, a progress bar, a content
 * layout and four included sub-bindings, using one 64-bit dirty mask that every setter and change
 * callback ORs into while holding this object's lock. Setting the view model, or a change in a
 * watched LiveData, marks a bit and asks for a rebind. executeBindings then takes and clears the
 * mask, re-reads only the properties whose masks overlap it, re-points observers at fixed slots,
 * pushes the values into views and sub-bindings, and runs the sub-bindings last. invalidateAll
 * marks bit 0x2000, which forces a full pass that also writes the fixed labels and granularities.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.util.DateUtils;

public class FragmentAutomaticDeviceMonthlyGraphBindingImpl extends FragmentAutomaticDeviceMonthlyGraphBinding {

    /**
     * Declares that view slot 1, the inner ConstraintLayout, holds four included layouts, which
     * land in binding slots 4 to 7; 16 is the total number of binding slots, the same count later
     * passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 8 to 15, which the private constructor casts to two charts, a
     * space, three compose views, a card and a text view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The names, target slots and ids line up by position, so the first name goes to slot 4
        // and the last to slot 7; changing one array means changing all three in step.
        sIncludes.setIncludes(1,
            new String[] {"view_chart_overall_period_data", "view_chart_current_period_data",
                "view_electricity_energy_source_comparison", "view_weather_data"},
            new int[] {4, 5, 6, 7},
            new int[] {2131558658, 2131558656, 2131558665, 2131558706});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362262, 8);
        sViewsWithIds.put(2131362818, 9);
        sViewsWithIds.put(2131363210, 10);
        sViewsWithIds.put(2131362257, 11);
        sViewsWithIds.put(2131362337, 12);
        sViewsWithIds.put(2131362338, 13);
        sViewsWithIds.put(2131362340, 14);
        sViewsWithIds.put(2131362271, 15);
    }

    /**
     * Slot 2 of the bindings array; its visibility follows the loading flag in executeBindings.
     */
    @NonNull
    public final android.widget.ProgressBar loadingProgressBar;
    /**
     * Slot 3 of the bindings array; it is shown or hidden by the negated currency-mode flag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    /**
     * mapBindings walks the root view tree once and fills a 16-element array using the include and
     * id tables above; the private constructor then reads that array by index.
     */
    public FragmentAutomaticDeviceMonthlyGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of observable slots, which matches localFieldId 0 to 11
     * in onFieldChange; the same array indices must agree with the static tables, or the casts
     * below fail.
     */
    private FragmentAutomaticDeviceMonthlyGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart) bindings[8]
            , (android.widget.Space) bindings[15]
            , (androidx.compose.ui.platform.ComposeView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.norriria.watts.databinding.ViewChartOverallPeriodDataBinding) bindings[4]
            , (com.norriria.watts.databinding.ViewElectricityEnergySourceComparisonBinding) bindings[6]
            , (com.norriria.watts.databinding.ViewChartCurrentPeriodDataBinding) bindings[5]
            , (com.norriria.watts.databinding.ViewWeatherDataBinding) bindings[7]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.loadingProgressBar = (android.widget.ProgressBar) bindings[2];
        this.loadingProgressBar.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        // Registers each include as a child of this binding, so that later calls such as
        // setLifecycleOwner and the pending checks can reach it.
        setContainedBinding(this.wChartPeriodData);
        setContainedBinding(this.wEnergySourceComparison);
        setContainedBinding(this.wSelectedBarData);
        setContainedBinding(this.wWeatherData);
        setRootTag(root);
        // Schedules the first full bind; it replaces the all-ones starting mask with 0x2000 before
        // any pass runs.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of ORing into it, because 0x2000 is part of every view-model mask
     * and so covers any bits set earlier; the includes are invalidated too so they redraw in the
     * same frame.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        wChartPeriodData.invalidateAll();
        wSelectedBarData.invalidateAll();
        wEnergySourceComparison.invalidateAll();
        wWeatherData.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own mask under the lock first, then asks each include in turn,
     * returning true at the first pending one.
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
        if (wWeatherData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 95 is accepted and sent to setViewModel; any other id returns false so the
     * caller knows nothing was stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly.AutomaticDeviceMonthlyGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x1000 is set, so the next pass reads the new model. That
     * bit is in each view-model mask, so every observer slot is re-pointed at the new model's
     * LiveData, except that only one of the two unit slots is reached, as decided by the currency
     * branch.
     */
    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly.AutomaticDeviceMonthlyGraphViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all four includes; without it, the LiveData expressions inside
     * those layouts would not be observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wChartPeriodData.setLifecycleOwner(lifecycleOwner);
        wSelectedBarData.setLifecycleOwner(lifecycleOwner);
        wEnergySourceComparison.setLifecycleOwner(lifecycleOwner);
        wWeatherData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot index used with updateLiveDataRegistration (0, 2, 3, 4, 6, 7, 8, 9)
     * or the include slots (1, 5, 10, 11). Each case ORs bit 1 shifted by the slot; for example,
     * slot 7 gives 0x80, which only mask 0x3080 matches, so only the progress bar updates.
     * Returning true lets the base class request a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCurrentConsumptionDateChanged(fieldId);
            case 1 :
                return onEnergySourceComparisonChanged(fieldId);
            case 2 :
                return onMeasureModeInCurrencyChanged(fieldId);
            case 3 :
                return onCurrentForecastUnitsChanged(fieldId);
            case 4 :
                return onOverallForecastUnitsChanged(fieldId);
            case 5 :
                return onChartCurrentPeriodDataChanged(fieldId);
            case 6 :
                return onCurrentConsumptionChanged(fieldId);
            case 7 :
                return onLoadingChanged(fieldId);
            case 8 :
                return onCurrentTotalConsumptionChanged(fieldId);
            case 9 :
                return onShowEnergySourceComparisonWidgetChanged(fieldId);
            case 10 :
                return onChartOverallPeriodDataChanged(fieldId);
            case 11 :
                // Slot 11 follows the same pattern inline, setting bit 0x800.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, counts; any other property id returns false and
     * marks nothing. Bit 0x1 matches mask 0x3001, so the date is read again and pushed to
     * wSelectedBarData.setDate.
     */
    public final boolean onCurrentConsumptionDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for slot 1 under the same fieldId 0 rule.
     */
    public final boolean onEnergySourceComparisonChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches both 0x310c and 0x3004, so the content and weather visibility, the
     * right-hand label and the selected bar value are all recomputed.
     */
    public final boolean onMeasureModeInCurrencyChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches 0x310c, so the currency mode is read again; the forecast units themselves
     * are re-read only if that mode is false.
     */
    public final boolean onCurrentForecastUnitsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches 0x3010, which refreshes only the period chart's right-hand value.
     */
    public final boolean onOverallForecastUnitsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for slot 5 under the same rule.
     */
    public final boolean onChartCurrentPeriodDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches 0x3040, which recomputes the short month text shown as the chart period.
     */
    public final boolean onCurrentConsumptionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 matches 0x3080, which updates only the progress bar's visibility.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 matches 0x310c, which reruns the currency branch; the total is re-read only when
     * the mode is true.
     */
    public final boolean onCurrentTotalConsumptionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 matches 0x3200, which toggles the energy-source comparison include.
     */
    public final boolean onShowEnergySourceComparisonWidgetChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400 for slot 10 under the same rule.
     */
    public final boolean onChartOverallPeriodDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed in one locked step, so a change that arrives during this pass
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their null or false defaults when their block is skipped; each is pushed
        // into a view only under the same mask that computed it, so a default never overwrites a
        // live value.
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit selectedBarValueRight = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentTotalConsumptionInUnitsMeasuredUnits = null;
        org.threeten.bp.OffsetDateTime viewModelCurrentValueGetDate = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelOverallForecastUnitsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentConsumptionDate = null;
        boolean viewModelMeasureModeInCurrencyGetValue = false;
        boolean notMeasureModeInCurrency = false;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentForecastUnits = null;
        boolean viewModelShowEnergySourceComparisonWidgetGet = false;
        // The view model is read once, so the whole pass works from a single reference even if
        // setViewModel runs at the same time.
        com.norriria.watts.feature.dashboard.automaticdevice.stats.monthly.AutomaticDeviceMonthlyGraphViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetValue = false;
        java.lang.String viewModelCurrentConsumptionDateGetValue = null;
        androidx.lifecycle.LiveData<com.norriria.watts.core.consumption.DailyConsumption> viewModelCurrentConsumption = null;
        com.norriria.watts.core.consumption.DailyConsumption viewModelCurrentConsumptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMeasureModeInCurrency = null;
        androidx.lifecycle.MediatorLiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelOverallForecastUnits = null;
        java.lang.String GetStringMonthOfYearViewModelCurrentValue = null;
        java.lang.String viewModelMeasureModeInCurrencyLabelRight = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentTotalConsumptionInUnitsMeasuredUnitsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowEnergySourceComparisonWidget = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentForecastUnitsGetValue = null;

        if ((dirtyFlags & 0x3001L) != 0) {


                    // read viewModel != null ? viewModel.currentConsumptionDate : null
                    viewModelCurrentConsumptionDate = (viewModel != null) ? viewModel.getCurrentConsumptionDate() : null;
                    // Re-points observer slot 0 at the current LiveData; passing null when there
                    // is no view model removes the old observer.
                    updateLiveDataRegistration(0, viewModelCurrentConsumptionDate);


                    // read viewModel.currentConsumptionDate != null ? viewModel.currentConsumptionDate.getValue() : null
                    viewModelCurrentConsumptionDateGetValue = (viewModelCurrentConsumptionDate != null) ? viewModelCurrentConsumptionDate.getValue() : null;
        }
        // Mask 0x310c is the union of 0x3004 (mode), 0x8 (forecast units) and 0x100 (total units),
        // because all three feed the selected bar value, which depends on the mode.
        if ((dirtyFlags & 0x310cL) != 0) {


                    // read viewModel.measureModeInCurrency
                    viewModelMeasureModeInCurrency = (viewModel != null) ? viewModel.getMeasureModeInCurrency() : null;
                    updateLiveDataRegistration(2, viewModelMeasureModeInCurrency);


                    // read viewModel.measureModeInCurrency.getValue()
                    viewModelMeasureModeInCurrencyGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelMeasureModeInCurrency != null) ? viewModelMeasureModeInCurrency.getValue() : null);
                if((dirtyFlags & 0x3004L) != 0) {
                    // read !viewModel.measureModeInCurrency.getValue()
                    notMeasureModeInCurrency = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelMeasureModeInCurrencyGetValue);
                }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewModelMeasureModeInCurrencyGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // This sets a derived bit that chooses which unit source to read. For example,
                // with an incoming mask of 0x8 and the mode false, dirtyFlags gains 0x10000, so
                // the forecast units are read and used; with the mode true it gains 0x20000 and
                // the total is used instead.
                if((dirtyFlags & 0x310cL) != 0) {
                    if(viewModelMeasureModeInCurrencyGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        if ((dirtyFlags & 0x3010L) != 0) {


                    // read viewModel.overallForecastUnits
                    viewModelOverallForecastUnits = (viewModel != null) ? viewModel.getOverallForecastUnits() : null;
                    updateLiveDataRegistration(4, viewModelOverallForecastUnits);


                    // read viewModel.overallForecastUnits.getValue()
                    viewModelOverallForecastUnitsGetValue = (viewModelOverallForecastUnits != null) ? viewModelOverallForecastUnits.getValue() : null;
        }
        if ((dirtyFlags & 0x3040L) != 0) {


                    // read viewModel.currentConsumption
                    viewModelCurrentConsumption = (viewModel != null) ? viewModel.getCurrentConsumption() : null;
                    updateLiveDataRegistration(6, viewModelCurrentConsumption);


                    // read viewModel.currentConsumption.getValue()
                    viewModelCurrentConsumptionGetValue = (viewModelCurrentConsumption != null) ? viewModelCurrentConsumption.getValue() : null;


                    // read viewModel.currentConsumption.getValue().getDate()
                    viewModelCurrentValueGetDate = (viewModelCurrentConsumptionGetValue != null) ? viewModelCurrentConsumptionGetValue.getDate() : null;


                    // read com.norriria.watts.util.DateUtils.INSTANCE.getShortMonthOfYear(viewModel.currentConsumption.getValue().getDate())
                    GetStringMonthOfYearViewModelCurrentValue = DateUtils.INSTANCE.getShortMonthOfYear(viewModelCurrentValueGetDate == null ? null : java.time.OffsetDateTime.parse(viewModelCurrentValueGetDate.toString()));
        }
        if ((dirtyFlags & 0x3080L) != 0) {


                    // read viewModel.isLoading
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(7, viewModelIsLoading);


                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x3200L) != 0) {


                    // read viewModel.isShowEnergySourceComparisonWidget
                    viewModelIsShowEnergySourceComparisonWidget = (viewModel != null) ? viewModel.isShowEnergySourceComparisonWidget() : null;
                    updateLiveDataRegistration(9, viewModelIsShowEnergySourceComparisonWidget);


                    // read viewModel.isShowEnergySourceComparisonWidget.getValue()
                    viewModelShowEnergySourceComparisonWidgetGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsShowEnergySourceComparisonWidget != null) ? viewModelIsShowEnergySourceComparisonWidget.getValue() : null);
        }
        // This runs only when the currency branch chose forecast units, so slot 3 is re-pointed
        // only in non-currency passes.
        if ((dirtyFlags & 0x10000L) != 0) {


                    // read viewModel.currentForecastUnits
                    viewModelCurrentForecastUnits = (viewModel != null) ? viewModel.getCurrentForecastUnits() : null;
                    updateLiveDataRegistration(3, viewModelCurrentForecastUnits);


                    // read viewModel.currentForecastUnits.getValue()
                    viewModelCurrentForecastUnitsGetValue = (viewModelCurrentForecastUnits != null) ? viewModelCurrentForecastUnits.getValue() : null;
        }
        // This runs only when the currency branch chose the total, so slot 8 is re-pointed only in
        // currency passes.
        if ((dirtyFlags & 0x20000L) != 0) {


                    // read viewModel.currentTotalConsumptionInUnitsMeasuredUnits
                    viewModelCurrentTotalConsumptionInUnitsMeasuredUnits = (viewModel != null) ? viewModel.getCurrentTotalConsumptionInUnitsMeasuredUnits() : null;
                    updateLiveDataRegistration(8, viewModelCurrentTotalConsumptionInUnitsMeasuredUnits);


                    // read viewModel.currentTotalConsumptionInUnitsMeasuredUnits.getValue()
                    viewModelCurrentTotalConsumptionInUnitsMeasuredUnitsGetValue = (viewModelCurrentTotalConsumptionInUnitsMeasuredUnits != null) ? viewModelCurrentTotalConsumptionInUnitsMeasuredUnits.getValue() : null;
        }
        // The label is empty in currency mode and is otherwise the consumption unit string taken
        // from the root view's resources.
        if ((dirtyFlags & 0x3004L) != 0) {


                    // read viewModel.measureModeInCurrency.getValue() ? "" : unit label string
                    viewModelMeasureModeInCurrencyLabelRight = (viewModelMeasureModeInCurrencyGetValue) ? "" : getRoot().getResources().getString(com.norriria.watts.R.string.dashboard_graph_consumption_unit);
        }
        // Uses whichever unit value the branch read; the other one stays null in this pass.
        if ((dirtyFlags & 0x310cL) != 0) {

                // read viewModel.measureModeInCurrency.getValue() ? viewModel.currentTotalConsumptionInUnitsMeasuredUnits.getValue() : viewModel.currentForecastUnits.getValue()
                selectedBarValueRight = (viewModelMeasureModeInCurrencyGetValue) ? viewModelCurrentTotalConsumptionInUnitsMeasuredUnitsGetValue : viewModelCurrentForecastUnitsGetValue;
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.loadingProgressBar, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // Both the content layout and the weather include receive the negated mode, so they
            // switch together.
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.contentLayout, notMeasureModeInCurrency);
            this.wSelectedBarData.setLabelRight(viewModelMeasureModeInCurrencyLabelRight);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.wWeatherData.getRoot(), notMeasureModeInCurrency);
        }
        // Only a full invalidation writes these fixed granularities and labels; setViewModel alone
        // sets 0x1000, which does not match this mask.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.wChartPeriodData.setGranularity(org.threeten.bp.temporal.ChronoUnit.MONTHS);
            this.wChartPeriodData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_month_consumption));
            this.wChartPeriodData.setLabelRight(getRoot().getResources().getString(com.norriria.watts.R.string.dashboard_graph_consumption_currently_selected_consumption_expected));
            this.wEnergySourceComparison.setGranularity(org.threeten.bp.temporal.ChronoUnit.DAYS);
            this.wSelectedBarData.setGranularity(org.threeten.bp.temporal.ChronoUnit.DAYS);
            this.wSelectedBarData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_consumed));
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.wChartPeriodData.setPeriod(GetStringMonthOfYearViewModelCurrentValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.wChartPeriodData.setValueRight(viewModelOverallForecastUnitsGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // The comparison include's root visibility follows the widget flag, which is false
            // when there is no view model or no value.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.wEnergySourceComparison.getRoot(), viewModelShowEnergySourceComparisonWidgetGet);
        }
        if ((dirtyFlags & 0x310cL) != 0) {
            this.wSelectedBarData.setValueRight(selectedBarValueRight);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.wSelectedBarData.setDate(viewModelCurrentConsumptionDateGetValue);
        }
        // The includes run after this binding has pushed its values into them, so they render the
        // values from this pass.
        executeBindingsOn(wChartPeriodData);
        executeBindingsOn(wSelectedBarData);
        executeBindingsOn(wEnergySourceComparison);
        executeBindingsOn(wWeatherData);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentConsumptionDate
        flag 1 (0x2L): wEnergySourceComparison
        flag 2 (0x4L): viewModel.measureModeInCurrency
        flag 3 (0x8L): viewModel.currentForecastUnits
        flag 4 (0x10L): viewModel.overallForecastUnits
        flag 5 (0x20L): wSelectedBarData
        flag 6 (0x40L): viewModel.currentConsumption
        flag 7 (0x80L): viewModel.isLoading
        flag 8 (0x100L): viewModel.currentTotalConsumptionInUnitsMeasuredUnits
        flag 9 (0x200L): viewModel.isShowEnergySourceComparisonWidget
        flag 10 (0x400L): wChartPeriodData
        flag 11 (0x800L): wWeatherData
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): label branch, measureModeInCurrency is false
        flag 15 (0x8000L): label branch, measureModeInCurrency is true
        flag 16 (0x10000L): read viewModel.currentForecastUnits
        flag 17 (0x20000L): read viewModel.currentTotalConsumptionInUnitsMeasuredUnits
    flag mapping end*/
}
