/*
 * Keeps the comparison card in step with its bindable fields through a bit mask of pending
 * changes. The consumption and granularity setters store the value, set a bit under the object
 * lock and request a rebind. executeBindings later takes and clears the mask, then updates only
 * the views tied to the set bits. The constructor collects the layout's views into a seven-slot
 * array, hands them to the superclass and forces a first full pass through invalidateAll.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;

public class ViewElectricityEnergySourceComparisonBindingImpl extends ViewElectricityEnergySourceComparisonBinding {

    /**
     * Assigns fixed slots in the bindings array to views that are found by id: the two labels and
     * the description text go to slots 4, 5 and 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLabelVariableConsumption, 4);
        sViewsWithIds.put(R.id.tvLabelBaseConsumption, 5);
        sViewsWithIds.put(R.id.tvConsumptionComparisonDescription, 6);
    }

    public ViewElectricityEnergySourceComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-element array; slots 4 to 6 come from
        // sViewsWithIds and the rest from the views the layout tags for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewElectricityEnergySourceComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 2 is the base amount view, slot 1 the
        // variable one, slot 3 the bar and slot 0 the card. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.norriria.watts.customviews.amountview.GranularityAmountView) bindings[2]
            , (com.norriria.watts.customviews.amountview.GranularityAmountView) bindings[1]
            , (com.norriria.watts.component.barcomparison.BarComparison) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags used to find these views.
        this.avValueBaseConsumption.setTag(null);
        this.avValueVariableConsumption.setTag(null);
        this.bcCompareEnergySources.setTag(null);
        this.mcwProduction.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings applies every expression before any setter has been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone satisfies every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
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

    // variable ids: 93 variableConsumption, 25 granularity, 6 baseConsumption,
    // 94 variableConsumptionStatus, 7 baseConsumptionStatus
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids change nothing and return false. A value of the wrong type for a known id
        // fails at its cast with a ClassCastException.
        boolean variableSet = true;
        if (93 == variableId) {
            setVariableConsumption((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else if (25 == variableId) {
            setGranularity((org.threeten.bp.temporal.ChronoUnit) variable);
        }
        else if (6 == variableId) {
            setBaseConsumption((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else if (94 == variableId) {
            setVariableConsumptionStatus((com.norriria.watts.core.consumption.ConsumptionStatus) variable);
        }
        else if (7 == variableId) {
            setBaseConsumptionStatus((com.norriria.watts.core.consumption.ConsumptionStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVariableConsumption(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit VariableConsumption) {
        // The field is written before the dirty bit is set, so a pass started by that bit reads
        // the new value.
        this.mVariableConsumption = VariableConsumption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setGranularity(@Nullable org.threeten.bp.temporal.ChronoUnit Granularity) {
        this.mGranularity = Granularity;
        synchronized(this) {
            // Only the 0x22 mask tests bit 0x2, so a granularity change updates the two amount
            // views but leaves the bar values alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setBaseConsumption(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit BaseConsumption) {
        this.mBaseConsumption = BaseConsumption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setVariableConsumptionStatus(@Nullable com.norriria.watts.core.consumption.ConsumptionStatus VariableConsumptionStatus) {
        this.mVariableConsumptionStatus = VariableConsumptionStatus;
    }
    @Override
    public void setBaseConsumptionStatus(@Nullable com.norriria.watts.core.consumption.ConsumptionStatus BaseConsumptionStatus) {
        this.mBaseConsumptionStatus = BaseConsumptionStatus;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock; a setter that runs during this pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal baseConsumptionValue = null;
        float avValueVariableConsumptionValue2 = 0;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit variableConsumption = mVariableConsumption;
        org.threeten.bp.temporal.ChronoUnit granularity = mGranularity;
        java.math.BigDecimal avValueVariableConsumptionValue1 = null;
        float avValueBaseConsumptionValue2 = 0;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit baseConsumption = mBaseConsumption;

        // 0x21 combines the variableConsumption bit with the full-invalidation bit. For example,
        // after only setGranularity the mask is 0x2 and this block is skipped.
        if ((dirtyFlags & 0x21L) != 0) {

                if (variableConsumption != null) {
                    // read variableConsumption.value
                    avValueVariableConsumptionValue1 = variableConsumption.getValue();
                }

                // A null MeasuredUnit or a null value leaves the float at 0, so that side of the
                // bar gets 0. A BigDecimal of 12.5 becomes 12.5f, and longer decimals may lose
                // precision as floats.
                if (avValueVariableConsumptionValue1 != null) {
                    // read variableConsumption.value.floatValue()
                    avValueVariableConsumptionValue2 = avValueVariableConsumptionValue1.floatValue();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                if (baseConsumption != null) {
                    // read baseConsumption.value
                    baseConsumptionValue = baseConsumption.getValue();
                }

                if (baseConsumptionValue != null) {
                    // read baseConsumption.value.floatValue()
                    avValueBaseConsumptionValue2 = baseConsumptionValue.floatValue();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.avValueBaseConsumption.setGranularity(granularity);
            this.avValueVariableConsumption.setGranularity(granularity);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The amount view gets the whole MeasuredUnit, possibly null, while the bar gets only
            // its float as the right-hand value.
            this.avValueBaseConsumption.setAmount(baseConsumption);
            this.bcCompareEnergySources.setRightValue(avValueBaseConsumptionValue2);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Variable consumption fills the left-hand bar value, mirroring the base block above.
            this.avValueVariableConsumption.setAmount(variableConsumption);
            this.bcCompareEnergySources.setLeftValue(avValueVariableConsumptionValue2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): variableConsumption
        flag 1 (0x2L): granularity
        flag 2 (0x4L): baseConsumption
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
