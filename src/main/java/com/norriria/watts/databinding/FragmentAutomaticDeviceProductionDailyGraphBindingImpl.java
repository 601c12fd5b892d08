/*
 * Keeps the daily graph's two nested summary views in step with the LiveData exposed by the daily
 * graph view model. Setting the view model, or a change in an observed LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and re-reads only the LiveData whose bits are set; the view model bit and the
 * full-invalidate bit also cause a re-read. It re-registers observers on those LiveData, pushes
 * their values into wChartPeriodData and wSelectedBarData, and finally runs the nested bindings.
 * The flag mapping at the end of the class lists which bit belongs to which source.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class FragmentAutomaticDeviceProductionDailyGraphBindingImpl extends FragmentAutomaticDeviceProductionDailyGraphBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sets up six binding slots. The view in slot 1 includes two layouts whose bindings land
        // in slots 2 and 3, which are the casts the private constructor makes for wChartPeriodData
        // and wSelectedBarData.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_chart_overall_period_data", "view_chart_current_period_data"},
            new int[] {2, 3},
            new int[] {2131558658,
                2131558656});
        // Views reached by id only, with no expressions bound to them: the chart goes to slot 4
        // and the spacer to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bc_hourly_consumption, 4);
        sViewsWithIds.put(R.id.bottom_space, 5);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with the
     * full-refresh bit alone.
     */
    public long mDirtyFlags = -1L;

    public FragmentAutomaticDeviceProductionDailyGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array by the slot indexes
        // above. The private constructor then casts each element to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAutomaticDeviceProductionDailyGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight is the number of observable slots, ids 0 to 7. These are the ids used by
        // updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 8
            , (com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart) bindings[4]
            , (android.widget.Space) bindings[5]
            , (com.norriria.watts.databinding.ViewChartOverallPeriodDataBinding) bindings[2]
            , (com.norriria.watts.databinding.ViewChartCurrentPeriodDataBinding) bindings[3]
            );
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registers both included bindings as contained in this one, so they take part in this
        // binding's rebinding.
        setContainedBinding(this.wChartPeriodData);
        setContainedBinding(this.wSelectedBarData);
        setRootTag(root);
        // Queues the first full pass. Without it, the labels, granularities and drawables set
        // under bit 0x400 would not be applied until something else invalidated the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x400 alone is enough because every update mask in
                // executeBindings includes it, so every value is re-read.
                mDirtyFlags = 0x400L;
        }
        // The nested bindings are invalidated as well, so they redraw completely in the same pass.
        wChartPeriodData.invalidateAll();
        wSelectedBarData.invalidateAll();
        requestRebind();
    }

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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 57 routes to setParentViewModel and id 95 to setViewModel. Any other id
        // returns false, which tells the caller this binding does not hold that variable.
        if (57 == variableId) {
            setParentViewModel((com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsViewModel) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.daily.AutomaticDeviceProductionDailyGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentViewModel(@Nullable com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.daily.AutomaticDeviceProductionDailyGraphViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every LiveData mask below. The next pass therefore re-fetches
            // each LiveData from the new model and moves the observers onto them.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that variable 95 changed, before scheduling the
        // rebind.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings, so their LiveData observers follow the same
        // lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        wChartPeriodData.setLifecycleOwner(lifecycleOwner);
        wSelectedBarData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, or the slot of a nested
        // binding. Each case sets that source's bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentProductionUnits(fieldId);
            case 1 :
                return onChangeViewModelCurrentConsumptionDate(fieldId);
            case 2 :
                return onChangeWChartPeriodDataBinding(fieldId);
            case 3 :
                return onChangeViewModelCurrentConsumptionUnits(fieldId);
            case 4 :
                return onChangeViewModelOverallProductionUnits(fieldId);
            case 5 :
                return onChangeWSelectedBarDataBinding(fieldId);
            case 6 :
                return onChangeViewModelCurrentConsumption(fieldId);
            case 7 :
                return onChangeViewModelOverallConsumptionUnits(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentProductionUnits(int fieldId) {
        // Only a change reported for the whole object (BR._all) sets the bit and returns true. Any
        // other field id returns false. The same rule holds for each handler below, each with its
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentConsumptionDate(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks the nested overall-period binding; bit 0x20 below marks the selected-bar
     * binding.
     */
    public final boolean onChangeWChartPeriodDataBinding(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentConsumptionUnits(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOverallProductionUnits(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWSelectedBarDataBinding(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentConsumption(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverallConsumptionUnits(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.norriria.watts.core.consumption.HourlyConsumption> viewModelCurrentConsumption = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentConsumptionDate = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentProductionUnits = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentConsumptionUnits = null;
        java.lang.String dateCurrentConsumption = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelOverallProductionUnits = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentProductionUnitsGetValue = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelOverallConsumptionUnitsGetValue = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelOverallProductionUnitsGetValue = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelOverallConsumptionUnits = null;
        java.lang.String viewModelCurrentConsumptionDateGetValue = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentConsumptionUnitsGetValue = null;
        com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.daily.AutomaticDeviceProductionDailyGraphViewModel viewModel = mViewModel;
        com.norriria.watts.core.consumption.HourlyConsumption viewModelCurrentConsumptionGetValue = null;

        // 0x6db is 0x400, 0x200, 0x80, 0x40, 0x10, 0x8, 0x2 and 0x1 ORed together, which covers
        // every source read in this block. If only the nested-binding bits 0x4 or 0x20 are set,
        // the block is skipped.
        if ((dirtyFlags & 0x6dbL) != 0) {


            // For example, 0x640 is 0x400 plus 0x200 plus 0x40. This branch therefore runs on a
            // full invalidate, a new view model, or a change to currentConsumption, and each mask
            // below follows the same pattern with its own source bit.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentConsumption
                        viewModelCurrentConsumption = viewModel.getCurrentConsumption();
                    }
                    // Runs even when viewModel is null, so that slot 6 always tracks whichever
                    // LiveData is current. When the view model is swapped, the observer follows
                    // the new LiveData.
                    updateLiveDataRegistration(6, viewModelCurrentConsumption);


                // If the LiveData or its value is null, the local stays null, and that null is
                // what the matching setter later receives.
                if (viewModelCurrentConsumption != null) {
                    // read viewModel.currentConsumption.getValue()
                    viewModelCurrentConsumptionGetValue = viewModelCurrentConsumption.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentConsumptionDate
                        viewModelCurrentConsumptionDate = viewModel.getCurrentConsumptionDate();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentConsumptionDate);


                if (viewModelCurrentConsumptionDate != null) {
                    // read viewModel.currentConsumptionDate.getValue()
                    viewModelCurrentConsumptionDateGetValue = viewModelCurrentConsumptionDate.getValue();
                }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentProductionUnits
                        viewModelCurrentProductionUnits = viewModel.getCurrentProductionUnits();
                    }
                    updateLiveDataRegistration(0, viewModelCurrentProductionUnits);


                if (viewModelCurrentProductionUnits != null) {
                    // read viewModel.currentProductionUnits.getValue()
                    viewModelCurrentProductionUnitsGetValue = viewModelCurrentProductionUnits.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentConsumptionUnits
                        viewModelCurrentConsumptionUnits = viewModel.getCurrentConsumptionUnits();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentConsumptionUnits);


                if (viewModelCurrentConsumptionUnits != null) {
                    // read viewModel.currentConsumptionUnits.getValue()
                    viewModelCurrentConsumptionUnitsGetValue = viewModelCurrentConsumptionUnits.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overallProductionUnits
                        viewModelOverallProductionUnits = viewModel.getOverallProductionUnits();
                    }
                    updateLiveDataRegistration(4, viewModelOverallProductionUnits);


                if (viewModelOverallProductionUnits != null) {
                    // read viewModel.overallProductionUnits.getValue()
                    viewModelOverallProductionUnitsGetValue = viewModelOverallProductionUnits.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overallConsumptionUnits
                        viewModelOverallConsumptionUnits = viewModel.getOverallConsumptionUnits();
                    }
                    updateLiveDataRegistration(7, viewModelOverallConsumptionUnits);


                if (viewModelOverallConsumptionUnits != null) {
                    // read viewModel.overallConsumptionUnits.getValue()
                    viewModelOverallConsumptionUnitsGetValue = viewModelOverallConsumptionUnits.getValue();
                }
            }

            // Uses the same 0x640 bits as the read above, so the formatted date always comes from
            // the value just fetched. A null HourlyConsumption passes null to
            // getShortStandaloneDate. Otherwise the date's toString is parsed as an
            // OffsetDateTime, so that string must be in ISO offset form or parse throws.
            if ((dirtyFlags & 0x640L) != 0) {

                // read DateUtils.INSTANCE.getShortStandaloneDate(viewModelCurrentConsumptionGetValue.getDate())
                dateCurrentConsumption = com.norriria.watts.util.DateUtils.INSTANCE.getShortStandaloneDate((viewModelCurrentConsumptionGetValue != null) ? java.time.OffsetDateTime.parse(viewModelCurrentConsumptionGetValue.getDate().toString()) : null);
            }
        }
        // Runs only on a full invalidate. It sets day granularity with sold and used labels on the
        // overall view. It sets hour granularity with labels and both legend drawables on the
        // selected-bar view. The strings and drawables are resolved from the root view's resources
        // and context.
        if ((dirtyFlags & 0x400L) != 0) {

            this.wChartPeriodData.setGranularity(org.threeten.bp.temporal.ChronoUnit.DAYS);
            this.wChartPeriodData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_production_sold));
            this.wChartPeriodData.setLabelRight(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_production_used));
            this.wSelectedBarData.setGranularity(org.threeten.bp.temporal.ChronoUnit.HOURS);
            this.wSelectedBarData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_production_delivered_to_net));
            this.wSelectedBarData.setLegendIndicatorLeft(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231349));
            this.wSelectedBarData.setLabelRight(getRoot().getResources().getString(com.norriria.watts.R.string.dashboard_graph_production_selected_right_label));
            this.wSelectedBarData.setLegendIndicatorRight(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231348));
        }
        // Each setter below runs only when its own source bits are set. It pushes the possibly
        // null value computed above into the matching nested binding.
        if ((dirtyFlags & 0x640L) != 0) {

            this.wChartPeriodData.setPeriod(dateCurrentConsumption);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.wChartPeriodData.setValueLeft(viewModelOverallProductionUnitsGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.wChartPeriodData.setValueRight(viewModelOverallConsumptionUnitsGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.wSelectedBarData.setValueLeft(viewModelCurrentProductionUnitsGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.wSelectedBarData.setValueRight(viewModelCurrentConsumptionUnitsGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.wSelectedBarData.setDate(viewModelCurrentConsumptionDateGetValue);
        }
        // The nested bindings are executed last, so they apply every value that was just pushed
        // into them.
        executeBindingsOn(wChartPeriodData);
        executeBindingsOn(wSelectedBarData);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currentProductionUnits
        flag 1 (0x2L): viewModel.currentConsumptionDate
        flag 2 (0x4L): wChartPeriodData
        flag 3 (0x8L): viewModel.currentConsumptionUnits
        flag 4 (0x10L): viewModel.overallProductionUnits
        flag 5 (0x20L): wSelectedBarData
        flag 6 (0x40L): viewModel.currentConsumption
        flag 7 (0x80L): viewModel.overallConsumptionUnits
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
