/*
 * Binds seven nullable values to a variable-price consumption widget. Three period dates become
 * short month names in text views, a boxed integer drives a progress bar, and three MeasuredUnit
 * values go to amount views. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set. Bit 0x80 means a full rebind: invalidateAll sets it
 * alone, and every mask tested in executeBindings includes it, so one full pass refreshes every
 * view and also applies the fixed rounding and text sizes.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fields such as pbPeriodProgress, tvAveragePrice and mPeriodEndDate are inherited from the
 * superclass. This class adds the dirty-bit bookkeeping and decides which views each change
 * refreshes.
 */
public class ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBindingImpl extends ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBinding {

    // ids of views without bindings, mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here have ids but no binding expressions. mapBindings stores each one at
        // the given index, 8 to 10, after the root at 0 and the bound views at 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363248, 8);
        sViewsWithIds.put(2131363271, 9);
        sViewsWithIds.put(2131363192, 10);
    }

    public ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view hierarchy is walked once to fill an array of 11 slots, so the count must cover
        // the highest index read in the private constructor, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ViewAutomaticDeviceActualConsumptionForVariablePriceWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the order the superclass constructor declares its
        // parameters, so a wrong index would put the wrong view behind a field or fail the cast.
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (com.norriria.watts.customviews.amountview.ExplicitAmountView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.norriria.watts.customviews.amountview.ExplicitAmountView) bindings[1]
            , (com.norriria.watts.customviews.amountview.ExplicitAmountView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The tags used to find the bound views during mapping are cleared once each view is held
        // in a field.
        this.pbPeriodProgress.setTag(null);
        this.tvAveragePrice.setTag(null);
        this.tvConsumptionInCurrency.setTag(null);
        this.tvConsumptionInUnits.setTag(null);
        this.tvPeriodEndMonth.setTag(null);
        this.tvPeriodMiddleMonth.setTag(null);
        this.tvPeriodStartMonth.setTag(null);
        // Records this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings fills every view. This
        // overwrites the all-ones initial value of mDirtyFlags with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every mask checked in executeBindings contains it, so
                // this one bit forces every branch to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits from setters whose rebind has not run yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by binding variable id. For example, id 62 with Integer 40 calls
        // setPeriodProgress(40). A value of the wrong type for its id fails the cast with
        // ClassCastException. An unknown id returns false and changes nothing.
        if (60 == variableId) {
            setPeriodEndDate((org.threeten.bp.OffsetDateTime) variable);
        }
        else if (63 == variableId) {
            setPeriodStartDate((org.threeten.bp.OffsetDateTime) variable);
        }
        else if (61 == variableId) {
            setPeriodMiddleDate((org.threeten.bp.OffsetDateTime) variable);
        }
        else if (62 == variableId) {
            setPeriodProgress((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setConsumptionInCurrency((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else if (11 == variableId) {
            setConsumptionInUnits((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else if (3 == variableId) {
            setAveragePrice((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeriodEndDate(@Nullable org.threeten.bp.OffsetDateTime PeriodEndDate) {
        // The field is written outside the lock and only the dirty bit is guarded. Bit 0x1 later
        // selects the end-month label update; the other setters follow the same pattern with their
        // own bits.
        this.mPeriodEndDate = PeriodEndDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPeriodStartDate(@Nullable org.threeten.bp.OffsetDateTime PeriodStartDate) {
        this.mPeriodStartDate = PeriodStartDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setPeriodMiddleDate(@Nullable org.threeten.bp.OffsetDateTime PeriodMiddleDate) {
        this.mPeriodMiddleDate = PeriodMiddleDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setPeriodProgress(@Nullable java.lang.Integer PeriodProgress) {
        this.mPeriodProgress = PeriodProgress;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x88, which both unboxes the progress value and pushes it to the
            // bar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setConsumptionInCurrency(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit ConsumptionInCurrency) {
        this.mConsumptionInCurrency = ConsumptionInCurrency;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setConsumptionInUnits(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit ConsumptionInUnits) {
        this.mConsumptionInUnits = ConsumptionInUnits;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAveragePrice(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit AveragePrice) {
        this.mAveragePrice = AveragePrice;
        synchronized(this) {
            // Bit 0x40 pairs with the full-rebind bit in mask 0xc0, the only mask that updates
            // tvAveragePrice.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets a fresh
        // bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released, so a value set concurrently may be
        // shown now and again on the next pass.
        org.threeten.bp.OffsetDateTime periodEndDate = mPeriodEndDate;
        org.threeten.bp.OffsetDateTime periodStartDate = mPeriodStartDate;
        org.threeten.bp.OffsetDateTime periodMiddleDate = mPeriodMiddleDate;
        java.lang.Integer periodProgress = mPeriodProgress;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit consumptionInCurrency = mConsumptionInCurrency;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit consumptionInUnits = mConsumptionInUnits;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit averagePrice = mAveragePrice;
        int periodProgressInt = 0;
        java.lang.String tvPeriodEndMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodEndDate = null;
        java.lang.String tvPeriodStartMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodStartDate = null;
        java.lang.String tvPeriodMiddleMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodMiddleDate = null;

        // Mask 0x81 is the periodEndDate bit or a full rebind. The threeten date is converted to
        // java.time by printing its text and parsing it back. A null date stays null and is passed
        // on as is.
        if ((dirtyFlags & 0x81L) != 0) {
                tvPeriodEndMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodEndDate = com.norriria.watts.util.DateUtils.INSTANCE.getShortMonthDisplayName(periodEndDate == null ? null : java.time.OffsetDateTime.parse(periodEndDate.toString()));
        }
        if ((dirtyFlags & 0x82L) != 0) {
                tvPeriodStartMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodStartDate = com.norriria.watts.util.DateUtils.INSTANCE.getShortMonthDisplayName(periodStartDate == null ? null : java.time.OffsetDateTime.parse(periodStartDate.toString()));
        }
        if ((dirtyFlags & 0x84L) != 0) {
                tvPeriodMiddleMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodMiddleDate = com.norriria.watts.util.DateUtils.INSTANCE.getShortMonthDisplayName(periodMiddleDate == null ? null : java.time.OffsetDateTime.parse(periodMiddleDate.toString()));
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // A null progress unboxes to 0, so the bar shows empty rather than throwing.
                periodProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(periodProgress);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.pbPeriodProgress.setProgress(periodProgressInt);
        }
        // The amount is passed as is, null included; what the view does with null is up to
        // ExplicitAmountView.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.tvAveragePrice.setAmount(averagePrice);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // constant settings applied on a full rebind only
            this.tvAveragePrice.setTextSizeSymbol(14f);
            this.tvAveragePrice.setTextSizeValue(14f);
            // Average price uses size 14f for both symbol and value and is rounded to 2 places,
            // while the two consumption amounts are rounded to 0.
            this.tvAveragePrice.setUnitRounding(2);
            this.tvConsumptionInCurrency.setUnitRounding(0);
            this.tvConsumptionInUnits.setUnitRounding(0);
        }
        // Mask 0x90 is consumptionInCurrency or a full rebind; 0xa0 below is consumptionInUnits.
        if ((dirtyFlags & 0x90L) != 0) {
            this.tvConsumptionInCurrency.setAmount(consumptionInCurrency);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.tvConsumptionInUnits.setAmount(consumptionInUnits);
        }
        // Each month string is computed and written under the same mask, so a label is only
        // rewritten when its own date changed or on a full rebind.
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodEndMonth, tvPeriodEndMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodEndDate);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodMiddleMonth, tvPeriodMiddleMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodMiddleDate);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodStartMonth, tvPeriodStartMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodStartDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): periodEndDate
        flag 1 (0x2L): periodStartDate
        flag 2 (0x4L): periodMiddleDate
        flag 3 (0x8L): periodProgress
        flag 4 (0x10L): consumptionInCurrency
        flag 5 (0x20L): consumptionInUnits
        flag 6 (0x40L): averagePrice
        flag 7 (0x80L): null
    flag mapping end*/
}
