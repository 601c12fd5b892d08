/*
 * Pushes current-period values onto two GranularityAmountView amount views, a MaterialCardView and
 * three TextViews: two labels and a date. Each value setter stores its value and ORs one bit into
 * mDirtyFlags under the object lock. It then notifies observers and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and updates only the views
 * whose bits are set. Bit 0x1000 is written by invalidateAll and is part of every mask in
 * executeBindings, so a full invalidation refreshes every view. It also applies the fixed color
 * and unit-rounding setup, which no value setter triggers.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every setter that marks a dirty bit calls notifyPropertyChanged with the same id that
 * setVariable matches for it. For example, granularity uses 25 in both places, so observers and
 * generic variable setting agree.
 */
public class ViewChartCurrentPeriodDataWithConsumptionStatusBindingImpl extends ViewChartCurrentPeriodDataWithConsumptionStatusBinding  {

    public ViewChartCurrentPeriodDataWithConsumptionStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into 6 slots, with no included layouts and no
        // id-only views. The private constructor casts slots 3, 4, 0, 5, 1 and 2 in the superclass
        // parameter order, so each slot index must stay paired with its view type and field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ViewChartCurrentPeriodDataWithConsumptionStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norriria.watts.customviews.amountview.GranularityAmountView) bindings[3]
            , (com.norriria.watts.customviews.amountview.GranularityAmountView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag of each view once it has been mapped; setRootTag then tags the root with
        // this binding.
        this.avElectricityConsumptionUntilNow.setTag(null);
        this.avElectricityProductionUntilNow.setTag(null);
        this.mcwProduction.setTag(null);
        this.tvConsumptionDate.setTag(null);
        this.tvElectricityConsumptionUntilNowLabel.setTag(null);
        this.tvElectricityProductionUntilNowLabel.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; without it the views would keep their layout defaults
        // until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x1000 alone is enough because every block in
                // executeBindings tests it, and assigning also replaces the all-ones start value
                // of mDirtyFlags.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so it sees bits set on another
        // thread. It returns false only once executeBindings has taken and cleared every bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter. An unknown id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast before
        // any setter runs, while null passes any cast.
        boolean variableSet = true;
            if (25 == variableId) {
                setGranularity((org.threeten.bp.temporal.ChronoUnit) variable);
            }
            else if (75 == variableId) {
                setUnitRounding((java.lang.Integer) variable);
            }
            else if (88 == variableId) {
                setValueRightConsumptionStatus((com.norriria.watts.core.consumption.ConsumptionStatus) variable);
            }
            else if (43 == variableId) {
                setLegendIndicatorRight((android.graphics.drawable.Drawable) variable);
            }
            else if (15 == variableId) {
                setDate((java.lang.String) variable);
            }
            else if (41 == variableId) {
                setLabelRight((java.lang.String) variable);
            }
            else if (40 == variableId) {
                setLabelLeft((java.lang.String) variable);
            }
            else if (78 == variableId) {
                setValueLeftBackgroundTint((java.lang.Integer) variable);
            }
            else if (77 == variableId) {
                setValueLeft((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
            }
            else if (79 == variableId) {
                setValueLeftConsumptionStatus((com.norriria.watts.core.consumption.ConsumptionStatus) variable);
            }
            else if (42 == variableId) {
                setLegendIndicatorLeft((android.graphics.drawable.Drawable) variable);
            }
            else if (87 == variableId) {
                setValueRight((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The field is written outside the lock, then bit 0x1 is set, observers get id 25 and a rebind
     * is requested. The next pass reapplies granularity to both amount views because their mask
     * 0x1001 contains this bit.
     */
    @Override
    public void setGranularity(@Nullable org.threeten.bp.temporal.ChronoUnit Granularity) {
        this.mGranularity = Granularity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setUnitRounding(@Nullable java.lang.Integer UnitRounding) {
        this.mUnitRounding = UnitRounding;
    }
    /**
     * Bit 0x4 feeds two steps in executeBindings: the null check and the drawable-plus-visibility
     * update of the production amount view.
     */
    @Override
    public void setValueRightConsumptionStatus(@Nullable com.norriria.watts.core.consumption.ConsumptionStatus ValueRightConsumptionStatus) {
        this.mValueRightConsumptionStatus = ValueRightConsumptionStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setTargetRightConsumptionStatus(@Nullable com.norriria.watts.core.consumption.ConsumptionStatus TargetRightConsumptionStatus) {
        this.mTargetRightConsumptionStatus = TargetRightConsumptionStatus;
    }
    @Override
    public void setLegendIndicatorRight(@Nullable android.graphics.drawable.Drawable LegendIndicatorRight) {
        this.mLegendIndicatorRight = LegendIndicatorRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Example: setDate with a string sets only 0x10. In the next pass 0x10 & 0x1010 is non-zero,
     * so tvConsumptionDate gets the text, while 0x10 & 0x1100 is zero, so the consumption amount
     * is left alone.
     */
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives both the text and the visibility of the production label.
     */
    @Override
    public void setLabelRight(@Nullable java.lang.String LabelRight) {
        this.mLabelRight = LabelRight;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setLabelLeft(@Nullable java.lang.String LabelLeft) {
        this.mLabelLeft = LabelLeft;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setValueLeftBackgroundTint(@Nullable java.lang.Integer ValueLeftBackgroundTint) {
        this.mValueLeftBackgroundTint = ValueLeftBackgroundTint;
    }
    /**
     * Bit 0x100 reaches only setAmount on the consumption amount view, through mask 0x1100.
     */
    @Override
    public void setValueLeft(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit ValueLeft) {
        this.mValueLeft = ValueLeft;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setValueLeftConsumptionStatus(@Nullable com.norriria.watts.core.consumption.ConsumptionStatus ValueLeftConsumptionStatus) {
        this.mValueLeftConsumptionStatus = ValueLeftConsumptionStatus;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setLegendIndicatorLeft(@Nullable android.graphics.drawable.Drawable LegendIndicatorLeft) {
        this.mLegendIndicatorLeft = LegendIndicatorLeft;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setValueRight(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit ValueRight) {
        this.mValueRight = ValueRight;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * The superclass was given a local field count of 0, so no observable field is tracked here
     * and a field change never marks anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for a later pass, instead of having them wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // granularity
        org.threeten.bp.temporal.ChronoUnit granularity = mGranularity;
        // valueRightConsumptionStatus
        com.norriria.watts.core.consumption.ConsumptionStatus valueRightConsumptionStatus = mValueRightConsumptionStatus;
        // legendIndicatorRight
        android.graphics.drawable.Drawable legendIndicatorRight = mLegendIndicatorRight;
        // date
        java.lang.String date = mDate;
        // labelRight
        java.lang.String labelRight = mLabelRight;
        // labelLeft
        java.lang.String labelLeft = mLabelLeft;
        // valueLeft
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit valueLeft = mValueLeft;
        // valueLeftConsumptionStatus
        com.norriria.watts.core.consumption.ConsumptionStatus valueLeftConsumptionStatus = mValueLeftConsumptionStatus;
        // legendIndicatorLeft
        android.graphics.drawable.Drawable legendIndicatorLeft = mLegendIndicatorLeft;
        // valueRight
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit valueRight = mValueRight;
        // Both booleans start false and are computed under the same mask as the block that uses
        // them, so that default never reaches a view.
        boolean valueRightConsumptionStatusValueRightValueRightConsumptionStatusJavaLangObjectNull = false;
        boolean labelRightLabelRightJavaLangObjectNull = false;

        // Example: setValueRightConsumptionStatus(null) leaves dirtyFlags at 0x4. Since 0x4 &
        // 0x1004 is non-zero, this check yields false, and the 0x1004 block below passes null to
        // setConsumptionStatusDrawable and false to setVisibleInvisible for the production amount
        // view.
        if ((dirtyFlags & 0x1004L) != 0) {

                // read valueRightConsumptionStatus != null
                valueRightConsumptionStatusValueRightValueRightConsumptionStatusJavaLangObjectNull = (valueRightConsumptionStatus) != (null);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

                // read labelRight != null
                labelRightLabelRightJavaLangObjectNull = (labelRight) != (null);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            this.avElectricityConsumptionUntilNow.setAmount(valueLeft);
        }
        // No setter sets 0x1000, so this block runs only after invalidateAll, from the constructor
        // or an explicit call. setUnitRoundingFixed(true) is applied to the consumption view
        // alone.
        if ((dirtyFlags & 0x1000L) != 0) {
            // fixed color resource for both amount views
            this.avElectricityConsumptionUntilNow.setColor(getColorFromResource(this.avElectricityConsumptionUntilNow, 2131100528));
            this.avElectricityConsumptionUntilNow.setUnitRoundingFixed(true);
            this.avElectricityProductionUntilNow.setColor(getColorFromResource(this.avElectricityProductionUntilNow, 2131100528));
        }
        // The left status changes only the consumption view's drawable; unlike the right status,
        // it has no visibility step.
        if ((dirtyFlags & 0x1200L) != 0) {
            com.norriria.watts.util.DatabindingAdaptersKt.setConsumptionStatusDrawable(this.avElectricityConsumptionUntilNow, valueLeftConsumptionStatus);
        }
        // One bit feeds both views, so the two amounts always show the same granularity.
        if ((dirtyFlags & 0x1001L) != 0) {
            this.avElectricityConsumptionUntilNow.setGranularity(granularity);
            this.avElectricityProductionUntilNow.setGranularity(granularity);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.avElectricityProductionUntilNow.setAmount(valueRight);
        }
        // This block has the same mask as the null check above, so the visibility flag it passes
        // was computed in this same pass.
        if ((dirtyFlags & 0x1004L) != 0) {
            com.norriria.watts.util.DatabindingAdaptersKt.setConsumptionStatusDrawable(this.avElectricityProductionUntilNow, valueRightConsumptionStatus);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.avElectricityProductionUntilNow, valueRightConsumptionStatusValueRightValueRightConsumptionStatusJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumptionDate, date);
        }
        // The legend drawable goes at the end of the consumption label's text; its mask 0x1400
        // pairs bit 0x400 with the full-refresh bit.
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvElectricityConsumptionUntilNowLabel, legendIndicatorLeft);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvElectricityConsumptionUntilNowLabel, labelLeft);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvElectricityProductionUntilNowLabel, legendIndicatorRight);
        }
        // A null labelRight is set as text and also reported as false to setVisibleInvisible, so
        // text and visibility change together.
        if ((dirtyFlags & 0x1020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvElectricityProductionUntilNowLabel, labelRight);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.tvElectricityProductionUntilNowLabel, labelRightLabelRightJavaLangObjectNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): granularity
        flag 2 (0x4L): valueRightConsumptionStatus
        flag 3 (0x8L): legendIndicatorRight
        flag 4 (0x10L): date
        flag 5 (0x20L): labelRight
        flag 6 (0x40L): labelLeft
        flag 8 (0x100L): valueLeft
        flag 9 (0x200L): valueLeftConsumptionStatus
        flag 10 (0x400L): legendIndicatorLeft
        flag 11 (0x800L): valueRight
        flag 12 (0x1000L): null
    flag mapping end*/
}
