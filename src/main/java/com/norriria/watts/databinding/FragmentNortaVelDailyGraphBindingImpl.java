/*
 * Keeps the daily price screen's views in step with its view model. Each LiveData the model
 * exposes is observed under a local field id, and a change to it sets a bit in mDirtyFlags. A
 * later pass of executeBindings takes and clears those bits under the lock, then writes only the
 * views whose bits are set. The three included bindings are linked as contained bindings and share
 * this binding's lifecycle owner and invalidation. They are flushed with executeBindingsOn at the
 * end of each pass. Setting a new view model rereads every LiveData, while fixed labels and
 * settings are written only on a full invalidation.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.BR;

/**
 * Binds the daily electricity prices layout to NortaVelDailyGraphViewModel and to three
 * included layouts. Bits in mDirtyFlags: 0x1 to 0x1000 follow the local field ids 0 to 12, 0x2000
 * is field 13 (isLoading), 0x4000 is a new view model and 0x8000 is a full invalidation. The start
 * value -1L sets every bit.
 */
public class FragmentNortaVelDailyGraphBindingImpl extends FragmentNortaVelDailyGraphBinding  {

    /**
     * Describes the layouts included inside the view at binding index 1. The three arrays run in
     * the same order: layout names, their slots 4 to 6 in the binding array, and their layout ids.
     * mapBindings puts each included binding object into its slot.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_chart_current_period_data_with_consumption_status", "view_min_max_average", "view_electricity_prices_price_composition_overview"},
            new int[] {4, 5, 6},
            new int[] {com.norriria.watts.R.layout.view_chart_current_period_data_with_consumption_status, com.norriria.watts.R.layout.view_min_max_average, com.norriria.watts.R.layout.view_electricity_prices_price_composition_overview});
        // The chart has no binding expressions, so it is found only by its view id and stored in
        // slot 7, the last of the 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norriria.watts.R.id.bc_daily_electricity_prices, 7);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar mboundView3;
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns an array of 8 objects, filled using
     * the include and id tables above, which the private constructor then unpacks.
     */
    public FragmentNortaVelDailyGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 is the ScrollView, 1 the ConstraintLayout, 2 the period text, 3 the progress
     * bar, 4 to 6 the included bindings and 7 the chart. The 14 passed to super reserves local
     * field ids 0 to 13, the same ids handled in onFieldChange.
     */
    private FragmentNortaVelDailyGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.norriria.watts.databinding.ViewMinMaxAverageBinding) bindings[5]
            , (com.norriria.watts.databinding.ViewNortaVelPriceCompositionOverviewBinding) bindings[6]
            , (com.norriria.watts.databinding.ViewChartCurrentPeriodDataWithConsumptionStatusBinding) bindings[4]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // The progress bar is the only bound view that the base class does not hold, so it is kept
        // here for the isLoading binding.
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPeriod.setTag(null);
        // Linking the includes as contained bindings lets their own pending work be tracked with
        // this binding's.
        setContainedBinding(this.wMinMax);
        setContainedBinding(this.wPriceCompositionOverview);
        setContainedBinding(this.wSelectedBarData);
        setRootTag(root);
        // Replaces the start value -1L with 0x8000, so the first executeBindings writes every
        // view, including the fixed labels.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the full-invalidation bit. Dropping pending field bits loses
     * nothing, because 0x8000 is part of every mask tested in executeBindings. The includes are
     * invalidated as well, so their own views are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        wSelectedBarData.invalidateAll();
        wMinMax.invalidateAll();
        wPriceCompositionOverview.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true as soon as one source has work: first this binding's flags, read under the
     * lock, then each include in order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wSelectedBarData.hasPendingBindings()) {
            return true;
        }
        if (wMinMax.hasPendingBindings()) {
            return true;
        }
        if (wPriceCompositionOverview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 95, the same id that setViewModel announces. Any other id returns
     * false so the caller can tell the variable is not part of this layout. A value of another
     * type fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising 0x4000, so the pass that follows sees it. A null model is
     * allowed: the next pass then reads no LiveData and writes null or false into the views.
     */
    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * LiveData observers need an owner to receive values, so the same owner is handed on to each
     * include for its own LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wSelectedBarData.setLifecycleOwner(lifecycleOwner);
        wMinMax.setLifecycleOwner(lifecycleOwner);
        wPriceCompositionOverview.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its dirty bit, 1 shifted left by the id. For example, id 3
     * (currentPriceDay) sets 0x8 and id 13 sets 0x2000. Returning true tells the base class a
     * rebind is needed, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentCo2(fieldId);
            case 1 :
                return onChangeViewModelLowestPriceUnits(fieldId);
            case 2 :
                return onChangeViewModelCurrentPriceUnits(fieldId);
            case 3 :
                return onChangeViewModelCurrentPriceDay(fieldId);
            case 4 :
                return onChangeViewModelHighestPriceDate(fieldId);
            case 5 :
                return onChangeViewModelAveragePriceUnits(fieldId);
            case 6 :
                return onChangeViewModelLowestPriceDate(fieldId);
            case 7 :
                return onChangeMinMaxBinding(fieldId);
            case 8 :
                return onChangeViewModelCurrentPriceStatus(fieldId);
            case 9 :
                return onChangeViewModelCurrentPriceDate(fieldId);
            case 10 :
                return onChangePriceCompositionOverviewBinding(fieldId);
            case 11 :
                return onChangeSelectedBarDataBinding(fieldId);
            case 12 :
                return onChangeViewModelHighestPriceUnits(fieldId);
            // isLoading is handled inline, in the same way as the helper methods below.
            case 13 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Each helper reacts only to BR._all: a notice about one property returns false and leaves the
     * flags unchanged. Otherwise it ORs its bit inside the lock, so it cannot interleave with the
     * copy-and-clear at the start of executeBindings.
     */
    public final boolean onChangeViewModelCurrentCo2(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                        mDirtyFlags  |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeViewModelLowestPriceUnits(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                        mDirtyFlags  |= 0x2L;
        }
        return true;
    }
    public final boolean onChangeViewModelCurrentPriceUnits(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                        mDirtyFlags  |= 0x4L;
        }
        return true;
    }
    public final boolean onChangeViewModelCurrentPriceDay(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                        mDirtyFlags  |= 0x8L;
        }
        return true;
    }
    public final boolean onChangeViewModelHighestPriceDate(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                        mDirtyFlags  |= 0x10L;
        }
        return true;
    }
    public final boolean onChangeViewModelAveragePriceUnits(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                        mDirtyFlags  |= 0x20L;
        }
        return true;
    }
    public final boolean onChangeViewModelLowestPriceDate(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                        mDirtyFlags  |= 0x40L;
        }
        return true;
    }
    /**
     * Bits 0x80, 0x400 and 0x800 belong to the included bindings. No read or write block in
     * executeBindings tests them, so they only make a pass run, and that pass flushes the includes
     * at its end.
     */
    public final boolean onChangeMinMaxBinding(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                        mDirtyFlags  |= 0x80L;
        }
        return true;
    }
    public final boolean onChangeViewModelCurrentPriceStatus(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                        mDirtyFlags  |= 0x100L;
        }
        return true;
    }
    public final boolean onChangeViewModelCurrentPriceDate(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                        mDirtyFlags  |= 0x200L;
        }
        return true;
    }
    public final boolean onChangePriceCompositionOverviewBinding(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                        mDirtyFlags  |= 0x400L;
        }
        return true;
    }
    public final boolean onChangeSelectedBarDataBinding(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                        mDirtyFlags  |= 0x800L;
        }
        return true;
    }
    public final boolean onChangeViewModelHighestPriceUnits(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                        mDirtyFlags  |= 0x1000L;
        }
        return true;
    }

    /**
     * Copies and clears the flags inside the lock before doing any work. A change that arrives
     * during the pass therefore sets a fresh bit and gets its own pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block in this pass works against the same instance even
        // if setViewModel runs meanwhile.
        com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x8000L) != 0) {
            dirtyFlags |= 0x20000L;
        }
        // A skipped read block leaves its local at null or false, but that value is never written
        // out, because each write below tests the same mask as its read.
        boolean viewModelIsLoading = false;
        androidx.lifecycle.LiveData viewModelCurrentCo2 = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentCo2GetValue = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelLowestPriceUnits = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelLowestPriceUnitsGetValue = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentPriceUnits = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentPriceUnitsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentPriceDay = null;
        java.lang.String viewModelCurrentPriceDay1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHighestPriceDate = null;
        java.lang.String viewModelHighestPriceDate1 = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelAveragePriceUnits = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelAveragePriceUnitsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLowestPriceDate = null;
        java.lang.String viewModelLowestPriceDate1 = null;
        androidx.lifecycle.LiveData viewModelCurrentPriceStatus = null;
        com.norriria.watts.core.consumption.ConsumptionStatus viewModelCurrentPriceStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentPriceDate = null;
        java.lang.String viewModelCurrentPriceDate1 = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelHighestPriceUnits = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelHighestPriceUnitsGetValue = null;
        androidx.lifecycle.LiveData viewModelIsLoading_ = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = null;

        // 0xf37f is the union of all read-block masks (bits 0 to 6, 8, 9 and 12 to 15). It leaves
        // out only the include bits 0x80, 0x400 and 0x800.
        if ((dirtyFlags & 0xf37fL) != 0) {


            // Each read block runs when its own field bit, 0x4000 or 0x8000 is set. For example, a
            // currentCo2 change leaves 0x1, and 0x1 & 0xc001 != 0, so the value is read and later
            // written to the right side of the selected bar panel. updateLiveDataRegistration
            // points observer id 0 at the current LiveData, which is null when there is no model.
            if (((dirtyFlags & 0xc001L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.currentCo2
                        viewModelCurrentCo2 = viewModel.getCurrentCo2();
                    }
                    updateLiveDataRegistration(0, viewModelCurrentCo2);


                    if (viewModelCurrentCo2 != null) {
                        // read viewModel.currentCo2.getValue()
                        viewModelCurrentCo2GetValue = (com.norriria.watts.feature.measure.domain.model.MeasuredUnit) viewModelCurrentCo2.getValue();
                    }
            }
            if (((dirtyFlags & 0xc002L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.lowestPriceUnits
                        viewModelLowestPriceUnits = viewModel.getLowestPriceUnits();
                    }
                    updateLiveDataRegistration(1, viewModelLowestPriceUnits);


                    if (viewModelLowestPriceUnits != null) {
                        // read viewModel.lowestPriceUnits.getValue()
                        viewModelLowestPriceUnitsGetValue = viewModelLowestPriceUnits.getValue();
                    }
            }
            if (((dirtyFlags & 0xc004L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.currentPriceUnits
                        viewModelCurrentPriceUnits = viewModel.getCurrentPriceUnits();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentPriceUnits);


                    if (viewModelCurrentPriceUnits != null) {
                        // read viewModel.currentPriceUnits.getValue()
                        viewModelCurrentPriceUnitsGetValue = viewModelCurrentPriceUnits.getValue();
                    }
            }
            if (((dirtyFlags & 0xc008L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.currentPriceDay
                        viewModelCurrentPriceDay = viewModel.getCurrentPriceDay();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentPriceDay);


                    if (viewModelCurrentPriceDay != null) {
                        // read viewModel.currentPriceDay.getValue()
                        viewModelCurrentPriceDay1 = viewModelCurrentPriceDay.getValue();
                    }
            }
            if (((dirtyFlags & 0xc010L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.highestPriceDate
                        viewModelHighestPriceDate = viewModel.getHighestPriceDate();
                    }
                    updateLiveDataRegistration(4, viewModelHighestPriceDate);


                    if (viewModelHighestPriceDate != null) {
                        // read viewModel.highestPriceDate.getValue()
                        viewModelHighestPriceDate1 = viewModelHighestPriceDate.getValue();
                    }
            }
            if (((dirtyFlags & 0xc020L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.averagePriceUnits
                        viewModelAveragePriceUnits = viewModel.getAveragePriceUnits();
                    }
                    updateLiveDataRegistration(5, viewModelAveragePriceUnits);


                    if (viewModelAveragePriceUnits != null) {
                        // read viewModel.averagePriceUnits.getValue()
                        viewModelAveragePriceUnitsGetValue = viewModelAveragePriceUnits.getValue();
                    }
            }
            if (((dirtyFlags & 0xc040L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.lowestPriceDate
                        viewModelLowestPriceDate = viewModel.getLowestPriceDate();
                    }
                    updateLiveDataRegistration(6, viewModelLowestPriceDate);


                    if (viewModelLowestPriceDate != null) {
                        // read viewModel.lowestPriceDate.getValue()
                        viewModelLowestPriceDate1 = viewModelLowestPriceDate.getValue();
                    }
            }
            if (((dirtyFlags & 0xc100L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.currentPriceStatus
                        viewModelCurrentPriceStatus = viewModel.getCurrentPriceStatus();
                    }
                    updateLiveDataRegistration(8, viewModelCurrentPriceStatus);


                    if (viewModelCurrentPriceStatus != null) {
                        // read viewModel.currentPriceStatus.getValue()
                        viewModelCurrentPriceStatusGetValue = (com.norriria.watts.core.consumption.ConsumptionStatus) viewModelCurrentPriceStatus.getValue();
                    }
            }
            if (((dirtyFlags & 0xc200L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.currentPriceDate
                        viewModelCurrentPriceDate = viewModel.getCurrentPriceDate();
                    }
                    updateLiveDataRegistration(9, viewModelCurrentPriceDate);


                    if (viewModelCurrentPriceDate != null) {
                        // read viewModel.currentPriceDate.getValue()
                        viewModelCurrentPriceDate1 = viewModelCurrentPriceDate.getValue();
                    }
            }
            // Highest price units is field 12, so its mask is 0x1000 | 0x4000 | 0x8000, which is
            // 0xd000.
            if (((dirtyFlags & 0xd000L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.highestPriceUnits
                        viewModelHighestPriceUnits = viewModel.getHighestPriceUnits();
                    }
                    updateLiveDataRegistration(12, viewModelHighestPriceUnits);


                    if (viewModelHighestPriceUnits != null) {
                        // read viewModel.highestPriceUnits.getValue()
                        viewModelHighestPriceUnitsGetValue = viewModelHighestPriceUnits.getValue();
                    }
            }
            // isLoading is field 13, bit 0x2000. Flags of 0x2000 alone pass 0xe000 but fail 0xd000
            // and every other mask, so only this block and the progress bar write run.
            if (((dirtyFlags & 0xe000L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading_ = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(13, viewModelIsLoading_);


                    // safeUnbox below turns a null Boolean, from an empty LiveData or a missing
                    // model, into false, so the progress bar is then hidden.
                    if (viewModelIsLoading_ != null) {
                        // read viewModel.isLoading().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = (java.lang.Boolean) viewModelIsLoading_.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                viewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            }
        }
        // setVisibleGone takes the unboxed flag, so the bar follows isLoading.
        if ((dirtyFlags & 0xe000L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.mboundView3, viewModelIsLoading);
        }
        // The period text follows currentPriceDay. A null value from an empty LiveData is passed
        // on to the adapter as is.
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, viewModelCurrentPriceDay1);
        }
        // These values never depend on the model, so they are written only on a full invalidation.
        // A new view model alone (0x4000) does not repeat them. They set the min/max header and
        // labels, hourly granularity for both panels, two-decimal rounding and a fixed tint value.
        if ((dirtyFlags & 0x8000L) != 0) {

            this.wMinMax.setHeader(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_device_dashboard_electricity_prices_min_max_overview_title));
            this.wMinMax.setValueLeftGranularity(org.threeten.bp.temporal.ChronoUnit.HOURS);
            this.wMinMax.setValueLeftLabel1(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_device_dashboard_electricity_prices_min_max_overview_min));
            this.wMinMax.setValueMiddleGranularity(org.threeten.bp.temporal.ChronoUnit.HOURS);
            this.wMinMax.setValueMiddleLabel1(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_device_dashboard_electricity_prices_min_max_overview_average_part_1));
            this.wMinMax.setValueMiddleLabel2(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_device_dashboard_electricity_prices_min_max_overview_average_part_2));
            this.wMinMax.setValueRightGranularity(org.threeten.bp.temporal.ChronoUnit.HOURS);
            this.wMinMax.setValueRightLabel1(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_device_dashboard_electricity_prices_min_max_overview_max));
            this.wSelectedBarData.setGranularity(org.threeten.bp.temporal.ChronoUnit.HOURS);
            this.wSelectedBarData.setLabelLeft(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_device_dashboard_electricity_prices_price_per_kwh));
            // The right label and right consumption status are set to null here, and nothing below
            // sets them again.
            this.wSelectedBarData.setLabelRight(null);
            this.wSelectedBarData.setUnitRounding(2);
            this.wSelectedBarData.setValueLeftBackgroundTint(2131099800);
            this.wSelectedBarData.setValueRightConsumptionStatus(null);
        }
        // The three min/max values and their date labels are each written only when their own
        // field bit, 0x4000 or 0x8000, is set.
        if ((dirtyFlags & 0xc002L) != 0) {

            this.wMinMax.setValueLeft(viewModelLowestPriceUnitsGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.wMinMax.setValueLeftLabel2(viewModelLowestPriceDate1);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.wMinMax.setValueMiddle(viewModelAveragePriceUnitsGetValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.wMinMax.setValueRight(viewModelHighestPriceUnitsGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.wMinMax.setValueRightLabel2(viewModelHighestPriceDate1);
        }
        // The price composition include is given the whole model rather than single values. Its
        // mask has no field bits, so it is reset only when the model changes or everything is
        // invalidated.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.wPriceCompositionOverview.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.wSelectedBarData.setDate(viewModelCurrentPriceDate1);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.wSelectedBarData.setValueLeft(viewModelCurrentPriceUnitsGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.wSelectedBarData.setValueLeftConsumptionStatus(viewModelCurrentPriceStatusGetValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.wSelectedBarData.setValueRight(viewModelCurrentCo2GetValue);
        }
        // Includes are flushed last, after all setters above, so each applies its new values in
        // its own pass within this call.
        executeBindingsOn(wSelectedBarData);
        executeBindingsOn(wMinMax);
        executeBindingsOn(wPriceCompositionOverview);
    }
}
