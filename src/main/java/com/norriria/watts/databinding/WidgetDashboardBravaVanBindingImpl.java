/*
 * Concrete BravaVan binding that finds its views by index, tracks changes in a dirty bit mask, and
 * writes the model's progress into the scale seek bar. setModel and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the bits under the instance lock and
 * applies only the work they call for. Bit 0x1 marks a new model and bit 0x2 a full refresh; both
 * lead to the same seek bar update.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class WidgetDashboardBravaVanBindingImpl extends WidgetDashboardBravaVanBinding {

    /**
     * Maps view ids to their slots in the bindings array filled by mapBindings. Slot 0, the card,
     * and slot 1, the seek bar, are not listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_heating_utilisation_header, 2);
        sViewsWithIds.put(R.id.iv_cold, 3);
        sViewsWithIds.put(R.id.iv_hot, 4);
        sViewsWithIds.put(R.id.tv_cold, 5);
        sViewsWithIds.put(R.id.tv_neutral, 6);
        sViewsWithIds.put(R.id.tv_hot, 7);
        sViewsWithIds.put(R.id.barrier_scale_ranges, 8);
        sViewsWithIds.put(R.id.iv_heating_utilisation_widget_info, 9);
    }

    public WidgetDashboardBravaVanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, one per view index 0 to 9, are filled before the private constructor passes
        // them to the superclass in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private WidgetDashboardBravaVanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.norriria.watts.customviews.UnmodifiableGradientSeekBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags of the two views that carry bindings, once they have been located.
        this.mcvBravaVan.setTag(null);
        this.pbScale.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes the seek bar even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending model bit; that loses nothing,
                // because 0x2 triggers the same update as 0x1.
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
        // Only BR.model is accepted; any other id is ignored and reported back as false.
        if (BR.model == variableId) {
            setModel((com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.BravaVan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.BravaVan Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets the model bit under the lock, so a concurrent executeBindings either sees the
            // bit or runs after it is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing is ever
        // handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so changes made during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem.BravaVan model = mModel;
        int modelProgress = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves progress at 0. Example: setModel with a model whose progress
                // is 75 gives mask 0x1; 0x1 & 0x3 is non-zero, so the seek bar is set to 75.
                if (model != null) {
                    // read model.progress
                    modelProgress = model.getProgress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.pbScale, modelProgress);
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
