/*
 * Implements the production binding by tracking changed inputs in a bit mask and applying only
 * those inputs to the two amount views when the binding runs. Each setter stores its value, sets
 * its bit under the instance lock and requests a rebind. invalidateAll sets a separate bit that
 * forces every view update, and the constructor calls it so the first pass fills everything.
 * executeBindings copies and clears the mask in one locked step, then tests it once per view.
 * mDirtyFlags is the state shared between the setters and that pass.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewAutomaticDeviceElectricityProductionBindingImpl extends ViewAutomaticDeviceElectricityProductionBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.norriria.watts.R.id.tvElectricityProductionTitle, 3);
        sViewsWithIds.put(com.norriria.watts.R.id.tvElectricityConsumptionUntilNowLabel, 4);
        sViewsWithIds.put(com.norriria.watts.R.id.flElectricityProductionUntilNowLabel, 5);
        sViewsWithIds.put(com.norriria.watts.R.id.tvElectricityProductionUntilNowLabel, 6);
        sViewsWithIds.put(com.norriria.watts.R.id.flElectricityProductionUntilNow, 7);
    }

    public ViewAutomaticDeviceElectricityProductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an eight-slot array, indices 0 through 7, from the root's hierarchy; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewAutomaticDeviceElectricityProductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, which is why onFieldChange always returns false. The slot
        // order must match the super constructor's parameter order, for example slot 7 is the
        // production frame and slot 5 its label frame.
        super(bindingComponent, root, 0
            , (com.norriria.watts.customviews.amountview.ExplicitAmountView) bindings[1]
            , (com.norriria.watts.customviews.amountview.ExplicitAmountView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared after mapping so the views keep no leftover lookup tags.
        this.avElectricityConsumptionUntilNow.setTag(null);
        this.avElectricityProductionUntilNow.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Marks the root as belonging to this binding so later bind calls on it can find it.
        setRootTag(root);
        // Sets only the full-refresh bit, which also replaces the all-ones value the field starts
        // with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits, but 0x4 already covers every
                // update those bits would cause.
                mDirtyFlags = 0x4L;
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
        // An unmatched id leaves variableSet false, telling the caller that this layout has no
        // such variable; the same ids are passed to notifyPropertyChanged in the setters.
        if (64 == variableId) {
            setProduction((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else if (9 == variableId) {
            setConsumption((com.norriria.watts.feature.measure.domain.model.MeasuredUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduction(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit Production) {
        this.mProduction = Production;
        synchronized(this) {
            // Only the production view updates: with flags 0x1, 0x1&0x6 and 0x1&0x4 are zero while
            // 0x1&0x5 is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setConsumption(@Nullable com.norriria.watts.feature.measure.domain.model.MeasuredUnit Consumption) {
        this.mConsumption = Consumption;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so just the consumption view is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Copying and clearing together under the lock means a setter that races this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released; a null reading is passed on to setAmount
        // unchanged.
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit production = mProduction;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit consumption = mConsumption;
        if ((dirtyFlags & 0x6L) != 0) {
            this.avElectricityConsumptionUntilNow.setAmount(consumption);
        }
        // Rounding is set to 0 only on a full refresh, because it depends on neither reading.
        if ((dirtyFlags & 0x4L) != 0) {
            this.avElectricityConsumptionUntilNow.setUnitRounding(0);
            this.avElectricityProductionUntilNow.setUnitRounding(0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.avElectricityProductionUntilNow.setAmount(production);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call overwrites it with 0x4
     * before any binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): production
        flag 1 (0x2L): consumption
        flag 2 (0x4L): null
    flag mapping end*/
}
