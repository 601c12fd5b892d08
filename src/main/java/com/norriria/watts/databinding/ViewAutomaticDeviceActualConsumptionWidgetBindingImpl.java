/*
 * Drives the actual-consumption widget from seven nullable variables. Period dates become month
 * labels, progress fills a bar, forecast and consumption go to amount views, and isCurrentPeriod
 * chooses between two pairs of header and label strings. Each setter stores a value, sets its bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock
 * and refreshes only the views whose mask matches. invalidateAll sets bit 0x80 alone, and that bit
 * is part of every mask, so it redraws everything, including the fixed rounding settings.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bits are not assigned in setter order: setIsCurrentPeriod uses 0x40, while setPeriodMiddleDate
 * and setPeriodProgress use 0x10 and 0x20. Masks must therefore be read against the flag mapping,
 * not the method order.
 */
public class ViewAutomaticDeviceActualConsumptionWidgetBindingImpl extends ViewAutomaticDeviceActualConsumptionWidgetBinding {

    // ids of views without bindings, mapped to their index in the bindings array
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views without expressions are stored at slots 9 to 12, after the root at 0 and the
        // eight tagged views at 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362354, 9);
        sViewsWithIds.put(2131363383, 10);
        sViewsWithIds.put(2131362244, 11);
        sViewsWithIds.put(2131362248, 12);
    }

    public ViewAutomaticDeviceActualConsumptionWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover every index the private constructor reads, the highest being 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ViewAutomaticDeviceActualConsumptionWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters. For example, slot 1 is the header text,
        // slot 3 the current-consumption label and slot 10 the forecast label.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (com.norriria.watts.customviews.amountview.ExplicitAmountView) bindings[4]
            , (com.norriria.watts.customviews.amountview.ExplicitAmountView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared only on the eight views that carry expressions. The barriers, the
        // container and the forecast label came from id lookup and have none.
        this.pbPeriodProgress.setTag(null);
        this.tvConsumptionForecast.setTag(null);
        this.tvCurrentConsumption.setTag(null);
        this.tvHeaderActualConsumption.setTag(null);
        this.tvLabelCurrentConsumption.setTag(null);
        this.tvPeriodEndMonth.setTag(null);
        this.tvPeriodMiddleMonth.setTag(null);
        this.tvPeriodStartMonth.setTag(null);
        setRootTag(root);
        // The first rebind fills every view; the all-ones field initializer is replaced by the
        // single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80, so this alone refreshes all
                // views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, from a setter or a full invalidation, counts as pending.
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
        // Seven ids map to the seven setters: for example, 24 is forecast, 9 is consumption and 33
        // is isCurrentPeriod. Any other id returns false and changes nothing, and a value of the
        // wrong type fails the cast.
        if (60 == variableId) {
            setPeriodEndDate((org.threeten.bp.OffsetDateTime) variable);
        }
        else if (24 == variableId) {
            setForecast((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else if (63 == variableId) {
            setPeriodStartDate((org.threeten.bp.OffsetDateTime) variable);
        }
        else if (9 == variableId) {
            setConsumption((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else if (61 == variableId) {
            setPeriodMiddleDate((org.threeten.bp.OffsetDateTime) variable);
        }
        else if (62 == variableId) {
            setPeriodProgress((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setIsCurrentPeriod((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeriodEndDate(@Nullable org.threeten.bp.OffsetDateTime PeriodEndDate) {
        this.mPeriodEndDate = PeriodEndDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setForecast(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit Forecast) {
        this.mForecast = Forecast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPeriodStartDate(@Nullable org.threeten.bp.OffsetDateTime PeriodStartDate) {
        this.mPeriodStartDate = PeriodStartDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setConsumption(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit Consumption) {
        this.mConsumption = Consumption;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsCurrentPeriod(@Nullable java.lang.Boolean IsCurrentPeriod) {
        this.mIsCurrentPeriod = IsCurrentPeriod;
        synchronized(this) {
            // Bit 0x40 feeds mask 0xc0, which recomputes the header and the label text together.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPeriodMiddleDate(@Nullable org.threeten.bp.OffsetDateTime PeriodMiddleDate) {
        this.mPeriodMiddleDate = PeriodMiddleDate;
        synchronized(this) {
            // The middle date uses bit 0x10, so its label is refreshed under mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setPeriodProgress(@Nullable java.lang.Integer PeriodProgress) {
        this.mPeriodProgress = PeriodProgress;
        synchronized(this) {
            // The progress bit 0x20 is checked through mask 0xa0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is listened to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.threeten.bp.OffsetDateTime periodEndDate = mPeriodEndDate;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit forecast = mForecast;
        org.threeten.bp.OffsetDateTime periodStartDate = mPeriodStartDate;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit consumption = mConsumption;
        org.threeten.bp.OffsetDateTime periodMiddleDate = mPeriodMiddleDate;
        java.lang.Integer periodProgress = mPeriodProgress;
        java.lang.Boolean isCurrentPeriod = mIsCurrentPeriod;
        int periodProgressInt = 0;
        java.lang.String tvPeriodEndMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodEndDate = null;
        java.lang.String tvPeriodStartMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodStartDate = null;
        boolean isCurrentPeriodValue = false;
        java.lang.String tvLabelCurrentConsumptionText = null;
        java.lang.String tvPeriodMiddleMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodMiddleDate = null;
        java.lang.String tvHeaderActualConsumptionText = null;

        // The end date is converted from threeten to java.time by printing its text and parsing it
        // back. A null date stays null and is passed on to getShortMonthDisplayName.
        if ((dirtyFlags & 0x81L) != 0) {
                tvPeriodEndMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodEndDate = com.norriria.watts.util.DateUtils.INSTANCE.getShortMonthDisplayName(periodEndDate == null ? null : java.time.OffsetDateTime.parse(periodEndDate.toString()));
        }
        if ((dirtyFlags & 0x84L) != 0) {
                tvPeriodStartMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodStartDate = com.norriria.watts.util.DateUtils.INSTANCE.getShortMonthDisplayName(periodStartDate == null ? null : java.time.OffsetDateTime.parse(periodStartDate.toString()));
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // a null isCurrentPeriod counts as false
                isCurrentPeriodValue = androidx.databinding.ViewDataBinding.safeUnbox(isCurrentPeriod);
            // Bits 0xa00 or 0x500 are ORed only into the local copy to record which branch was
            // taken. They are dropped when this method returns and never reach mDirtyFlags.
            if((dirtyFlags & 0xc0L) != 0) {
                if(isCurrentPeriodValue) {
                    dirtyFlags |= 0xa00L;
                }
                else {
                    dirtyFlags |= 0x500L;
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
                tvPeriodMiddleMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodMiddleDate = com.norriria.watts.util.DateUtils.INSTANCE.getShortMonthDisplayName(periodMiddleDate == null ? null : java.time.OffsetDateTime.parse(periodMiddleDate.toString()));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                // A null progress unboxes to 0, so the bar shows empty.
                periodProgressInt = androidx.databinding.ViewDataBinding.safeUnbox(periodProgress);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // header and label texts depend on whether the shown period is the current one
                tvLabelCurrentConsumptionText = ((isCurrentPeriodValue) ? (tvLabelCurrentConsumption.getResources().getString(com.norriria.watts.R.string.automatic_device_dashboard_consumption_widget_actual_consumption)) : (tvLabelCurrentConsumption.getResources().getString(com.norriria.watts.R.string.automatic_dashboard_current_consumption_widget_consumption_until_now_previous)));

                // Worked case: when true, the header gets the consumption_widget_header string and
                // the label the actual_consumption string. When false, that same
                // actual_consumption string moves up to the header and the label takes
                // consumption_until_now_previous. Strings come from each view's own resources.
                tvHeaderActualConsumptionText = ((isCurrentPeriodValue) ? (tvHeaderActualConsumption.getResources().getString(com.norriria.watts.R.string.automatic_device_dashboard_consumption_widget_header)) : (tvHeaderActualConsumption.getResources().getString(com.norriria.watts.R.string.automatic_device_dashboard_consumption_widget_actual_consumption)));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.pbPeriodProgress.setProgress(periodProgressInt);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Mask 0x82 is the forecast bit or a full rebind.
            this.tvConsumptionForecast.setAmount(forecast);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // constant settings applied on a full rebind only
            this.tvConsumptionForecast.setUnitRounding(0);
            // Both amounts are rounded to 0 places.
            this.tvCurrentConsumption.setUnitRounding(0);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Mask 0x88 is the consumption bit or a full rebind; the value, null included, is
            // handed to the view as is.
            this.tvCurrentConsumption.setAmount(consumption);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Header and label are written together because both come from the one boolean
            // computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderActualConsumption, tvHeaderActualConsumptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelCurrentConsumption, tvLabelCurrentConsumptionText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Month labels are written only when their own date bit or the full-rebind bit is set:
            // 0x81 for end, 0x90 for middle and 0x84 for start.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodEndMonth, tvPeriodEndMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodEndDate);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodMiddleMonth, tvPeriodMiddleMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodMiddleDate);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriodStartMonth, tvPeriodStartMonthAndroidStringDateUtilsINSTANCEGetShortMonthDisplayNamePeriodStartDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): periodEndDate
        flag 1 (0x2L): forecast
        flag 2 (0x4L): periodStartDate
        flag 3 (0x8L): consumption
        flag 4 (0x10L): periodMiddleDate
        flag 5 (0x20L): periodProgress
        flag 6 (0x40L): isCurrentPeriod
        flag 7 (0x80L): null
        flag 8 (0x100L): isCurrentPeriod is false
        flag 9 (0x200L): isCurrentPeriod is true
        flag 10 (0x400L): isCurrentPeriod is false
        flag 11 (0x800L): isCurrentPeriod is true
    flag mapping end*/
}
