/*
 * Fills four percentage text views of an energy-by-producer card from a
 * CurrentElectricityFlowDomainModel. The constructor maps the inflated view tree into a 19-slot
 * array, hands the typed views to the base binding, clears tags on the root card and the four
 * bound text views, and schedules a first pass through invalidateAll. setEnergyByProducers stores
 * the model and raises dirty bit 0x1. executeBindings then takes and clears the dirty bits under
 * the instance lock, reads the four percentages and writes each as text such as "42%".
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewEnergyByProducerWidgetBindingImpl extends ViewEnergyByProducerWidgetBinding {

    /**
     * Maps view ids to slots 5 through 18 of the bindings array. Slots 0 through 4 are absent
     * here: they hold the root card and the four text views that receive values, which the
     * constructor untags after mapping.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363240, 5);
        sViewsWithIds.put(2131362815, 6);
        sViewsWithIds.put(2131362726, 7);
        sViewsWithIds.put(2131363381, 8);
        sViewsWithIds.put(2131362813, 9);
        sViewsWithIds.put(2131362701, 10);
        sViewsWithIds.put(2131363261, 11);
        sViewsWithIds.put(2131362814, 12);
        sViewsWithIds.put(2131362713, 13);
        sViewsWithIds.put(2131363325, 14);
        sViewsWithIds.put(2131362816, 15);
        sViewsWithIds.put(2131362721, 16);
        sViewsWithIds.put(2131363355, 17);
        sViewsWithIds.put(2131362575, 18);
    }

    public ViewEnergyByProducerWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size, covering slots 0 to 18; the array is passed straight to the
        // private constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ViewEnergyByProducerWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order slot for slot; a
        // shifted index would throw ClassCastException or wire a field to the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        this.tvImportPercentage.setTag(null);
        this.tvPowerPlantsPercentage.setTag(null);
        this.tvRenewableEnergyPercentage.setTag(null);
        this.tvSolarPercentage.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Forces a first pass even with no model set: bit 0x2 matches mask 0x3, the null model
        // leaves every percentage at 0, and each view shows "0%".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it sits inside mask 0x3, so executeBindings
                // recomputes all four texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use.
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
        // 22 is the id of the energyByProducers variable; any other id returns false so the caller
        // knows this layout does not own it.
        if (22 == variableId) {
            setEnergyByProducers((com.norriria.watts.feature.dashboard.powerzones.domain.model.CurrentElectricityFlowDomainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnergyByProducers(@Nullable com.norriria.watts.feature.dashboard.powerzones.domain.model.CurrentElectricityFlowDomainModel EnergyByProducers) {
        // The order is store, mark dirty, notify, then request a rebind, so the pass that follows
        // sees both the new field and the bit.
        this.mEnergyByProducers = EnergyByProducers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter running during this pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norriria.watts.feature.dashboard.powerzones.domain.model.CurrentElectricityFlowDomainModel energyByProducers = mEnergyByProducers;
        int energyByProducersPowerPlantElectricityPercentage = 0;
        int energyByProducersSolarCellsElectricityPercentage = 0;
        int energyByProducersWindElectricityPercentage = 0;
        int energyByProducersImportedElectricityPercentage = 0;
        java.lang.String energyByProducersWindElectricityPercentageInt = null;
        java.lang.String energyByProducersImportedElectricityPercentageInt = null;
        java.lang.String energyByProducersPowerPlantElectricityPercentageInt = null;
        java.lang.String energyByProducersSolarCellsElectricityPercentageInt = null;
        java.lang.String energyByProducersWindElectricityPercentageText = null;
        java.lang.String energyByProducersImportedElectricityPercentageText = null;
        java.lang.String energyByProducersPowerPlantElectricityPercentageText = null;
        java.lang.String energyByProducersSolarCellsElectricityPercentageText = null;

        // Runs when the model changed (0x1) or a full refresh was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model skips the getters, so all four values stay 0 and render as "0%".
            if (energyByProducers != null) {
                // read energyByProducers.windElectricityPercentage
                energyByProducersWindElectricityPercentage = energyByProducers.getWindElectricityPercentage();
                // read energyByProducers.powerPlantElectricityPercentage
                energyByProducersPowerPlantElectricityPercentage = energyByProducers.getPowerPlantElectricityPercentage();
                // read energyByProducers.importedElectricityPercentage
                energyByProducersImportedElectricityPercentage = energyByProducers.getImportedElectricityPercentage();
                // read energyByProducers.solarCellsElectricityPercentage
                energyByProducersSolarCellsElectricityPercentage = energyByProducers.getSolarCellsElectricityPercentage();
            }


            // read Integer.toString(energyByProducers.windElectricityPercentage)
            energyByProducersWindElectricityPercentageInt = java.lang.Integer.toString(energyByProducersWindElectricityPercentage);
            // read Integer.toString(energyByProducers.powerPlantElectricityPercentage)
            energyByProducersPowerPlantElectricityPercentageInt = java.lang.Integer.toString(energyByProducersPowerPlantElectricityPercentage);
            // read Integer.toString(energyByProducers.importedElectricityPercentage)
            energyByProducersImportedElectricityPercentageInt = java.lang.Integer.toString(energyByProducersImportedElectricityPercentage);
            // read Integer.toString(energyByProducers.solarCellsElectricityPercentage)
            energyByProducersSolarCellsElectricityPercentageInt = java.lang.Integer.toString(energyByProducersSolarCellsElectricityPercentage);


            // append "%" to each value
            energyByProducersWindElectricityPercentageText = energyByProducersWindElectricityPercentageInt + "%";
            // Example: an imported percentage of 37 becomes "37" from Integer.toString and then
            // "37%".
            energyByProducersImportedElectricityPercentageText = energyByProducersImportedElectricityPercentageInt + "%";
            energyByProducersPowerPlantElectricityPercentageText = energyByProducersPowerPlantElectricityPercentageInt + "%";
            energyByProducersSolarCellsElectricityPercentageText = energyByProducersSolarCellsElectricityPercentageInt + "%";
        }
        // Same mask as the computation above, so the views are written only when the texts were
        // just built.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImportPercentage, energyByProducersImportedElectricityPercentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPowerPlantsPercentage, energyByProducersPowerPlantElectricityPercentageText);
            // The renewable-energy view is filled from the wind percentage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRenewableEnergyPercentage, energyByProducersWindElectricityPercentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSolarPercentage, energyByProducersSolarCellsElectricityPercentageText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): energyByProducers
        flag 1 (0x2L): null
    flag mapping end*/
}
