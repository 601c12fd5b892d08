/*
 * Keeps the monthly price graph screen in step with its view model. Each observed LiveData, the
 * view model reference and the two included layouts own one bit in mDirtyFlags, and each change
 * ORs in its bit and asks for a rebind. executeBindings takes a snapshot of the bits and clears
 * them, re-reads and re-registers only the LiveData whose bits are set, and pushes those values
 * into the period text, the loading indicator and the two included bindings, whose own bindings it
 * then runs. invalidateAll, called once from the constructor, sets the single bit that forces
 * every read plus the one-time label and granularity setup. All reads and writes of the flag bits
 * happen under the object's lock.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.monthly.NortaVelMonthlyGraphViewModel;

public class FragmentNortaVelMonthlyGraphBindingImpl extends FragmentNortaVelMonthlyGraphBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, indices 0 to 6, matching the array size given to mapBindings; slot 1 is the
        // parent that holds the two included layouts, which fill slots 4 and 5 in the order their
        // names are listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_chart_current_period_data_with_consumption_status", "view_min_max_average"},
            new int[] {4, 5},
            new int[] {com.norriria.watts.R.layout.view_chart_current_period_data_with_consumption_status,
                com.norriria.watts.R.layout.view_min_max_average});
        sViewsWithIds = new android.util.SparseIntArray();
        // The one view that has an id but no binding expression is placed in slot 6, which the
        // private constructor casts to the chart.
        sViewsWithIds.put(2131362258, 6);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar mboundView3;

    /**
     * mapBindings walks the inflated view tree and returns the 7-slot array; the private
     * constructor then casts each slot to the type expected at that index.
     */
    public FragmentNortaVelMonthlyGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNortaVelMonthlyGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observed fields, the ids 0 to 11 handled in onFieldChange;
        // slots 6, 2, 5 and 4 reach the superclass as the chart, the period text, the min-max
        // binding and the selected-bar binding.
        super(bindingComponent, root, 12
            , (com.norriria.watts.feature.dashboard.chart.CenterLineAdjustingBarChart) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.norriria.watts.databinding.ViewMinMaxAverageBinding) bindings[5]
            , (com.norriria.watts.databinding.ViewChartCurrentPeriodDataWithConsumptionStatusBinding) bindings[4]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // The progress bar in slot 3 is held in this class and is driven only by isLoading in
        // executeBindings.
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        // Clears the tags left on bound views during mapping; the root view gets the binding's own
        // tag from setRootTag instead.
        this.mboundView3.setTag(null);
        this.tvPeriod.setTag(null);
        // Registers the two included bindings with this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below also forward to them directly.
        setContainedBinding(this.wMinMax);
        setContainedBinding(this.wSelectedBarData);
        setRootTag(root);
        // Schedules the first full bind. Without it the constant labels set under bit 0x2000 would
        // never be applied, because no other path in this class sets that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value of mDirtyFlags.
                // Bit 0x2000 alone is enough, because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x2000L;
        }
        // The included bindings are invalidated too, so a full refresh also reaches the views
        // inside them.
        wSelectedBarData.invalidateAll();
        wMinMax.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any of this binding's own bits is set, or if either included binding
            // still has work to do.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 95 is recognised. It goes through setViewModel so that the flag and the change
        // notification happen; any other id returns false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((NortaVelMonthlyGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NortaVelMonthlyGraphViewModel ViewModel) {
        // The reference is replaced before the bit is set. 0x1000 is part of every view-model
        // mask, so the next pass re-reads all LiveData from the new model and moves the
        // registrations over, but it does not redo the constant setup held under 0x2000.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Uses the same id 95 as setVariable to tell listeners on this binding that the variable
        // changed, then schedules the rebind.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so that their LiveData observation follows the same
        // lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        wSelectedBarData.setLifecycleOwner(lifecycleOwner);
        wMinMax.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used in updateLiveDataRegistration, plus 7 and 9 for the
        // included bindings; each slot maps to exactly one bit. Unknown ids return false and cause
        // no rebind.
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
                return onChangeWMinMax(fieldId);
            case 8 :
                return onChangeViewModelCurrentPriceDate(fieldId);
            case 9 :
                return onChangeWSelectedBarData(fieldId);
            case 10 :
                return onChangeViewModelHighestPriceUnits(fieldId);
            case 11 :
                return onChangeViewModelIsLoading(fieldId);
        }
        return false;
    }
    /**
     * Every onChange helper reacts only to fieldId 0, the whole-value change that LiveData
     * reports. It ORs in its own bit, so several changes before a frame merge into one pass, and
     * returns true so the caller schedules a rebind; any other fieldId leaves the flags untouched.
     */
    public final boolean onChangeViewModelCurrentCo2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLowestPriceUnits(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentPriceUnits(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentPriceDay(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHighestPriceDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAveragePriceUnits(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLowestPriceDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWMinMax(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentPriceDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWSelectedBarData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHighestPriceUnits(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a missing view model or a missing LiveData flows through
        // as null values, and as false for the loading state.
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentCo2Value = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelLowestPriceUnitsValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentPriceUnitsValue = null;
        java.lang.String viewModelCurrentPriceDayValue = null;
        java.lang.String viewModelHighestPriceDateValue = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelAveragePriceUnitsValue = null;
        java.lang.String viewModelLowestPriceDateValue = null;
        java.lang.String viewModelCurrentPriceDateValue = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelHighestPriceUnitsValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1 = false;
        // mViewModel is read once for the whole pass, so one pass never mixes two models; a
        // setViewModel made during the pass sets its bit for the next one.
        com.norriria.watts.feature.dashboard.nortavel.presentation.stats.BasePricesGraphViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelHighestPriceUnits = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentPriceDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLowestPriceDate = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelAveragePriceUnits = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHighestPriceDate = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentPriceUnits = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentPriceDay = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelLowestPriceUnits = null;
        androidx.lifecycle.MutableLiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentCo2 = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue3 = null;

        if ((dirtyFlags & 0x2000L) != 0) {
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= 0x8000L;
            }
        }

        // 0x3d7f covers bits 0 to 6, 8, 10, 11, 12 and 13, which is every bit except 7 and 9 for
        // the included bindings. For example, dirtyFlags of 0x80 from a wMinMax change skip all
        // view-model reads.
        if ((dirtyFlags & 0x3d7fL) != 0) {


            // The mask 0x3001 is this LiveData's bit 0x1 plus 0x1000 (new view model) and 0x2000
            // (full refresh). Each block below follows the same pattern with its own bit, for
            // example 0x3400 for bit 0x400.
            if ((dirtyFlags & 0x3001L) != 0) {
                    // read viewModel != null ? viewModel.getCurrentCo2() : null
                    if (viewModel != null) {
                        viewModelCurrentCo2 = viewModel.getCurrentCo2();
                    }
                    // Called even when the LiveData is null. It points observer slot 0 at the
                    // current object and drops the old one, so a replaced or cleared view model
                    // stops feeding this binding.
                    updateLiveDataRegistration(0, viewModelCurrentCo2);
                    if (viewModelCurrentCo2 != null) {
                        // read viewModel.getCurrentCo2().getValue()
                        viewModelCurrentCo2Value = viewModelCurrentCo2.getValue();
                    }
                }


            if ((dirtyFlags & 0x3002L) != 0) {
                    // read viewModel != null ? viewModel.getLowestPriceUnits() : null
                    if (viewModel != null) {
                        viewModelLowestPriceUnits = viewModel.getLowestPriceUnits();
                    }
                    updateLiveDataRegistration(1, viewModelLowestPriceUnits);
                    if (viewModelLowestPriceUnits != null) {
                        // read viewModel.getLowestPriceUnits().getValue()
                        viewModelLowestPriceUnitsValue = viewModelLowestPriceUnits.getValue();
                    }
                }


            if ((dirtyFlags & 0x3004L) != 0) {
                    // read viewModel != null ? viewModel.getCurrentPriceUnits() : null
                    if (viewModel != null) {
                        viewModelCurrentPriceUnits = viewModel.getCurrentPriceUnits();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentPriceUnits);
                    if (viewModelCurrentPriceUnits != null) {
                        // read viewModel.getCurrentPriceUnits().getValue()
                        viewModelCurrentPriceUnitsValue = viewModelCurrentPriceUnits.getValue();
                    }
                }


            if ((dirtyFlags & 0x3008L) != 0) {
                    // read viewModel != null ? viewModel.getCurrentPriceDay() : null
                    if (viewModel != null) {
                        viewModelCurrentPriceDay = viewModel.getCurrentPriceDay();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentPriceDay);
                    if (viewModelCurrentPriceDay != null) {
                        // read viewModel.getCurrentPriceDay().getValue()
                        viewModelCurrentPriceDayValue = viewModelCurrentPriceDay.getValue();
                    }
                }


            if ((dirtyFlags & 0x3010L) != 0) {
                    // read viewModel != null ? viewModel.getHighestPriceDate() : null
                    if (viewModel != null) {
                        viewModelHighestPriceDate = viewModel.getHighestPriceDate();
                    }
                    updateLiveDataRegistration(4, viewModelHighestPriceDate);
                    if (viewModelHighestPriceDate != null) {
                        // read viewModel.getHighestPriceDate().getValue()
                        viewModelHighestPriceDateValue = viewModelHighestPriceDate.getValue();
                    }
                }


            if ((dirtyFlags & 0x3020L) != 0) {
                    // read viewModel != null ? viewModel.getAveragePriceUnits() : null
                    if (viewModel != null) {
                        viewModelAveragePriceUnits = viewModel.getAveragePriceUnits();
                    }
                    updateLiveDataRegistration(5, viewModelAveragePriceUnits);
                    if (viewModelAveragePriceUnits != null) {
                        // read viewModel.getAveragePriceUnits().getValue()
                        viewModelAveragePriceUnitsValue = viewModelAveragePriceUnits.getValue();
                    }
                }


            if ((dirtyFlags & 0x3040L) != 0) {
                    // read viewModel != null ? viewModel.getLowestPriceDate() : null
                    if (viewModel != null) {
                        viewModelLowestPriceDate = viewModel.getLowestPriceDate();
                    }
                    updateLiveDataRegistration(6, viewModelLowestPriceDate);
                    if (viewModelLowestPriceDate != null) {
                        // read viewModel.getLowestPriceDate().getValue()
                        viewModelLowestPriceDateValue = viewModelLowestPriceDate.getValue();
                    }
                }


            if ((dirtyFlags & 0x3100L) != 0) {
                    // read viewModel != null ? viewModel.getCurrentPriceDate() : null
                    if (viewModel != null) {
                        viewModelCurrentPriceDate = viewModel.getCurrentPriceDate();
                    }
                    // Slot 8 rather than 7, because onFieldChange gives ids 7 and 9 to the
                    // included bindings; the highest-price units below use slot 10 for the same
                    // reason.
                    updateLiveDataRegistration(8, viewModelCurrentPriceDate);
                    if (viewModelCurrentPriceDate != null) {
                        // read viewModel.getCurrentPriceDate().getValue()
                        viewModelCurrentPriceDateValue = viewModelCurrentPriceDate.getValue();
                    }
                }


            if ((dirtyFlags & 0x3400L) != 0) {
                    // read viewModel != null ? viewModel.getHighestPriceUnits() : null
                    if (viewModel != null) {
                        viewModelHighestPriceUnits = viewModel.getHighestPriceUnits();
                    }
                    updateLiveDataRegistration(10, viewModelHighestPriceUnits);
                    if (viewModelHighestPriceUnits != null) {
                        // read viewModel.getHighestPriceUnits().getValue()
                        viewModelHighestPriceUnitsValue = viewModelHighestPriceUnits.getValue();
                    }
                }


            if ((dirtyFlags & 0x3800L) != 0) {
                    // read viewModel != null ? viewModel.isLoading() : null
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(11, viewModelIsLoading);
                    // The boxed value stays null when the LiveData or its value is null, and
                    // safeUnbox below turns that null into false for the indicator.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue3 = viewModelIsLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue3);
                }
        }
        // The view writes reuse the masks of the reads, so a view is written only when its value
        // was just read. For example, dirtyFlags of 0x800 from an isLoading change run only this
        // block and the two executeBindingsOn calls.
        if ((dirtyFlags & 0x3800L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // tvPeriod shows currentPriceDay; currentPriceDate goes to wSelectedBarData further
            // down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, viewModelCurrentPriceDayValue);
        }
        // This setup runs only on a full refresh (0x2000). It reads the header and labels from
        // string resources through the root's Resources, gives all three min-max values and the
        // selected bar hourly granularity, sets unit rounding to 2 and clears the right label and
        // both consumption statuses. A view model change alone does not repeat it.
        if ((dirtyFlags & 0x2000L) != 0) {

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
            this.wSelectedBarData.setLabelRight(null);
            this.wSelectedBarData.setUnitRounding(2);
            this.wSelectedBarData.setValueRightConsumptionStatus(null);
            this.wSelectedBarData.setValueLeftConsumptionStatus(null);
            this.wSelectedBarData.setValueLeftBackgroundTint(2131099800);
        }
        // The min-max widget shows the lowest price on the left, the average in the middle and the
        // highest on the right; each value and its date label are written under separate bits.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.wMinMax.setValueLeft(viewModelLowestPriceUnitsValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.wMinMax.setValueLeftLabel2(viewModelLowestPriceDateValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.wMinMax.setValueMiddle(viewModelAveragePriceUnitsValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.wMinMax.setValueRight(viewModelHighestPriceUnitsValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.wMinMax.setValueRightLabel2(viewModelHighestPriceDateValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.wSelectedBarData.setDate(viewModelCurrentPriceDateValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.wSelectedBarData.setValueLeft(viewModelCurrentPriceUnitsValue);
        }
        // The selected bar's right value is the CO2 measurement, beside the current price on its
        // left.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.wSelectedBarData.setValueRight(viewModelCurrentCo2Value);
        }
        // The included bindings run last, so the properties set above take effect in this same
        // pass instead of waiting for their own rebind.
        executeBindingsOn(wSelectedBarData);
        executeBindingsOn(wMinMax);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentCo2
        flag 1 (0x2L): viewModel.lowestPriceUnits
        flag 2 (0x4L): viewModel.currentPriceUnits
        flag 3 (0x8L): viewModel.currentPriceDay
        flag 4 (0x10L): viewModel.highestPriceDate
        flag 5 (0x20L): viewModel.averagePriceUnits
        flag 6 (0x40L): viewModel.lowestPriceDate
        flag 7 (0x80L): wMinMax
        flag 8 (0x100L): viewModel.currentPriceDate
        flag 9 (0x200L): wSelectedBarData
        flag 10 (0x400L): viewModel.highestPriceUnits
        flag 11 (0x800L): viewModel.isLoading
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
