/*
 * Binds the yearly production graph layout to an AutomaticDeviceProductionYearlyGraphViewModel,
 * feeding its LiveData values into two included chart-summary bindings, wChartPeriodData and
 * wSelectedBarData. A change arrives through setViewModel or through a LiveData observer
 * registered in executeBindings, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and re-reads only the LiveData
 * whose bit, or the view-model or invalidateAll bit, is set. It pushes those values into the
 * included bindings and then runs their own pending bindings. Fixed labels, granularities and
 * legend drawables are applied only on a full invalidation.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norriria.watts.BR;
import com.norriria.watts.R;
import com.norriria.watts.core.consumption.Consumption;
import com.norriria.watts.core.consumption.MonthlyConsumption;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.AutomaticDeviceProductionStatsViewModel;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.yearly.AutomaticDeviceProductionYearlyGraphViewModel;
import com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class FragmentAutomaticDeviceProductionYearlyGraphBindingImpl extends FragmentAutomaticDeviceProductionYearlyGraphBinding {

    /**
     * Six binding slots: the ScrollView root (0), the ConstraintLayout (1), the two included
     * layouts (2 and 3), the bar chart (4) and the Space (5).
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes live inside the view at slot 1, so mapBindings inflates their bindings
        // into slots 2 and 3 of the array handed to the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"view_chart_overall_period_data", "view_chart_current_period_data"},
            new int[] {2, 3},
            new int[] {R.layout.view_chart_overall_period_data, R.layout.view_chart_current_period_data});
        // Only views with an id that are not includes are listed here; their values (4 and 5) are
        // the array slots the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bcMonthlyProductions, 4);
        sViewsWithIds.put(R.id.cContainer, 5);
    }

    /**
     * Public entry point: mapBindings walks the inflated tree once and returns the six-slot array
     * that the private constructor unpacks.
     */
    public FragmentAutomaticDeviceProductionYearlyGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAutomaticDeviceProductionYearlyGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching onFieldChange cases 0 to 7; the
        // casts depend on the slot numbers set up in the static block.
        super(bindingComponent, root, 8
            , (CenterLineAdjustingBarChart) bindings[4]
            , (Space) bindings[5]
            , (ViewChartOverallPeriodDataBinding) bindings[2]
            , (ViewChartCurrentPeriodDataBinding) bindings[3]
            );
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Registering the included bindings as children lets their pending state and lifecycle
        // follow this binding.
        setContainedBinding(this.wChartPeriodData);
        setContainedBinding(this.wSelectedBarData);
        setRootTag(root);
        // Starting from a full invalidation makes the first executeBindings read every LiveData
        // and apply the fixed labels.
        invalidateAll();
    }

    /**
     * Setting exactly 0x400 is enough, because every mask tested in executeBindings includes
     * 0x400. Any partial bits set earlier are replaced by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, so their own views are redrawn on the next
        // pass and not only the values passed to them.
        wChartPeriodData.invalidateAll();
        wSelectedBarData.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty state. The
     * flag check is done under the lock that setters and change handlers also use.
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
        return false;
    }

    /**
     * Dispatches by the binding variable id: 57 goes to the parent view model, 95 to the view
     * model. Any other id is rejected with false, and the object is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setParentViewModel((AutomaticDeviceProductionStatsViewModel) variable);
        }
        else if (95 == variableId) {
            setViewModel((AutomaticDeviceProductionYearlyGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mParentViewModel.
     */
    @Override
    public void setParentViewModel(@Nullable AutomaticDeviceProductionStatsViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
    }
    @Override
    public void setViewModel(@Nullable AutomaticDeviceProductionYearlyGraphViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 marks the view model as changed. Every LiveData mask includes it, so all
            // of its LiveData are read again and re-registered on the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners with the same id 95 that setVariable uses for this property.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Passing the owner to both included bindings lets their LiveData observers follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wChartPeriodData.setLifecycleOwner(lifecycleOwner);
        wSelectedBarData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes; localFieldId is the slot passed to
     * updateLiveDataRegistration or set for an included binding. It maps the slot to its handler,
     * and a true result asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                LiveData<MeasuredUnit> currentProductionUnits = (LiveData<MeasuredUnit>) object;
                return onCurrentProductionUnitsChanged(fieldId);
            }
            case 1 : {
                LiveData<String> currentConsumptionDate = (LiveData<String>) object;
                return onCurrentConsumptionDateChanged(fieldId);
            }
            case 2 : {
                ViewChartOverallPeriodDataBinding chartOverallPeriodData = (ViewChartOverallPeriodDataBinding) object;
                return onChartOverallPeriodDataChanged(fieldId);
            }
            case 3 : {
                LiveData<MeasuredUnit> currentConsumptionUnits = (LiveData<MeasuredUnit>) object;
                return onCurrentConsumptionUnitsChanged(fieldId);
            }
            case 4 : {
                LiveData<MeasuredUnit> overallProductionUnits = (LiveData<MeasuredUnit>) object;
                return onOverallProductionUnitsChanged(fieldId);
            }
            case 5 : {
                ViewChartCurrentPeriodDataBinding chartCurrentPeriodData = (ViewChartCurrentPeriodDataBinding) object;
                return onChartCurrentPeriodDataChanged(fieldId);
            }
            case 6 : {
                MutableLiveData currentProduction = (MutableLiveData) object;
                return onCurrentProductionChanged(fieldId);
            }
            case 7 : {
                LiveData<MeasuredUnit> overallConsumptionUnits = (LiveData<MeasuredUnit>) object;
                return onOverallConsumptionUnitsChanged(fieldId);
            }
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, setting the single dirty bit listed in the flag
     * mapping. Any other fieldId returns false, so no rebind is requested.
     */
    public final boolean onCurrentProductionUnitsChanged(int fieldId) {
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
    public final boolean onCurrentConsumptionDateChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChartOverallPeriodDataChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCurrentConsumptionUnitsChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onOverallProductionUnitsChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChartCurrentPeriodDataChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCurrentProductionChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onOverallConsumptionUnitsChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and clears them in one locked step. A change that arrives
     * during the pass sets fresh bits and leads to another rebind rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel into a local once keeps the whole pass on one view-model instance
        // even if setViewModel runs meanwhile.
        AutomaticDeviceProductionYearlyGraphViewModel viewModel = mViewModel;
        String viewModelGetCurrentConsumptionDateValueToString = null;
        String stringValueOfCurrentProductionGetDateNonNullYear = null;
        LiveData<MeasuredUnit> viewModelGetCurrentProductionUnits = null;
        LiveData viewModelGetCurrentProduction = null;
        LiveData<MeasuredUnit> viewModelGetOverallProductionUnits = null;
        Consumption viewModelGetCurrentProductionGetValue = null;
        MeasuredUnit viewModelGetCurrentProductionUnitsValue = null;
        MeasuredUnit viewModelGetOverallConsumptionUnitsValue = null;
        OffsetDateTime viewModelGetCurrentProductionGetValueGetDate = null;
        LiveData<MeasuredUnit> viewModelGetOverallConsumptionUnits = null;
        LiveData<MeasuredUnit> viewModelGetCurrentConsumptionUnits = null;
        MeasuredUnit viewModelGetOverallProductionUnitsValue = null;
        LiveData<String> viewModelGetCurrentConsumptionDate = null;
        // The year stays 0 unless a current production with a non-null date is present. In that
        // case the period label becomes "0".
        int intValueOfCurrentProductionGetDateNonNullYear = 0;
        MeasuredUnit viewModelGetCurrentConsumptionUnitsValue = null;

        // 0x6db is the union of every LiveData bit (0x1, 0x2, 0x8, 0x10, 0x40, 0x80) with the
        // view-model bit 0x200 and the invalidateAll bit 0x400. The reads are skipped only when
        // none of these is set.
        if ((dirtyFlags & 0x6dbL) != 0) {


            // Each block tests its own LiveData bit together with 0x600. For example 0x601 is true
            // after invalidateAll, after setViewModel, or when currentProductionUnits fires.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentProductionUnits()
                        viewModelGetCurrentProductionUnits = viewModel.getCurrentProductionUnits();
                    }
                    // Called even when the view model is null, so that a null LiveData drops the
                    // observer left in slot 0 by an earlier view model.
                    updateLiveDataRegistration(0, viewModelGetCurrentProductionUnits);


                    // A null LiveData or a null value leaves the local null, and that null is then
                    // passed to the included binding.
                    if (viewModelGetCurrentProductionUnits != null) {
                        // read viewModel.getCurrentProductionUnits().getValue()
                        viewModelGetCurrentProductionUnitsValue = viewModelGetCurrentProductionUnits.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentConsumptionDate()
                        viewModelGetCurrentConsumptionDate = viewModel.getCurrentConsumptionDate();
                    }
                    updateLiveDataRegistration(1, viewModelGetCurrentConsumptionDate);


                    if (viewModelGetCurrentConsumptionDate != null) {
                        // read viewModel.getCurrentConsumptionDate().getValue()
                        viewModelGetCurrentConsumptionDateValueToString = viewModelGetCurrentConsumptionDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentConsumptionUnits()
                        viewModelGetCurrentConsumptionUnits = viewModel.getCurrentConsumptionUnits();
                    }
                    updateLiveDataRegistration(3, viewModelGetCurrentConsumptionUnits);


                    if (viewModelGetCurrentConsumptionUnits != null) {
                        // read viewModel.getCurrentConsumptionUnits().getValue()
                        viewModelGetCurrentConsumptionUnitsValue = viewModelGetCurrentConsumptionUnits.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOverallProductionUnits()
                        viewModelGetOverallProductionUnits = viewModel.getOverallProductionUnits();
                    }
                    updateLiveDataRegistration(4, viewModelGetOverallProductionUnits);


                    if (viewModelGetOverallProductionUnits != null) {
                        // read viewModel.getOverallProductionUnits().getValue()
                        viewModelGetOverallProductionUnitsValue = viewModelGetOverallProductionUnits.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentProduction()
                        viewModelGetCurrentProduction = viewModel.getCurrentProduction();
                    }
                    updateLiveDataRegistration(6, viewModelGetCurrentProduction);


                    // getValue() is cast to MonthlyConsumption before it is stored in a
                    // Consumption variable. A value of any other type stored in this LiveData
                    // fails here.
                    if (viewModelGetCurrentProduction != null) {
                        // read viewModel.getCurrentProduction().getValue()
                        viewModelGetCurrentProductionGetValue = (MonthlyConsumption) viewModelGetCurrentProduction.getValue();
                    }


                    if (viewModelGetCurrentProductionGetValue != null) {
                        // read viewModel.getCurrentProduction().getValue().getDate()
                        viewModelGetCurrentProductionGetValueGetDate = viewModelGetCurrentProductionGetValue.getDate();
                    }


                    // Each null check in this chain stops at the first missing link. When the
                    // date's getYear() returns N, the period string becomes String.valueOf(N).
                    if (viewModelGetCurrentProductionGetValueGetDate != null) {
                        // read viewModel.getCurrentProduction().getValue().getDate().getYear()
                        intValueOfCurrentProductionGetDateNonNullYear = viewModelGetCurrentProductionGetValueGetDate.getYear();
                    }


                    // read String.valueOf(viewModel.getCurrentProduction().getValue().getDate().getYear())
                    stringValueOfCurrentProductionGetDateNonNullYear = String.valueOf(intValueOfCurrentProductionGetDateNonNullYear);
            }
            // Slot 7 for overall consumption units follows the same pattern. Its value becomes the
            // right-hand figure of the overall period summary.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOverallConsumptionUnits()
                        viewModelGetOverallConsumptionUnits = viewModel.getOverallConsumptionUnits();
                    }
                    updateLiveDataRegistration(7, viewModelGetOverallConsumptionUnits);


                    if (viewModelGetOverallConsumptionUnits != null) {
                        // read viewModel.getOverallConsumptionUnits().getValue()
                        viewModelGetOverallConsumptionUnitsValue = viewModelGetOverallConsumptionUnits.getValue();
                    }
            }
        }
        // These settings use only resources and constants, so they are applied only on a full
        // invalidation. The overall summary shows sold and used labels at year granularity, and
        // the selected bar shows month granularity with its own labels and legend drawables.
        if ((dirtyFlags & 0x400L) != 0) {

            this.wChartPeriodData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_production_sold));
            this.wChartPeriodData.setLabelRight(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_production_used));
            this.wChartPeriodData.setGranularity(ChronoUnit.YEARS);
            this.wSelectedBarData.setGranularity(ChronoUnit.MONTHS);
            this.wSelectedBarData.setLabelRight(getRoot().getResources().getString(com.norriria.watts.R.string.dashboard_graph_production_selected_right_label));
            this.wSelectedBarData.setLegendIndicatorRight(AppCompatResources.getDrawable(getRoot().getContext(), 2131231348));
            this.wSelectedBarData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_dashboard_chart_production_delivered_to_net));
            this.wSelectedBarData.setLegendIndicatorLeft(AppCompatResources.getDrawable(getRoot().getContext(), 2131231349));
        }
        // Each setter below runs under the same mask as the block that read its value, so an
        // unchanged value is never pushed again.
        if ((dirtyFlags & 0x640L) != 0) {

            this.wChartPeriodData.setPeriod(stringValueOfCurrentProductionGetDateNonNullYear);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.wChartPeriodData.setValueLeft(viewModelGetOverallProductionUnitsValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.wChartPeriodData.setValueRight(viewModelGetOverallConsumptionUnitsValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.wSelectedBarData.setValueRight(viewModelGetCurrentConsumptionUnitsValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.wSelectedBarData.setValueLeft(viewModelGetCurrentProductionUnitsValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.wSelectedBarData.setDate(viewModelGetCurrentConsumptionDateValueToString);
        }
        // The included bindings run last, after all values have been passed to them, so their
        // views show this pass's data.
        executeBindingsOn(wChartPeriodData);
        executeBindingsOn(wSelectedBarData);
    }
    /**
     * The field starts with all bits set, but the constructor's invalidateAll overwrites it with
     * 0x400 before any executeBindings pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentProductionUnits
        flag 1 (0x2L): viewModel.currentConsumptionDate
        flag 2 (0x4L): chartOverallPeriodData
        flag 3 (0x8L): viewModel.currentConsumptionUnits
        flag 4 (0x10L): viewModel.overallProductionUnits
        flag 5 (0x20L): chartCurrentPeriodData
        flag 6 (0x40L): viewModel.currentProduction
        flag 7 (0x80L): viewModel.overallConsumptionUnits
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
