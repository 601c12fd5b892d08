/*
 * Binds a reading row: the reading and consumption values are written to their text views with
 * units and a chosen precision, while the date view is only looked up. Each setter sets its own
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits, works out the
 * precision once from the rounding, then rewrites only the texts whose inputs changed. Both texts
 * share that precision, so the rounding feeds both views while each value feeds only its own view.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.R;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;
import com.norriria.watts.util.DatabindingAdaptersKt;

public class ItemManualMetersReadingBindingImpl extends ItemManualMetersReadingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the date view needs an id entry. Slots 1 and 2, the reading and consumption texts,
        // carry bindings and are found by their tags, which the constructor clears.
        sViewsWithIds.put(R.id.tv_date, 3);
    }

    public ItemManualMetersReadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the reading, the consumption and the date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemManualMetersReadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvConsumption.setTag(null);
        this.tvReading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all flag, and both text masks include it, so the first pass writes
                // both texts even while every value is still null.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones the setters below pass to notifyPropertyChanged. An unknown id
        // returns false without storing anything.
        if (9 == variableId) {
            setConsumption((MeasuredUnit) variable);
        }
        else if (2 == variableId) {
            setAmountRounding((Integer) variable);
        }
        else if (66 == variableId) {
            setReading((MeasuredUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsumption(@Nullable MeasuredUnit Consumption) {
        this.mConsumption = Consumption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAmountRounding(@Nullable Integer AmountRounding) {
        this.mAmountRounding = AmountRounding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setReading(@Nullable MeasuredUnit Reading) {
        this.mReading = Reading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeasuredUnit consumption = mConsumption;
        // When no bit is dirty, every mask below fails, so these starting values are never used.
        int amountRoundingValue = 0;
        Integer amountRounding = mAmountRounding;
        boolean amountRoundingNull = false;
        MeasuredUnit reading = mReading;

        int roundingOrDefault = 0;
        // 0xf covers bits 0 to 3, so any pass with a dirty bit recomputes the precision.
        if ((dirtyFlags & 0xfL) != 0) {
            if (amountRounding != null) {
                amountRoundingValue = ViewDataBinding.safeUnbox(amountRounding);
            }
            amountRoundingNull = amountRounding == null;
            if ((dirtyFlags & 0xfL) != 0) {
                if(amountRoundingNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

                // Without a rounding the values are shown with a precision of 1
                if (!amountRoundingNull) {
                    // For example, a rounding of 3 gives a precision of 3 and null gives 1. A
                    // rounding of 0 stays 0 and is not replaced.
                    roundingOrDefault = amountRoundingValue;
                }
                else {
                    roundingOrDefault = 1;
                }
        }
        // 0xb covers consumption, rounding and all but not reading, so a new reading alone leaves
        // the consumption text untouched.
        if ((dirtyFlags & 0xbL) != 0) {
            DatabindingAdaptersKt.setValueWithUnitsAndPrecision(this.tvConsumption, consumption, roundingOrDefault);
        }
        // 0xe covers rounding, reading and all. If only setConsumption was called, dirtyFlags is
        // 0x1 and this text is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            DatabindingAdaptersKt.setValueWithUnitsAndPrecision(this.tvReading, reading, roundingOrDefault);
        }
    }

    /**
     * The constructor's invalidateAll replaces this all-ones starting value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consumption
        flag 1 (0x2L): amountRounding
        flag 2 (0x4L): reading
        flag 3 (0x8L): all
        flag 4 (0x10L): amountRounding is null
        flag 5 (0x20L): amountRounding is set
    flag mapping end*/
}
