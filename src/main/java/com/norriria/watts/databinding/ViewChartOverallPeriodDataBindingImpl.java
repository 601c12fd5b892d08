/*
 * Pushes seven bound values onto the views of ViewChartOverallPeriodDataBinding. The two amount
 * views get their amounts and a shared granularity, and four TextViews get labels and a period.
 * Each setter sets one bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings takes a snapshot of the bits, clears them and touches only the views whose bits
 * are set. Bit 0x80 comes from invalidateAll and is in every mask, so a full invalidation
 * refreshes every view.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewChartOverallPeriodDataBindingImpl extends ViewChartOverallPeriodDataBinding  {

    /**
     * Lists views that have an id but no bound value, with the slot mapBindings must put each in.
     * Slots 7 and 8 become barrierMainLabels and containerValueRight in the constructor's casts.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norriria.watts.R.id.barrierMainLabels, 7);
        sViewsWithIds.put(com.norriria.watts.R.id.containerValueRight, 8);
    }

    public ViewChartOverallPeriodDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 holds a ConstraintLayout, slots 1 to 6 the bound views, and slots 7
        // and 8 the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewChartOverallPeriodDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norriria.watts.customviews.amountview.GranularityAmountView) bindings[3]
            , (com.norriria.watts.customviews.amountview.GranularityAmountView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the mapped views, including the slot-0 ConstraintLayout, which no
        // field keeps. The id-only views in slots 7 and 8 are not touched.
        this.avValueLeft.setTag(null);
        this.avValueRight.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvLabelBottomRight.setTag(null);
        this.tvLabelLeft.setTag(null);
        this.tvLabelRight.setTag(null);
        this.tvPeriod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces the all-ones start value. That one bit is enough because
                // every mask in executeBindings contains it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            if (40 == variableId) {
                setLabelLeft((java.lang.String) variable);
            }
            else if (25 == variableId) {
                setGranularity((org.threeten.bp.temporal.ChronoUnit) variable);
            }
            else if (77 == variableId) {
                setValueLeft((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
            }
            else if (87 == variableId) {
                setValueRight((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
            }
            else if (41 == variableId) {
                setLabelRight((java.lang.String) variable);
            }
            else if (59 == variableId) {
                setPeriod((java.lang.String) variable);
            }
            else if (39 == variableId) {
                setLabelBottomRight((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLabelLeft(@Nullable java.lang.String LabelLeft) {
        this.mLabelLeft = LabelLeft;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setGranularity(@Nullable org.threeten.bp.temporal.ChronoUnit Granularity) {
        this.mGranularity = Granularity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setValueLeft(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit ValueLeft) {
        this.mValueLeft = ValueLeft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the right amount, its visibility and the right label's visibility together.
     */
    @Override
    public void setValueRight(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit ValueRight) {
        this.mValueRight = ValueRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setLabelRight(@Nullable java.lang.String LabelRight) {
        this.mLabelRight = LabelRight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setPeriod(@Nullable java.lang.String Period) {
        this.mPeriod = Period;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is tested through mask 0xc0, which drives both the text and the visibility of the
     * bottom-right label.
     */
    @Override
    public void setLabelBottomRight(@Nullable java.lang.String LabelBottomRight) {
        this.mLabelBottomRight = LabelBottomRight;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock keeps bits set by a concurrent setter for the next pass instead
        // of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // labelLeft
        java.lang.String labelLeft = mLabelLeft;
        // granularity
        org.threeten.bp.temporal.ChronoUnit granularity = mGranularity;
        // valueLeft
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit valueLeft = mValueLeft;
        // valueRight
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit valueRight = mValueRight;
        // labelRight
        java.lang.String labelRight = mLabelRight;
        // period
        java.lang.String period = mPeriod;
        // labelBottomRight
        java.lang.String labelBottomRight = mLabelBottomRight;
        // Both start false and are only computed under the mask of the block that reads them.
        boolean valueRightJavaLangObjectNull = false;
        boolean labelBottomRightJavaLangObjectNull = false;

        // Example: setValueRight(null) leaves dirtyFlags at 0x8. Since 0x8 & 0x88 is non-zero,
        // this yields false, and the 0x88 block below sets a null amount and passes false to
        // setVisibleInvisible for both avValueRight and tvLabelRight.
        if ((dirtyFlags & 0x88L) != 0) {

                // read valueRight != null
                valueRightJavaLangObjectNull = (valueRight) != (null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // read labelBottomRight != null
                labelBottomRightJavaLangObjectNull = (labelBottomRight) != (null);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.avValueLeft.setAmount(valueLeft);
        }
        // One bit feeds both amount views, so they always share a granularity.
        if ((dirtyFlags & 0x82L) != 0) {
            this.avValueLeft.setGranularity(granularity);
            this.avValueRight.setGranularity(granularity);
        }
        // tvLabelRight's visibility follows valueRight, not labelRight. Setting only labelRight
        // (0x10) changes the text through mask 0x90 but leaves visibility as it was.
        if ((dirtyFlags & 0x88L) != 0) {
            this.avValueRight.setAmount(valueRight);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.avValueRight, valueRightJavaLangObjectNull);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.tvLabelRight, valueRightJavaLangObjectNull);
        }
        // A null labelBottomRight is set as text and also reported as false to
        // setVisibleInvisible.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelBottomRight, labelBottomRight);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.tvLabelBottomRight, labelBottomRightJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelLeft, labelLeft);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelRight, labelRight);
        }
        // The period text changes only on bit 0x20 or a full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, period);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelLeft
        flag 1 (0x2L): granularity
        flag 2 (0x4L): valueLeft
        flag 3 (0x8L): valueRight
        flag 4 (0x10L): labelRight
        flag 5 (0x20L): period
        flag 6 (0x40L): labelBottomRight
        flag 7 (0x80L): null
    flag mapping end*/
}
