/*
 * Implements the current-period chart binding with a dirty-flag scheme. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * the bits and pushes only the changed values into the views. Bits 0x1 through 0x80 belong to the
 * eight variables, while 0x100 is set by invalidateAll and forces every view update, including the
 * one-time unit rounding flag. The constructor maps the inflated views into a nine-slot array,
 * hands them to the abstract parent and calls invalidateAll, so the first pass binds everything.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewChartCurrentPeriodDataBindingImpl extends ViewChartCurrentPeriodDataBinding  {

    /**
     * Maps view ids that carry no binding tag to fixed slots 6, 7 and 8 of the bindings array.
     * Slots 0 to 5 come from the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362244, 6);
        sViewsWithIds.put(2131362241, 7);
        sViewsWithIds.put(2131363419, 8);
    }

    public ViewChartCurrentPeriodDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the six tagged views plus the three ids above. mapBindings fills the
        // array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewChartCurrentPeriodDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange always returning false. The slot
        // indexes must line up with sViewsWithIds: for example, the ComposeView comes from slot 8
        // and the two barriers from slots 7 and 6.
        super(bindingComponent, root, 0
            , (com.norriria.watts.customviews.amountview.GranularityAmountView) bindings[3]
            , (com.norriria.watts.customviews.amountview.GranularityAmountView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            );
        // Once the located views are stored in fields, the tags used to find them are cleared.
        this.avElectricityConsumptionUntilNow.setTag(null);
        this.avElectricityProductionUntilNow.setTag(null);
        this.mcwProduction.setTag(null);
        this.tvConsumptionDate.setTag(null);
        this.tvElectricityConsumptionUntilNowLabel.setTag(null);
        this.tvElectricityProductionUntilNowLabel.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Replaces the initial -1 with 0x100 and schedules the first pass. Every mask in
        // executeBindings includes 0x100, so all views are bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and that is enough because 0x100 alone
                // satisfies every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x100 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setLabelLeft((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setGranularity((org.threeten.bp.temporal.ChronoUnit) variable);
        }
        else if (43 == variableId) {
            setLegendIndicatorRight((android.graphics.drawable.Drawable) variable);
        }
        else if (77 == variableId) {
            setValueLeft((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else if (42 == variableId) {
            setLegendIndicatorLeft((android.graphics.drawable.Drawable) variable);
        }
        else if (15 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (87 == variableId) {
            setValueRight((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else if (41 == variableId) {
            setLabelRight((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelLeft(@Nullable java.lang.String LabelLeft) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 reads the new
        // label. notifyPropertyChanged reports id 40 to property listeners, and requestRebind then
        // schedules executeBindings.
        this.mLabelLeft = LabelLeft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setGranularity(@Nullable org.threeten.bp.temporal.ChronoUnit Granularity) {
        // Bit 0x2 updates the granularity on both amount views in the same pass.
        this.mGranularity = Granularity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setLegendIndicatorRight(@Nullable android.graphics.drawable.Drawable LegendIndicatorRight) {
        this.mLegendIndicatorRight = LegendIndicatorRight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setValueLeft(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit ValueLeft) {
        this.mValueLeft = ValueLeft;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setLegendIndicatorLeft(@Nullable android.graphics.drawable.Drawable LegendIndicatorLeft) {
        this.mLegendIndicatorLeft = LegendIndicatorLeft;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setValueRight(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit ValueRight) {
        // Besides the amount, bit 0x40 also drives the visibility of the production amount view
        // and its label.
        this.mValueRight = ValueRight;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setLabelRight(@Nullable java.lang.String LabelRight) {
        this.mLabelRight = LabelRight;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setter that runs while this pass is
        // underway sets a fresh bit that carries into the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every view in this pass sees the same values.
        java.lang.String labelLeft = mLabelLeft;
        org.threeten.bp.temporal.ChronoUnit granularity = mGranularity;
        android.graphics.drawable.Drawable legendIndicatorRight = mLegendIndicatorRight;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit valueLeft = mValueLeft;
        android.graphics.drawable.Drawable legendIndicatorLeft = mLegendIndicatorLeft;
        java.lang.String date = mDate;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit valueRight = mValueRight;
        java.lang.String labelRight = mLabelRight;
        boolean viewVisibleValueRightValueNull1 = false;

        // Mask 0x140 means either valueRight changed or a full invalidation happened. For example,
        // setValueRight(null) sets 0x40, the flag becomes false and both production views are
        // hidden. setDate alone sets 0x20, skips this block and leaves visibility as it was.
        if ((dirtyFlags & 0x140) != 0) {
            // production value and label are only visible when a right value exists
            viewVisibleValueRightValueNull1 = valueRight != null;
        }
        if ((dirtyFlags & 0x108) != 0) {

            this.avElectricityConsumptionUntilNow.setAmount(valueLeft);
        }
        if ((dirtyFlags & 0x102) != 0) {

            this.avElectricityConsumptionUntilNow.setGranularity(granularity);
            this.avElectricityProductionUntilNow.setGranularity(granularity);
        }
        // This runs only on full invalidation. No setter sets 0x100, so after the first pass it
        // runs again only after another invalidateAll.
        if ((dirtyFlags & 0x100) != 0) {

            this.avElectricityConsumptionUntilNow.setUnitRoundingFixed(true);
            this.avElectricityProductionUntilNow.setUnitRoundingFixed(true);
        }
        if ((dirtyFlags & 0x140) != 0) {

            // The amount is passed on even when valueRight is null, and the visibility calls after
            // it then hide the view.
            this.avElectricityProductionUntilNow.setAmount(valueRight);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.avElectricityProductionUntilNow, viewVisibleValueRightValueNull1);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.tvElectricityProductionUntilNowLabel, viewVisibleValueRightValueNull1);
        }
        if ((dirtyFlags & 0x120) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumptionDate, date);
        }
        // Each remaining block pairs one variable bit with 0x100. For example,
        // setLegendIndicatorLeft sets 0x10, which matches only the 0x110 check, so only this
        // drawable is reapplied.
        if ((dirtyFlags & 0x110) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvElectricityConsumptionUntilNowLabel, legendIndicatorLeft);
        }
        if ((dirtyFlags & 0x101) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvElectricityConsumptionUntilNowLabel, labelLeft);
        }
        if ((dirtyFlags & 0x104) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvElectricityProductionUntilNowLabel, legendIndicatorRight);
        }
        if ((dirtyFlags & 0x180) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvElectricityProductionUntilNowLabel, labelRight);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): labelLeft
        flag 1 (0x2L): granularity
        flag 2 (0x4L): legendIndicatorRight
        flag 3 (0x8L): valueLeft
        flag 4 (0x10L): legendIndicatorLeft
        flag 5 (0x20L): date
        flag 6 (0x40L): valueRight
        flag 7 (0x80L): labelRight
        flag 8 (0x100L): null
    flag mapping end*/
}
