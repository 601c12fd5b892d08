/*
 * Binds a ConsumptionComparison model onto the card's DoubleIndicatorProgressBar by copying six
 * values: top and bottom indicator progress and text, plus scale start and end text. Two dirty
 * bits are used, 0x1 from setModel and 0x2 from invalidateAll, and either one triggers the same
 * full copy. Any model change therefore rewrites every property of the bar. The header TextView is
 * found through the id map and never receives a bound value.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit;

public class WidgetDashboardConsumptionComparisonBindingImpl extends WidgetDashboardConsumptionComparisonBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The header is located by its id and stored in slot 2 of the bindings array.
        sViewsWithIds.put(R.id.tv_compare_to_others_header, 2);
    }

    public WidgetDashboardConsumptionComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card at 0, the progress bar at 1 and the header at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private WidgetDashboardConsumptionComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norriria.watts.customviews.DoubleIndicatorProgressBar) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Only the two views that take part in binding have their tags reset; the header keeps its
        // tag.
        this.cwConsumption.setTag(null);
        this.mcvConsumptionComparison.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full rebind, and executeBindings treats it the same as
                // a model change.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value that is not a ConsumptionComparison fails the cast.
        if (BR.model == variableId) {
            setModel((com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.ConsumptionComparison) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.ConsumptionComparison Model) {
        this.mModel = Model;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.ConsumptionComparison model = mModel;
        // These defaults are written when the model is null: progress 0 and null texts, so setting
        // a null model clears the bar instead of leaving the old values on it.
        int modelBottomIndicatorProgress = 0;
        MeasuredUnit modelTopIndicatorText = null;
        MeasuredUnit modelScaleEndText = null;
        MeasuredUnit modelScaleStartText = null;
        int modelTopIndicatorProgress = 0;
        MeasuredUnit modelBottomIndicatorText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model skips every getter, and the defaults above are written instead.
                if (model != null) {
                    // read model.bottomIndicatorProgress
                    modelBottomIndicatorProgress = model.getBottomIndicatorProgress();
                    // read model.topIndicatorText
                    modelTopIndicatorText = model.getTopIndicatorText();
                    // read model.topIndicatorProgress
                    modelTopIndicatorProgress = model.getTopIndicatorProgress();
                    // read model.scaleEndText
                    modelScaleEndText = model.getScaleEndText();
                    // read model.scaleStartText
                    modelScaleStartText = model.getScaleStartText();
                    // read model.bottomIndicatorText
                    modelBottomIndicatorText = model.getBottomIndicatorText();
                }
        }

        // Same mask as the read block: setModel gives 0x1 and invalidateAll gives 0x2, and either
        // one writes all six properties.
        if ((dirtyFlags & 0x3L) != 0) {
            // The text setters take MeasuredUnit values rather than strings, so turning them into
            // text is left to DoubleIndicatorProgressBar.
            this.cwConsumption.setBottomIndicatorProgress(modelBottomIndicatorProgress);
            this.cwConsumption.setBottomIndicatorText(modelBottomIndicatorText);
            this.cwConsumption.setScaleEndText(modelScaleEndText);
            this.cwConsumption.setScaleStartText(modelScaleStartText);
            this.cwConsumption.setTopIndicatorProgress(modelTopIndicatorProgress);
            this.cwConsumption.setTopIndicatorText(modelTopIndicatorText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
