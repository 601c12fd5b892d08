/*
 * Binds the yearly graph fragment layout to an AutomaticDeviceYearlyGraphViewModel by pushing the
 * view model's LiveData values into three included bindings (overall period data, selected bar
 * data, energy source comparison) and a progress bar. A long bitmask, mDirtyFlags, records what
 * has changed: setViewModel, invalidateAll and the onFieldChange handlers set bits under the
 * object's lock, and a later rebind runs executeBindings, which takes and clears the mask and
 * refreshes only the views whose bits are set. Each LiveData read there is registered in a
 * numbered slot, and onFieldChange later receives that same slot number when the LiveData changes.
 * The measure mode flag chooses which of two unit values feeds the selected bar's right-hand
 * value.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.norriria.watts.core.consumption.Consumption;
import com.norriria.watts.core.consumption.MonthlyConsumption;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly.AutomaticDeviceYearlyGraphViewModel;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;
import com.norriria.watts.util.DatabindingAdaptersKt;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class FragmentAutomaticDeviceYearlyGraphBindingImpl extends FragmentAutomaticDeviceYearlyGraphBinding {

    /**
     * Declares that the three layouts in binding slot 1 fill slots 3, 4 and 5. The size 10 matches
     * the view count that the constructor passes to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to binding slots 6 to 9. The constructor casts these slots to the bar
     * chart and the three Compose views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The progress bar in binding slot 2. Its visibility follows the view model's loading flag in
     * executeBindings.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView2;
    /**
     * Starts with every bit set and is replaced by the full-rebind bit 0x10000 when the
     * constructor calls invalidateAll. It is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // The included layouts are nested inside the view at index 1, the ConstraintLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_chart_overall_period_data", "view_chart_current_period_data", "view_electricity_energy_source_comparison"},
            new int[] {3, 4, 5},
            new int[] {com.norriria.watts.R.layout.view_chart_overall_period_data, com.norriria.watts.R.layout.view_chart_current_period_data,
                com.norriria.watts.R.layout.view_electricity_energy_source_comparison});
        sViewsWithIds = new SparseIntArray();
        // Only the slot numbers 6 to 9 matter here; the constructor relies on these positions when
        // it casts the bindings array.
        sViewsWithIds.put(2131362262, 6);
        sViewsWithIds.put(2131362337, 7);
        sViewsWithIds.put(2131362338, 8);
        sViewsWithIds.put(2131362340, 9);
    }

    public FragmentAutomaticDeviceYearlyGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-element array, using sIncludes and
        // sViewsWithIds to place each view or included binding at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAutomaticDeviceYearlyGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable slots, one for each case 0 to 14 in onFieldChange. The
        // casts pass slots 6 to 9 and then 3, 5, 4 in the order the superclass constructor
        // expects.
        super(bindingComponent, root, 15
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
        // The progress bar is the only view kept in a field of its own here. The other bound views
        // reach the superclass through its constructor arguments.
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // Links each included binding to this one, so a rebind requested by a child goes through
        // this binding.
        setContainedBinding(this.wChartPeriodData);
        setContainedBinding(this.wEnergySourceComparison);
        setContainedBinding(this.wSelectedBarData);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit alone is part of every mask
                // tested in executeBindings and so already covers every other bit. The included
                // bindings are invalidated as well, since they keep their own masks.
                mDirtyFlags = 0x10000L;
        }
        wChartPeriodData.invalidateAll();
        wSelectedBarData.invalidateAll();
        wEnergySourceComparison.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask first, then each included binding in turn. Any
            // pending work returns true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the variable id this layout uses for its view model; setViewModel reports the
        // change with the same id. Any other id is ignored and returns false.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly.AutomaticDeviceYearlyGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.dashboard.automaticdevice.stats.yearly.AutomaticDeviceYearlyGraphViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is part of every view-model mask in executeBindings, so a new view model
            // makes every LiveData be read and registered again.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wChartPeriodData.setLifecycleOwner(lifecycleOwner);
        wSelectedBarData.setLifecycleOwner(lifecycleOwner);
        wEnergySourceComparison.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, or the slot of an
        // included binding. Each case sets the dirty bit 1 << slot, and an unknown slot returns
        // false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onCurrentConsumptionDateChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onWEnergySourceComparisonChanged((com.norriria.watts.databinding.ViewElectricityEnergySourceComparisonBinding) object, fieldId);
            case 2 :
                return onMeasureModeInCurrencyChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onCurrentForecastUnitsChanged((androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object, fieldId);
            case 4 :
                return onCurrentTotalConsumptionInSelectedMeasuredUnitsChanged((androidx.lifecycle.MediatorLiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object, fieldId);
            case 5 :
                return onOverallForecastUnitsChanged((androidx.lifecycle.MediatorLiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object, fieldId);
            case 6 :
                return onWSelectedBarDataChanged((com.norriria.watts.databinding.ViewChartCurrentPeriodDataBinding) object, fieldId);
            case 7 :
                return onCurrentConsumptionChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onCurrentTotalConsumptionInUnitsMeasuredUnitsChanged((androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object, fieldId);
            case 10 :
                return onOverallConsumptionMeasuredUnitChanged((androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object, fieldId);
            case 11 :
                return onShowEnergySourceComparisonWidgetChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onWChartPeriodDataChanged((com.norriria.watts.databinding.ViewChartOverallPeriodDataBinding) object, fieldId);
            case 13 :
                return onCurrentBaseConsumptionUnitsChanged((androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object, fieldId);
            case 14 :
                return onCurrentVariableConsumptionUnitsChanged((androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit>) object, fieldId);
        }
        return false;
    }
    private boolean onCurrentConsumptionDateChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentConsumptionDate, int fieldId) {
        // LiveData observers report fieldId 0, so a change of value sets bit 0x1 and returns true
        // to ask for a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onWEnergySourceComparisonChanged(com.norriria.watts.databinding.ViewElectricityEnergySourceComparisonBinding WEnergySourceComparison, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMeasureModeInCurrencyChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMeasureModeInCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentForecastUnitsChanged(androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> ViewModelCurrentForecastUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentTotalConsumptionInSelectedMeasuredUnitsChanged(androidx.lifecycle.MediatorLiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> ViewModelCurrentTotalConsumptionInSelectedMeasuredUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onOverallForecastUnitsChanged(androidx.lifecycle.MediatorLiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> ViewModelOverallForecastUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onWSelectedBarDataChanged(com.norriria.watts.databinding.ViewChartCurrentPeriodDataBinding WSelectedBarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the current consumption. Its bit 0x80 drives both the year shown as the period
     * and the year read in executeBindings.
     */
    private boolean onCurrentConsumptionChanged(androidx.lifecycle.MutableLiveData<com.norriria.watts.core.consumption.MonthlyConsumption> ViewModelCurrentConsumption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentTotalConsumptionInUnitsMeasuredUnitsChanged(androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> ViewModelCurrentTotalConsumptionInUnitsMeasuredUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits follow slot numbers, not the order of these methods: slot 11 sets 0x800 here and slot
     * 10 sets 0x400 below.
     */
    private boolean onShowEnergySourceComparisonWidgetChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEnergySourceComparisonWidget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, which executeBindings uses to refresh the overall chart's left
     * value.
     */
    private boolean onOverallConsumptionMeasuredUnitChanged(androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> ViewModelOverallConsumptionMeasuredUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onWChartPeriodDataChanged(com.norriria.watts.databinding.ViewChartOverallPeriodDataBinding WChartPeriodData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentBaseConsumptionUnitsChanged(androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> ViewModelCurrentBaseConsumptionUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCurrentVariableConsumptionUnitsChanged(androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> ViewModelCurrentVariableConsumptionUnits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and clears it under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once for the whole pass. When it is null every local below keeps
        // its default, so views get null units, false flags and the year text "0".
        AutomaticDeviceYearlyGraphViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentConsumptionDateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrencyGetValue = false;
        java.lang.String wSelectedBarDataLabelRight = null;
        MeasuredUnit viewModelCurrentTotalConsumptionInSelectedMeasuredUnitsGetValue = null;
        MeasuredUnit viewModelOverallForecastUnitsGetValue = null;
        java.lang.String stringValueOfViewModelCurrentConsumptionGetValueDateGetYear = null;
        boolean viewModelLoadingGetValue = false;
        MeasuredUnit viewModelOverallConsumptionMeasuredUnitGetValue = null;
        boolean viewModelShowEnergySourceComparisonWidgetGetValue = false;
        MeasuredUnit viewModelCurrentBaseConsumptionUnitsGetValue = null;
        MeasuredUnit viewModelCurrentVariableConsumptionUnitsGetValue = null;
        MeasuredUnit viewModelCurrentForecastUnitsGetValue = null;
        MeasuredUnit viewModelCurrentTotalConsumptionInUnitsMeasuredUnitsGetValue = null;
        MeasuredUnit wSelectedBarDataValueRight = null;
        LiveData<java.lang.String> viewModelCurrentConsumptionDate = null;
        LiveData<java.lang.Boolean> viewModelMeasureModeInCurrency = null;
        LiveData<?> viewModelCurrentTotalConsumptionInSelectedMeasuredUnits = null;
        LiveData<?> viewModelOverallForecastUnits = null;
        LiveData<?> viewModelCurrentConsumption = null;
        Consumption viewModelCurrentConsumptionGetValue = null;
        OffsetDateTime viewModelCurrentConsumptionGetValueDate = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        LiveData<MeasuredUnit> viewModelOverallConsumptionMeasuredUnit = null;
        LiveData<java.lang.Boolean> viewModelShowEnergySourceComparisonWidget = null;
        LiveData<MeasuredUnit> viewModelCurrentBaseConsumptionUnits = null;
        LiveData<MeasuredUnit> viewModelCurrentVariableConsumptionUnits = null;
        LiveData<MeasuredUnit> viewModelCurrentForecastUnits = null;
        LiveData<MeasuredUnit> viewModelCurrentTotalConsumptionInUnitsMeasuredUnits = null;

        // 0x1efbd combines every LiveData bit with 0x8000 and 0x10000. It leaves out the included
        // bindings' bits 0x2, 0x40 and 0x1000, so a change there alone skips all view-model reads.
        if ((dirtyFlags & 0x1efbdL) != 0) {
            // 0x18001 means a full rebind, a new view model, or a change in slot 0.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentConsumptionDate
                    viewModelCurrentConsumptionDate = viewModel.getCurrentConsumptionDate();
                }
                // Registers this LiveData in slot 0, so its changes come back through
                // onFieldChange case 0. With no view model it registers null.
                updateLiveDataRegistration(0, viewModelCurrentConsumptionDate);

                if (viewModelCurrentConsumptionDate != null) {
                    viewModelCurrentConsumptionDateGetValue = viewModelCurrentConsumptionDate.getValue();
                }
            }
            // 0x1820c combines the mode bit 0x4 with both candidate values (0x8 forecast units,
            // 0x200 total in units). The mode is read again when either candidate changes, because
            // the mode decides which one is used.
            if ((dirtyFlags & 0x1820cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.measureModeInCurrency
                    viewModelMeasureModeInCurrency = viewModel.getMeasureModeInCurrency();
                }
                updateLiveDataRegistration(2, viewModelMeasureModeInCurrency);

                // safeUnbox turns a missing LiveData or a null value into false, so an unset mode
                // acts as non-currency mode.
                androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrencyGetValue = ViewDataBinding.safeUnbox(viewModelMeasureModeInCurrency != null
                        ? viewModelMeasureModeInCurrency.getValue() : null);
                // 0x18004 is the mode bit alone, with the view-model and full-rebind bits.
                if ((dirtyFlags & 0x18004L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrencyGetValue) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // the mode decides which of the two right-hand values gets read below
                if ((dirtyFlags & 0x1820cL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrencyGetValue) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    // Currency mode gets an empty right label; every other case gets the
                    // consumption unit string.
                    wSelectedBarDataLabelRight = androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrencyGetValue
                            ? "" : getRoot().getResources().getString(com.norriria.watts.R.string.dashboard_graph_consumption_unit);
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentTotalConsumptionInSelectedMeasuredUnits
                    viewModelCurrentTotalConsumptionInSelectedMeasuredUnits = viewModel.getCurrentTotalConsumptionInSelectedMeasuredUnits();
                }
                updateLiveDataRegistration(4, viewModelCurrentTotalConsumptionInSelectedMeasuredUnits);

                if (viewModelCurrentTotalConsumptionInSelectedMeasuredUnits != null) {
                    // The cast is needed because the local is typed LiveData<?>.
                    viewModelCurrentTotalConsumptionInSelectedMeasuredUnitsGetValue = (MeasuredUnit) viewModelCurrentTotalConsumptionInSelectedMeasuredUnits.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.overallForecastUnits
                    viewModelOverallForecastUnits = viewModel.getOverallForecastUnits();
                }
                updateLiveDataRegistration(5, viewModelOverallForecastUnits);

                if (viewModelOverallForecastUnits != null) {
                    viewModelOverallForecastUnitsGetValue = (MeasuredUnit) viewModelOverallForecastUnits.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentConsumption
                    viewModelCurrentConsumption = viewModel.getCurrentConsumption();
                }
                updateLiveDataRegistration(7, viewModelCurrentConsumption);

                if (viewModelCurrentConsumption != null) {
                    // The value is cast to MonthlyConsumption, then read through the broader
                    // Consumption type to get its date.
                    viewModelCurrentConsumptionGetValue = (MonthlyConsumption) viewModelCurrentConsumption.getValue();
                }
                if (viewModelCurrentConsumptionGetValue != null) {
                    viewModelCurrentConsumptionGetValueDate = viewModelCurrentConsumptionGetValue.getDate();
                }
                // Gives the year of the consumption's date as text. With no consumption or no date
                // this becomes "0".
                stringValueOfViewModelCurrentConsumptionGetValueDateGetYear = java.lang.String.valueOf(viewModelCurrentConsumptionGetValueDate != null
                        ? viewModelCurrentConsumptionGetValueDate.getYear() : 0);
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(8, viewModelLoading);

                // A missing loading LiveData or a null value counts as not loading.
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.overallConsumptionMeasuredUnit
                    viewModelOverallConsumptionMeasuredUnit = viewModel.getOverallConsumptionMeasuredUnit();
                }
                updateLiveDataRegistration(10, viewModelOverallConsumptionMeasuredUnit);

                if (viewModelOverallConsumptionMeasuredUnit != null) {
                    viewModelOverallConsumptionMeasuredUnitGetValue = viewModelOverallConsumptionMeasuredUnit.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowEnergySourceComparisonWidget
                    viewModelShowEnergySourceComparisonWidget = viewModel.isShowEnergySourceComparisonWidget();
                }
                updateLiveDataRegistration(11, viewModelShowEnergySourceComparisonWidget);

                // A missing or null flag counts as false for the comparison widget's visibility.
                viewModelShowEnergySourceComparisonWidgetGetValue = ViewDataBinding.safeUnbox(viewModelShowEnergySourceComparisonWidget != null
                        ? viewModelShowEnergySourceComparisonWidget.getValue() : null);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentBaseConsumptionUnits
                    viewModelCurrentBaseConsumptionUnits = viewModel.getCurrentBaseConsumptionUnits();
                }
                updateLiveDataRegistration(13, viewModelCurrentBaseConsumptionUnits);

                if (viewModelCurrentBaseConsumptionUnits != null) {
                    viewModelCurrentBaseConsumptionUnitsGetValue = viewModelCurrentBaseConsumptionUnits.getValue();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentVariableConsumptionUnits
                    viewModelCurrentVariableConsumptionUnits = viewModel.getCurrentVariableConsumptionUnits();
                }
                updateLiveDataRegistration(14, viewModelCurrentVariableConsumptionUnits);

                if (viewModelCurrentVariableConsumptionUnits != null) {
                    viewModelCurrentVariableConsumptionUnitsGetValue = viewModelCurrentVariableConsumptionUnits.getValue();
                }
            }
        }
        // Runs only on the non-currency branch chosen above, so the forecast units are read and
        // registered in slot 3 only when they are the value to be shown.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                // read viewModel.currentForecastUnits
                viewModelCurrentForecastUnits = viewModel.getCurrentForecastUnits();
            }
            updateLiveDataRegistration(3, viewModelCurrentForecastUnits);

            if (viewModelCurrentForecastUnits != null) {
                viewModelCurrentForecastUnitsGetValue = viewModelCurrentForecastUnits.getValue();
            }
        }
        // Runs only on the currency branch, which reads and registers the total in units in slot
        // 9.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                // read viewModel.currentTotalConsumptionInUnitsMeasuredUnits
                viewModelCurrentTotalConsumptionInUnitsMeasuredUnits = viewModel.getCurrentTotalConsumptionInUnitsMeasuredUnits();
            }
            updateLiveDataRegistration(9, viewModelCurrentTotalConsumptionInUnitsMeasuredUnits);

            if (viewModelCurrentTotalConsumptionInUnitsMeasuredUnits != null) {
                viewModelCurrentTotalConsumptionInUnitsMeasuredUnitsGetValue = viewModelCurrentTotalConsumptionInUnitsMeasuredUnits.getValue();
            }
        }
        // The right-hand value is chosen again whenever the mode or either candidate changes. On a
        // pass where none of them changed, the value is left unset.
        long measureModeDirty = dirtyFlags & 0x1820cL;
        if (measureModeDirty != 0) {
            // viewModel.measureModeInCurrency ? currentTotalConsumptionInUnitsMeasuredUnits : currentForecastUnits
            wSelectedBarDataValueRight = androidxDatabindingViewDataBindingSafeUnboxViewModelMeasureModeInCurrencyGetValue
                    ? viewModelCurrentTotalConsumptionInUnitsMeasuredUnitsGetValue : viewModelCurrentForecastUnitsGetValue;
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // Passes the loading flag to setVisibleGone for the progress bar at slot 2.
            DatabindingAdaptersKt.setVisibleGone(this.mboundView2, viewModelLoadingGetValue);
        }
        // Granularity and the fixed labels do not depend on the view model, so they are set only
        // on a full rebind: years for the overall chart, and months for the selected bar and the
        // comparison widget.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.wChartPeriodData.setGranularity(ChronoUnit.YEARS);
            this.wChartPeriodData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.dashboard_graph_yearly_consumption_label));
            this.wChartPeriodData.setLabelRight(getRoot().getResources().getString(com.norriria.watts.R.string.dashboard_graph_consumption_currently_selected_consumption_expected));
            this.wEnergySourceComparison.setGranularity(ChronoUnit.MONTHS);
            this.wSelectedBarData.setGranularity(ChronoUnit.MONTHS);
            this.wSelectedBarData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_consumed));
        }
        // Each setter from here on runs only when its own bit group changed, so views whose inputs
        // did not change keep their current values.
        if ((dirtyFlags & 0x18080L) != 0) {
            this.wChartPeriodData.setPeriod(stringValueOfViewModelCurrentConsumptionGetValueDateGetYear);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.wChartPeriodData.setValueLeft(viewModelOverallConsumptionMeasuredUnitGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.wChartPeriodData.setValueRight(viewModelOverallForecastUnitsGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.wEnergySourceComparison.setBaseConsumption(viewModelCurrentBaseConsumptionUnitsGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            this.wEnergySourceComparison.setVariableConsumption(viewModelCurrentVariableConsumptionUnitsGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // Visibility is applied to the comparison binding's root view, so the whole included
            // layout is shown or hidden.
            DatabindingAdaptersKt.setIsVisible(this.wEnergySourceComparison.getRoot(), viewModelShowEnergySourceComparisonWidgetGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.wSelectedBarData.setLabelRight(wSelectedBarDataLabelRight);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            this.wSelectedBarData.setValueLeft(viewModelCurrentTotalConsumptionInSelectedMeasuredUnitsGetValue);
        }
        if (measureModeDirty != 0) {
            this.wSelectedBarData.setValueRight(wSelectedBarDataValueRight);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            this.wSelectedBarData.setDate(viewModelCurrentConsumptionDateGetValue);
        }
        // Runs the included bindings after their variables are set, so they show the new values in
        // this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(wChartPeriodData);
        androidx.databinding.ViewDataBinding.executeBindingsOn(wSelectedBarData);
        androidx.databinding.ViewDataBinding.executeBindingsOn(wEnergySourceComparison);
    }
}
