/*
 * Copies the header, labels and MeasuredUnit amounts into the views of view_min_max_average,
 * touching only views whose inputs changed. Each setter stores its value, ORs its bit into
 * mDirtyFlags under the instance lock, notifies property listeners and requests a rebind.
 * executeBindings later snapshots and clears the mask, then updates each view whose own bit or the
 * full-refresh bit 0x2000 is set. invalidateAll sets only that full-refresh bit, which also
 * applies fixed styling to the three amount views. setVariable routes BR ids to the typed setters.
 */
package com.norriria.watts.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;

public class ViewMinMaxAverageBindingImpl extends ViewMinMaxAverageBinding  {

    /**
     * One bit per bindable value plus 0x2000 for a full refresh, guarded by synchronized(this);
     * starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x2000.
     */
    public long mDirtyFlags = -1L;

    public ViewMinMaxAverageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and returns the 11 tagged views in an array indexed by tag, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    private ViewMinMaxAverageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Array index to field: 0 card, 1 header, 2 and 4 left labels, 3 left amount, 5 and 7
        // middle labels, 6 middle amount, 8 and 10 right labels, 9 right amount; 0 observable
        // fields are registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.norriria.watts.customviews.amountview.ExplicitAmountView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.norriria.watts.customviews.amountview.ExplicitAmountView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.norriria.watts.customviews.amountview.ExplicitAmountView) bindings[9]
            );
        // Clears the per-view tags that mapBindings used to locate the views.
        this.mcwProduction.setTag(null);
        this.tvLeftLabel1.setTag(null);
        this.tvLeftLabel2.setTag(null);
        this.tvLeftValue.setTag(null);
        this.tvMiddleLabel1.setTag(null);
        this.tvMiddleLabel2.setTag(null);
        this.tvMiddleValue.setTag(null);
        this.tvMinMaxHeader.setTag(null);
        this.tvRightLabel1.setTag(null);
        this.tvRightLabel2.setTag(null);
        this.tvRightValue.setTag(null);
        // setRootTag links root to this binding so later lookups on the root view find it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped; nothing is lost because
                // every mask in executeBindings includes 0x2000, so every view is rewritten
                // anyway.
                mDirtyFlags = 8192L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x2000, means some view may still lag behind its
            // stored value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter; a value of the wrong type throws
        // ClassCastException at the cast, and an unknown id changes nothing and returns false so
        // the caller knows this layout lacks that variable.
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((java.lang.String) variable);
        }
        else if (BR.valueRightLabel2 == variableId) {
            setValueRightLabel2((java.lang.String) variable);
        }
        else if (BR.valueLeftLabel2 == variableId) {
            setValueLeftLabel2((java.lang.String) variable);
        }
        else if (BR.valueMiddleGranularity == variableId) {
            setValueMiddleGranularity((org.threeten.bp.temporal.ChronoUnit) variable);
        }
        else if (BR.valueLeftGranularity == variableId) {
            setValueLeftGranularity((org.threeten.bp.temporal.ChronoUnit) variable);
        }
        else if (BR.valueMiddleLabel2 == variableId) {
            setValueMiddleLabel2((java.lang.String) variable);
        }
        else if (BR.valueRightLabel1 == variableId) {
            setValueRightLabel1((java.lang.String) variable);
        }
        else if (BR.valueLeft == variableId) {
            setValueLeft((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else if (BR.valueRightGranularity == variableId) {
            setValueRightGranularity((org.threeten.bp.temporal.ChronoUnit) variable);
        }
        else if (BR.valueLeftLabel1 == variableId) {
            setValueLeftLabel1((java.lang.String) variable);
        }
        else if (BR.valueRight == variableId) {
            setValueRight((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else if (BR.valueMiddleLabel1 == variableId) {
            setValueMiddleLabel1((java.lang.String) variable);
        }
        else if (BR.valueMiddle == variableId) {
            setValueMiddle((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable java.lang.String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Example: setHeader("Peak") ORs in 0x1, and if no other bit is pending, only the
            // 0x2001 check in executeBindings passes, so just tvMinMaxHeader is rewritten.
            mDirtyFlags |= 1L;
        }
        // Listeners are told first; requestRebind then schedules executeBindings instead of
        // running it now, so several setter calls in a row end up in one pass.
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setValueLeft(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit ValueLeft) {
        this.mValueLeft = ValueLeft;
        synchronized(this) {
            // 0x80 falls only inside the 0x2080 mask, so this change leads to setAmount on
            // tvLeftValue and on no other view.
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(BR.valueLeft);
        super.requestRebind();
    }
    @Override
    public void setValueLeftGranularity(@Nullable org.threeten.bp.temporal.ChronoUnit ValueLeftGranularity) {
        this.mValueLeftGranularity = ValueLeftGranularity;
    }
    @Override
    public void setValueLeftLabel1(@Nullable java.lang.String ValueLeftLabel1) {
        this.mValueLeftLabel1 = ValueLeftLabel1;
        synchronized(this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(BR.valueLeftLabel1);
        super.requestRebind();
    }
    @Override
    public void setValueLeftLabel2(@Nullable java.lang.String ValueLeftLabel2) {
        this.mValueLeftLabel2 = ValueLeftLabel2;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.valueLeftLabel2);
        super.requestRebind();
    }
    @Override
    public void setValueMiddle(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit ValueMiddle) {
        this.mValueMiddle = ValueMiddle;
        synchronized(this) {
            // 0x1000 is picked up only by the 0x3000 check, which is 0x1000 combined with the
            // full-refresh bit 0x2000.
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(BR.valueMiddle);
        super.requestRebind();
    }
    @Override
    public void setValueMiddleGranularity(@Nullable org.threeten.bp.temporal.ChronoUnit ValueMiddleGranularity) {
        this.mValueMiddleGranularity = ValueMiddleGranularity;
    }
    @Override
    public void setValueMiddleLabel1(@Nullable java.lang.String ValueMiddleLabel1) {
        this.mValueMiddleLabel1 = ValueMiddleLabel1;
        synchronized(this) {
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(BR.valueMiddleLabel1);
        super.requestRebind();
    }
    @Override
    public void setValueMiddleLabel2(@Nullable java.lang.String ValueMiddleLabel2) {
        this.mValueMiddleLabel2 = ValueMiddleLabel2;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.valueMiddleLabel2);
        super.requestRebind();
    }
    @Override
    public void setValueRight(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit ValueRight) {
        this.mValueRight = ValueRight;
        synchronized(this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(BR.valueRight);
        super.requestRebind();
    }
    @Override
    public void setValueRightGranularity(@Nullable org.threeten.bp.temporal.ChronoUnit ValueRightGranularity) {
        this.mValueRightGranularity = ValueRightGranularity;
    }
    @Override
    public void setValueRightLabel1(@Nullable java.lang.String ValueRightLabel1) {
        this.mValueRightLabel1 = ValueRightLabel1;
        synchronized(this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.valueRightLabel1);
        super.requestRebind();
    }
    @Override
    public void setValueRightLabel2(@Nullable java.lang.String ValueRightLabel2) {
        this.mValueRightLabel2 = ValueRightLabel2;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.valueRightLabel2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the mask under the lock means a setter running after this point sets
        // a fresh bit and requests another pass instead of having its change swallowed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from a single reading of
        // the values.
        java.lang.String header = mHeader;
        java.lang.String valueRightLabel2 = mValueRightLabel2;
        java.lang.String valueLeftLabel2 = mValueLeftLabel2;
        java.lang.String valueMiddleLabel2 = mValueMiddleLabel2;
        java.lang.String valueRightLabel1 = mValueRightLabel1;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit valueLeft = mValueLeft;
        java.lang.String valueLeftLabel1 = mValueLeftLabel1;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit valueRight = mValueRight;
        java.lang.String valueMiddleLabel1 = mValueMiddleLabel1;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit valueMiddle = mValueMiddle;

        // Every check pairs a value's own bit with 0x2000; e.g. after setValueLeftLabel1 the mask
        // is 0x200, and 0x2200 & 0x200 is nonzero, so tvLeftLabel1 is refreshed.
        if ((dirtyFlags & 0x2200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftLabel1, valueLeftLabel1);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeftLabel2, valueLeftLabel2);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.tvLeftValue.setAmount(valueLeft);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // static styling of the three amount views, applied once after invalidateAll
            this.tvLeftValue.setColor(getColorFromResource(this.tvLeftValue, 2131099824));
            this.tvLeftValue.setTextSizeSymbol(14.0f);
            this.tvLeftValue.setTextSizeValue(18.0f);
            this.tvLeftValue.setUnitRounding(2);
            this.tvLeftValue.setUnitRoundingFixed(true);
            this.tvMiddleValue.setColor(getColorFromResource(this.tvMiddleValue, 2131099824));
            this.tvMiddleValue.setTextSizeSymbol(14.0f);
            this.tvMiddleValue.setTextSizeValue(18.0f);
            this.tvMiddleValue.setUnitRounding(2);
            this.tvMiddleValue.setUnitRoundingFixed(true);
            this.tvRightValue.setColor(getColorFromResource(this.tvRightValue, 2131099824));
            this.tvRightValue.setTextSizeSymbol(14.0f);
            this.tvRightValue.setTextSizeValue(18.0f);
            this.tvRightValue.setUnitRounding(2);
            this.tvRightValue.setUnitRoundingFixed(true);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiddleLabel1, valueMiddleLabel1);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMiddleLabel2, valueMiddleLabel2);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            this.tvMiddleValue.setAmount(valueMiddle);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            // A null header is passed straight to setText, as are the null labels; a TextView
            // shows null text as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinMaxHeader, header);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightLabel1, valueRightLabel1);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightLabel2, valueRightLabel2);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            this.tvRightValue.setAmount(valueRight);
        }
    }

    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): valueRightLabel2
        flag 2 (0x4L): valueLeftLabel2
        flag 5 (0x20L): valueMiddleLabel2
        flag 6 (0x40L): valueRightLabel1
        flag 7 (0x80L): valueLeft
        flag 9 (0x200L): valueLeftLabel1
        flag 10 (0x400L): valueRight
        flag 11 (0x800L): valueMiddleLabel1
        flag 12 (0x1000L): valueMiddle
        flag 13 (0x2000L): null
    flag mapping end*/
}
