/*
 * Concrete NortaVel binding that finds its views by index and writes the model's current price
 * into the amount view. The model is read through a null-safe chain: model, then its currentPrice
 * pair, then the pair's first and second parts, then the second part's status. Whatever that chain
 * yields, possibly null, is passed to setAmount and setConsumptionStatusDrawable. Bit 0x1 marks a
 * new model and bit 0x2 a full refresh; only a full refresh also applies the amount view's fixed
 * styling.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class WidgetDashboardNortaVelBindingImpl extends WidgetDashboardNortaVelBinding {

    /**
     * Maps view ids to bindings-array slots. Slot 0, the card, and slot 1, the amount view, are
     * filled by mapBindings without being listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_parent, 2);
        sViewsWithIds.put(R.id.tv_electricity_prices_header, 3);
        sViewsWithIds.put(R.id.tv_price_right_now, 4);
        sViewsWithIds.put(R.id.ll_container_electricity_prices_upcoming_hours, 5);
        sViewsWithIds.put(R.id.gd_electricity_prices_upcoming_hours, 6);
        sViewsWithIds.put(R.id.iv_electricity_prices_widget_info, 7);
    }

    public WidgetDashboardNortaVelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private WidgetDashboardNortaVelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.norriria.watts.customviews.ThreeGradeConsumptionStatusDiagram) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.norriria.watts.customviews.amountview.ExplicitAmountView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // The card in slot 0 has no field of its own, so its tag is cleared straight from the
        // array, and the amount view's tag is cleared too.
        this.tvElectricityPriceValue.setTag(null);
        setRootTag(root);
        // The full-refresh bit set here makes the first pass apply both the styling and the price.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.model is handled; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.NortaVel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.NortaVel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit, so the styling block guarded by 0x2 is skipped on model
            // updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Snapshots and clears the mask under the lock, so bits set during this pass survive
            // for the next one.
            mDirtyFlags = 0;
        }
        com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.NortaVel model = mModel;
        com.norriria.watts.core.consumption.DayStatus model_getCurrentPrice_second = null;
        com.norriria.watts.core.consumption.ConsumptionStatus modelConsumptionStatus = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit model_getCurrentPrice_first = null;
        kotlin.Pair<com.norriria.watts.feature.measure.domain.model.MeasuredUnit, com.norriria.watts.core.consumption.DayStatus> modelCurrentPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each step runs only when the previous value is non-null. A null model, pair or
                // second part therefore leaves the later values null instead of throwing.
                if (model != null) {
                    // read model.currentPrice
                    modelCurrentPrice = model.getCurrentPrice();
                }


                if (modelCurrentPrice != null) {
                    // read model.currentPrice.first
                    model_getCurrentPrice_first = modelCurrentPrice.getFirst();
                    // read model.currentPrice.second
                    model_getCurrentPrice_second = modelCurrentPrice.getSecond();
                }


                if (model_getCurrentPrice_second != null) {
                    // read model.currentPrice.second.status
                    modelConsumptionStatus = model_getCurrentPrice_second.getStatus();
                }
        }
        // Runs only on a full refresh. After construction the mask is 0x2, and 0x2 & 0x2 applies
        // the styling; after setModel alone the mask is 0x1, and 0x1 & 0x2 is 0, so the styling is
        // not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

                this.tvElectricityPriceValue.setUnitRoundingFixed(true);
                this.tvElectricityPriceValue.setUnitRounding(2);
                // The colour comes from a resource id written as a literal and is resolved through
                // the amount view.
                this.tvElectricityPriceValue.setColor(getColorFromResource(this.tvElectricityPriceValue, 2131100528));
        }
        // Example: a model whose currentPrice pair holds an amount and a day status gives mask
        // 0x1; 0x1 & 0x3 is non-zero, so both the amount and the status drawable are updated.
        if ((dirtyFlags & 0x3L) != 0) {

                this.tvElectricityPriceValue.setAmount(model_getCurrentPrice_first);
                com.norriria.watts.util.DatabindingAdaptersKt.setConsumptionStatusDrawable(this.tvElectricityPriceValue, modelConsumptionStatus);
        }
    }
    /**
     * Every bit starts set; the constructor then replaces this value with 0x2 through
     * invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
