/*
 * Binds the monthly production graph layout to its view model. The layout is a ScrollView root and
 * a ConstraintLayout that holds three included sub-bindings, plus five views found by id. Pending
 * work is kept as bits in mDirtyFlags. invalidateAll, setViewModel and the LiveData callbacks
 * routed through onFieldChange set these bits under the object lock, and executeBindings consumes
 * them in one pass. That pass reads each LiveData value the set bits call for and re-registers its
 * observer. It then pushes the values into the chart-period and selected-bar sub-bindings and
 * finally lets every sub-binding run its own bindings.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.card.MaterialCardView;
import com.norriria.watts.R;
import com.norriria.watts.core.consumption.DailyConsumption;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsViewModel;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.monthly.AutomaticDeviceProductionMonthlyGraphViewModel;
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;
import com.norriria.watts.util.DateUtils;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Concrete binding; the view fields and the mViewModel and mParentViewModel references it writes
 * are declared in the parent binding class.
 */
public class FragmentAutomaticDeviceProductionMonthlyGraphBindingImpl extends FragmentAutomaticDeviceProductionMonthlyGraphBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 0 is the ScrollView root, 1 the ConstraintLayout, 2 to 4 the included
        // layouts and 5 to 9 the views with ids; mapBindings fills an array of this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three included layouts sit inside the view at index 1 and land at indices 2, 3 and
        // 4, in the same order as the name array.
        sIncludes.setIncludes(1, 
            new String[] {"view_chart_overall_period_data", "view_chart_current_period_data", "view_weather_data"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_chart_overall_period_data, R.layout.view_chart_current_period_data,
                R.layout.view_weather_data});
        // Maps each view id to its slot in the bindings array; the private constructor casts
        // exactly these slots to the chart, limit chart, space, card and header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bcMonthlyConsumption, 5);
        sViewsWithIds.put(R.id.bcSelectedBarConsumption, 6);
        sViewsWithIds.put(R.id.selectedBarChartConsumptionHeader, 7);
        sViewsWithIds.put(R.id.bcMonthlyConsumptionLimitLine, 8);
        sViewsWithIds.put(R.id.bottomSpace, 9);
    }

    // Bit mask of bindings that still need to be re-evaluated
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and returns the ten-slot array that the
     * private constructor consumes.
     */
    public FragmentAutomaticDeviceProductionMonthlyGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAutomaticDeviceProductionMonthlyGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields, matching onFieldChange cases 0 to 8; each
        // cast index must agree with sViewsWithIds and sIncludes or the cast fails.
        super(bindingComponent, root, 9
            , (CenterLineAdjustingBarChart) bindings[5]
            , (BarChart) bindings[8]
            , (Space) bindings[9]
            , (MaterialCardView) bindings[6]
            , (TextView) bindings[7]
            , (ViewChartOverallPeriodDataBinding) bindings[2]
            , (ViewChartCurrentPeriodDataBinding) bindings[3]
            , (ViewWeatherDataBinding) bindings[4]
            );
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registers the three included bindings as children of this one before the first
        // invalidation reaches them.
        setContainedBinding(this.wChartPeriodData);
        setContainedBinding(this.wSelectedBarData);
        setContainedBinding(this.wWeatherData);
        setRootTag(root);
        // Sets bit 0x800 so the first executeBindings pass writes the fixed labels and reads every
        // LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings contains 0x800, so
                // any other bits that are dropped add nothing.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated as well so their own first pass is complete.
        wChartPeriodData.invalidateAll();
        wSelectedBarData.invalidateAll();
        wWeatherData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the same lock the setters and executeBindings use;
            // children are asked afterwards, outside the lock.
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
        if (wWeatherData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only these two variable ids are accepted; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (57 == variableId) {
            setParentViewModel((AutomaticDeviceProductionStatsViewModel) variable);
        }
        else if (95 == variableId) {
            setViewModel((AutomaticDeviceProductionMonthlyGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentViewModel(@Nullable AutomaticDeviceProductionStatsViewModel ParentViewModel) {
        // Stores the reference only; no dirty bit or rebind follows, and executeBindings reads
        // nothing from it.
        this.mParentViewModel = ParentViewModel;
    }
    @Override
    public void setViewModel(@Nullable AutomaticDeviceProductionMonthlyGraphViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is in every mask that reads view-model LiveData, so a new view model
            // re-reads and re-registers all of them on the next pass; the fixed labels stay
            // untouched because they need 0x800.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData is only observed while a lifecycle owner is set, so the same owner is handed
        // down to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        wChartPeriodData.setLifecycleOwner(lifecycleOwner);
        wSelectedBarData.setLifecycleOwner(lifecycleOwner);
        wWeatherData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, and fieldId 0 means the
        // whole value changed; returning true sets the matching dirty bit and lets the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onCurrentProductionUnitsChanged(fieldId);
            case 1 :
                return onCurrentConsumptionDateChanged(fieldId);
            case 2 :
                // Ids 2, 5 and 7 set bits 0x4, 0x20 and 0x80, which no mask in executeBindings
                // tests; they only make hasPendingBindings report true.
                return onChartPeriodDataChanged(fieldId);
            case 3 :
                return onCurrentConsumptionUnitsChanged(fieldId);
            case 4 :
                return onOverallProductionUnitsChanged(fieldId);
            case 5 :
                return onSelectedBarDataChanged(fieldId);
            case 6 :
                return onCurrentConsumptionChanged(fieldId);
            case 7 :
                return onWeatherDataChanged(fieldId);
            case 8 :
                // field id 0 means the whole object changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Bit 0x1 stands for currentProductionUnits; any non-zero field id is ignored and returns
     * false.
     */
    public final boolean onCurrentProductionUnitsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x2 stands for currentConsumptionDate, which ends up as the selected bar's date.
     */
    public final boolean onCurrentConsumptionDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChartPeriodDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    public final boolean onCurrentConsumptionUnitsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x10 stands for overallProductionUnits, the left value of the period panel.
     */
    public final boolean onOverallProductionUnitsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    public final boolean onSelectedBarDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    /**
     * Bit 0x40 stands for currentConsumption, whose date drives the period month text.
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
    public final boolean onWeatherDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving mid-pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot swap it partway through the
        // pass.
        AutomaticDeviceProductionMonthlyGraphViewModel viewModel = mViewModel;
        LiveData<MeasuredUnit> viewModelCurrentProductionUnits = null;
        MeasuredUnit NeedsLocalizationCurrentProductionUnitsGetValue = null;
        LiveData<String> viewModelCurrentConsumptionDate = null;
        LiveData<MeasuredUnit> viewModelCurrentConsumptionUnits = null;
        String NeedsLocalizationCurrentConsumptionDateGetValue = null;
        LiveData<MeasuredUnit> viewModelOverallProductionUnits = null;
        MeasuredUnit NeedsLocalizationCurrentConsumptionUnitsGetValue = null;
        MutableLiveData<DailyConsumption> viewModelCurrentConsumption = null;
        MeasuredUnit NeedsLocalizationOverallProductionUnitsGetValue = null;
        DailyConsumption ViewModelCurrentConsumptionGetValue = null;
        LiveData<MeasuredUnit> viewModelOverallConsumptionUnits = null;
        OffsetDateTime ViewModelCurrentConsumptionGetValueGetDate = null;
        MeasuredUnit NeedsLocalizationOverallConsumptionUnitsGetValue = null;
        String ViewModelCurrentConsumptionGetValueGetDateMonthlyCalculationShortMonthOfYear = null;

        // 0xd5b is the union of the six read masks below. For example, after setViewModel only
        // 0x400 is set; 0x400 & 0xd5b is non-zero, and every inner block then runs because each of
        // their masks contains 0x400.
        if ((dirtyFlags & 0xd5bL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentProductionUnits
                        viewModelCurrentProductionUnits = viewModel.getCurrentProductionUnits();
                    }
                // Runs even when the LiveData is null, which drops any observer previously held
                // for field 0.
                updateLiveDataRegistration(0, viewModelCurrentProductionUnits);


                // With no view model the value stays null and is still written to the sub-binding
                // below, clearing what it showed.
                if (viewModelCurrentProductionUnits != null) {
                    // read viewModel.currentProductionUnits.getValue()
                    NeedsLocalizationCurrentProductionUnitsGetValue = viewModelCurrentProductionUnits.getValue();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentConsumptionDate
                        viewModelCurrentConsumptionDate = viewModel.getCurrentConsumptionDate();
                    }
                updateLiveDataRegistration(1, viewModelCurrentConsumptionDate);


                if (viewModelCurrentConsumptionDate != null) {
                    // read viewModel.currentConsumptionDate.getValue()
                    NeedsLocalizationCurrentConsumptionDateGetValue = viewModelCurrentConsumptionDate.getValue();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentConsumptionUnits
                        viewModelCurrentConsumptionUnits = viewModel.getCurrentConsumptionUnits();
                    }
                updateLiveDataRegistration(3, viewModelCurrentConsumptionUnits);


                if (viewModelCurrentConsumptionUnits != null) {
                    // read viewModel.currentConsumptionUnits.getValue()
                    NeedsLocalizationCurrentConsumptionUnitsGetValue = viewModelCurrentConsumptionUnits.getValue();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.overallProductionUnits
                        viewModelOverallProductionUnits = viewModel.getOverallProductionUnits();
                    }
                updateLiveDataRegistration(4, viewModelOverallProductionUnits);


                if (viewModelOverallProductionUnits != null) {
                    // read viewModel.overallProductionUnits.getValue()
                    NeedsLocalizationOverallProductionUnitsGetValue = viewModelOverallProductionUnits.getValue();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentConsumption
                        viewModelCurrentConsumption = viewModel.getCurrentConsumption();
                    }
                updateLiveDataRegistration(6, viewModelCurrentConsumption);


                if (viewModelCurrentConsumption != null) {
                    // read viewModel.currentConsumption.getValue()
                    ViewModelCurrentConsumptionGetValue = viewModelCurrentConsumption.getValue();
                }

                if (ViewModelCurrentConsumptionGetValue != null) {
                    // read viewModel.currentConsumption.getValue().getDate()
                    ViewModelCurrentConsumptionGetValueGetDate = ViewModelCurrentConsumptionGetValue.getDate();
                }

                    // The threetenbp date is converted to a java.time.OffsetDateTime through its
                    // ISO-8601 string; a null consumption or date passes null to
                    // getShortMonthOfYear.
                    ViewModelCurrentConsumptionGetValueGetDateMonthlyCalculationShortMonthOfYear = DateUtils.INSTANCE.getShortMonthOfYear(ViewModelCurrentConsumptionGetValueGetDate == null ? null : java.time.OffsetDateTime.parse(ViewModelCurrentConsumptionGetValueGetDate.toString()));
            }
            // 0xd00 joins bit 0x100 from field 8 with the view-model and full-invalidation bits.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.overallConsumptionUnits
                        viewModelOverallConsumptionUnits = viewModel.getOverallConsumptionUnits();
                    }
                updateLiveDataRegistration(8, viewModelOverallConsumptionUnits);


                if (viewModelOverallConsumptionUnits != null) {
                    // read viewModel.overallConsumptionUnits.getValue()
                    NeedsLocalizationOverallConsumptionUnitsGetValue = viewModelOverallConsumptionUnits.getValue();
                }
            }
        }
        // Runs only on a full invalidation, because granularity, labels and legend drawables do
        // not depend on the view model.
        if ((dirtyFlags & 0x800L) != 0) {

                this.wChartPeriodData.setGranularity(ChronoUnit.MONTHS);
                this.wChartPeriodData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_production_sold));
                this.wChartPeriodData.setLabelRight(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_production_used));
                this.wSelectedBarData.setGranularity(ChronoUnit.DAYS);
                this.wSelectedBarData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_production_delivered_to_net));
                this.wSelectedBarData.setLabelRight(getRoot().getResources().getString(com.norriria.watts.R.string.dashboard_graph_production_selected_right_label));
                // Legend drawables are loaded by raw resource id through AppCompatResources using
                // the root view's context.
                this.wSelectedBarData.setLegendIndicatorLeft(AppCompatResources.getDrawable(getRoot().getContext(), 2131231349));
                this.wSelectedBarData.setLegendIndicatorRight(AppCompatResources.getDrawable(getRoot().getContext(), 2131231348));
        }
        // Each write is guarded by the same mask as its read, so a sub-binding only receives a
        // value that was re-read in this pass.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.wChartPeriodData.setValueRight(NeedsLocalizationOverallConsumptionUnitsGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.wChartPeriodData.setValueLeft(NeedsLocalizationOverallProductionUnitsGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The short month text from the current consumption's date becomes the period of the
            // overall panel.
            this.wChartPeriodData.setPeriod(ViewModelCurrentConsumptionGetValueGetDateMonthlyCalculationShortMonthOfYear);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.wSelectedBarData.setValueLeft(NeedsLocalizationCurrentProductionUnitsGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.wSelectedBarData.setValueRight(NeedsLocalizationCurrentConsumptionUnitsGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.wSelectedBarData.setDate(NeedsLocalizationCurrentConsumptionDateGetValue);
        }
        // Children run their bindings last, after receiving the new values, so those values render
        // in this same pass.
        executeBindingsOn(wChartPeriodData);
        executeBindingsOn(wSelectedBarData);
        executeBindingsOn(wWeatherData);
    }
}
