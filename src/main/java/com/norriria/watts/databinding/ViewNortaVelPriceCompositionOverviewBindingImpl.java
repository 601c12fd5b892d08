/*
 * Implements the price composition overview binding by mapping the inflated views and then turning
 * view model LiveData into calls on the three included item bindings. State is kept in the
 * mDirtyFlags bit mask. setViewModel, invalidateAll and the LiveData change callbacks each set
 * bits under the object's lock. executeBindings snapshots and clears the mask, then re-reads and
 * re-observes only the view model values whose bits are set. It then pushes icons, titles,
 * percentages, values, rounding and the hidden flag into the items before running their own
 * bindings. Lifecycle owner, invalidation and pending checks are forwarded to all three items so
 * they stay in step with this binding.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norriria.watts.R;

public class ViewNortaVelPriceCompositionOverviewBindingImpl extends ViewNortaVelPriceCompositionOverviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the slots mapBindings fills: 0 the root card, 1 the inner
        // ConstraintLayout, 2 to 4 the included items, and 5 to 7 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // All three includes use the same item layout and sit inside the view at slot 1, landing
        // in slots 2, 3 and 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_electricity_prices_price_composition_item", "view_electricity_prices_price_composition_item", "view_electricity_prices_price_composition_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_electricity_prices_price_composition_item, R.layout.view_electricity_prices_price_composition_item, R.layout.view_electricity_prices_price_composition_item});
        // These views have ids but no expressions; they are mapped by id to slots 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_composition_header, 5);
        sViewsWithIds.put(R.id.v_separator_after_w_electricity, 6);
        sViewsWithIds.put(R.id.v_separator_after_w_transport, 7);
    }

    public ViewNortaVelPriceCompositionOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root using the two static tables and returns the 8-slot array the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewNortaVelPriceCompositionOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, ids 0 to 9 in onFieldChange. The slot order
        // gives bindings[2] to wElectricity, bindings[4] to wTaxes and bindings[3] to wTransport.
        super(bindingComponent, root, 10
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.norriria.watts.databinding.ViewNortaVelPriceCompositionItemBinding) bindings[2]
            , (com.norriria.watts.databinding.ViewNortaVelPriceCompositionItemBinding) bindings[4]
            , (com.norriria.watts.databinding.ViewNortaVelPriceCompositionItemBinding) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.mcwProduction.setTag(null);
        // Each item is registered as a contained binding of this one, which links it to this
        // binding as its parent.
        setContainedBinding(this.wElectricity);
        setContainedBinding(this.wTaxes);
        setContainedBinding(this.wTransport);
        setRootTag(root);
        // Requests the first full bind; the all-ones starting value of mDirtyFlags is replaced by
        // 0x800 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped. That is harmless
                // because every mask tested in executeBindings includes 0x800, for example 0xc01
                // is 0x800, 0x400 and 0x1, so the next pass redoes everything.
                mDirtyFlags = 0x800L;
        }
        // The items hold their own dirty state, so they are invalidated as well before
        // requestRebind schedules a pass.
        wElectricity.invalidateAll();
        wTransport.invalidateAll();
        wTaxes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's bits under the same lock the setters use; the items are asked
            // only when none of its own bits are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wElectricity.hasPendingBindings()) {
            return true;
        }
        if (wTransport.hasPendingBindings()) {
            return true;
        }
        if (wTaxes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The items get the same owner as this binding, so any LiveData observed inside them
        // follows the same lifecycle.
        wElectricity.setLifecycleOwner(lifecycleOwner);
        wTransport.setLifecycleOwner(lifecycleOwner);
        wTaxes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the same variable id that setViewModel notifies; any other id is ignored and
        // reported with false.
        if (95 == variableId) {
            // A value of another type passed under this id fails the cast with ClassCastException.
            setViewModel((com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphViewModel ViewModel) {
        // Bit 0x400 is contained in every view-model mask in executeBindings, so replacing the
        // view model re-reads all of its values on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, and each case sets bit 1 <<
        // localFieldId; for example id 6, electricity percentage, sets 0x40, and id 9 sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onTransportPercentageChanged(fieldId);
            case 1 :
                return onTransportValueUnitsChanged(fieldId);
            case 2 :
                return onTransportItemChanged(fieldId);
            case 3 :
                return onTaxesValueUnitsChanged(fieldId);
            case 4 :
                return onAnyComponentNegativeChanged(fieldId);
            case 5 :
                return onTaxesItemChanged(fieldId);
            case 6 :
                return onElectricityPercentageChanged(fieldId);
            case 7 :
                return onElectricityValueUnitsChanged(fieldId);
            case 8 :
                return onTaxesPercentageChanged(fieldId);
            case 9 :
                // Only a fieldId of 0 is treated as a change, as in the per-field handlers below;
                // other ids return false and set no bit.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Each handler sets one bit only for fieldId 0 and returns true; any other fieldId leaves the
     * mask alone and returns false.
     */
    public final boolean onTransportPercentageChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTransportValueUnitsChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTransportItemChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTaxesValueUnitsChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 drives the hidden-percentage flag that is applied to all three items at once.
     */
    public final boolean onAnyComponentNegativeChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTaxesItemChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onElectricityPercentageChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onElectricityValueUnitsChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTaxesPercentageChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0, so with a null view model the items receive
        // those defaults.
        java.lang.String viewModelCurrentPriceComponentElectricityPercentageGetValue = null;
        java.lang.String viewModelCurrentPriceComponentTransportPercentageGetValue = null;
        java.lang.String viewModelCurrentPriceComponentTaxesPercentageGetValue = null;
        java.lang.Boolean viewModelCurrentPriceAnyComponentIsNegativeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentPriceComponentElectricityPercentage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCurrentPriceAnyComponentIsNegative = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentPriceComponentTransportValueUnitsGetValue = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentPriceComponentElectricityValueUnits = null;
        com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily.NortaVelDailyGraphViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentPriceComponentElectricityPercentageGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentPriceComponentTransportPercentage = null;
        java.lang.String viewModelCurrentPriceComponentTaxesPercentageGetValue1 = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentPriceComponentTransportValueUnits = null;
        boolean viewModelCurrentPriceAnyComponentIsNegativeGetValue1 = false;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentPriceComponentElectricityValueUnitsGetValue1 = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.measure.domain.model.MeasuredUnit> viewModelCurrentPriceComponentTaxesValueUnits = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentPriceComponentTransportValueUnitsGetValue1 = null;
        com.norriria.watts.feature.measure.domain.model.MeasuredUnit viewModelCurrentPriceComponentTaxesValueUnitsGetValue1 = null;
        int viewModelCurrentPriceComponentValueUnitRounding1 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentPriceComponentTaxesPercentage = null;

        // 0xddb is the union of every view-model mask below: 0xc00 together with 0x1, 0x2, 0x8,
        // 0x10, 0x40, 0x80 and 0x100.
        if ((dirtyFlags & 0xddbL) != 0) {


            // Rounding comes from a plain int getter, not LiveData, so nothing observes it; it is
            // re-read only when bit 0x400 or 0x800 is set.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPriceComponentValueUnitRounding
                        viewModelCurrentPriceComponentValueUnitRounding1 = viewModel.getCurrentPriceComponentValueUnitRounding();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPriceComponentTransportPercentage
                        viewModelCurrentPriceComponentTransportPercentage = viewModel.getCurrentPriceComponentTransportPercentage();
                    }
                    // This runs even when viewModel is null, so the observer on local field 0
                    // moves to the new LiveData or is removed, and a null LiveData leaves the
                    // value null.
                    updateLiveDataRegistration(0, viewModelCurrentPriceComponentTransportPercentage);


                    if (viewModelCurrentPriceComponentTransportPercentage != null) {
                        // read viewModel.currentPriceComponentTransportPercentage.getValue()
                        viewModelCurrentPriceComponentTransportPercentageGetValue = viewModelCurrentPriceComponentTransportPercentage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPriceComponentTransportValueUnits
                        viewModelCurrentPriceComponentTransportValueUnits = viewModel.getCurrentPriceComponentTransportValueUnits();
                    }
                    // Each update uses the same local id as the onFieldChange case for that value;
                    // here id 1 maps to bit 0x2.
                    updateLiveDataRegistration(1, viewModelCurrentPriceComponentTransportValueUnits);


                    if (viewModelCurrentPriceComponentTransportValueUnits != null) {
                        // read viewModel.currentPriceComponentTransportValueUnits.getValue()
                        viewModelCurrentPriceComponentTransportValueUnitsGetValue1 = viewModelCurrentPriceComponentTransportValueUnits.getValue();
                    }
                    // read viewModel.currentPriceComponentTransportValueUnits.getValue()
                    viewModelCurrentPriceComponentTransportValueUnitsGetValue = viewModelCurrentPriceComponentTransportValueUnitsGetValue1;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPriceComponentTaxesValueUnits
                        viewModelCurrentPriceComponentTaxesValueUnits = viewModel.getCurrentPriceComponentTaxesValueUnits();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentPriceComponentTaxesValueUnits);


                    if (viewModelCurrentPriceComponentTaxesValueUnits != null) {
                        // read viewModel.currentPriceComponentTaxesValueUnits.getValue()
                        viewModelCurrentPriceComponentTaxesValueUnitsGetValue1 = viewModelCurrentPriceComponentTaxesValueUnits.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPriceAnyComponentIsNegative
                        viewModelCurrentPriceAnyComponentIsNegative = viewModel.getCurrentPriceAnyComponentIsNegative();
                    }
                    updateLiveDataRegistration(4, viewModelCurrentPriceAnyComponentIsNegative);


                    // If the LiveData is null or has no value, the boxed result stays null, and
                    // safeUnbox then turns it into false.
                    if (viewModelCurrentPriceAnyComponentIsNegative != null) {
                        // read viewModel.currentPriceAnyComponentIsNegative.getValue()
                        viewModelCurrentPriceAnyComponentIsNegativeGetValue = viewModelCurrentPriceAnyComponentIsNegative.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentPriceAnyComponentIsNegative.getValue())
                    viewModelCurrentPriceAnyComponentIsNegativeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentPriceAnyComponentIsNegativeGetValue);
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPriceComponentElectricityPercentage
                        viewModelCurrentPriceComponentElectricityPercentage = viewModel.getCurrentPriceComponentElectricityPercentage();
                    }
                    updateLiveDataRegistration(6, viewModelCurrentPriceComponentElectricityPercentage);


                    if (viewModelCurrentPriceComponentElectricityPercentage != null) {
                        // read viewModel.currentPriceComponentElectricityPercentage.getValue()
                        viewModelCurrentPriceComponentElectricityPercentageGetValue = viewModelCurrentPriceComponentElectricityPercentage.getValue();
                    }
                    // read viewModel.currentPriceComponentElectricityPercentage.getValue()
                    viewModelCurrentPriceComponentElectricityPercentageGetValue1 = viewModelCurrentPriceComponentElectricityPercentageGetValue;
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPriceComponentElectricityValueUnits
                        viewModelCurrentPriceComponentElectricityValueUnits = viewModel.getCurrentPriceComponentElectricityValueUnits();
                    }
                    updateLiveDataRegistration(7, viewModelCurrentPriceComponentElectricityValueUnits);


                    if (viewModelCurrentPriceComponentElectricityValueUnits != null) {
                        // read viewModel.currentPriceComponentElectricityValueUnits.getValue()
                        viewModelCurrentPriceComponentElectricityValueUnitsGetValue1 = viewModelCurrentPriceComponentElectricityValueUnits.getValue();
                    }
            }
            // Example: when the taxes percentage LiveData changes, onFieldChange(8, ..., 0) sets
            // 0x100. 0x100 & 0xd00 is nonzero while every other per-value mask misses, so only
            // this block re-reads and re-observes, and below only wTaxes.setPercentage runs.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPriceComponentTaxesPercentage
                        viewModelCurrentPriceComponentTaxesPercentage = viewModel.getCurrentPriceComponentTaxesPercentage();
                    }
                    updateLiveDataRegistration(8, viewModelCurrentPriceComponentTaxesPercentage);


                    if (viewModelCurrentPriceComponentTaxesPercentage != null) {
                        // read viewModel.currentPriceComponentTaxesPercentage.getValue()
                        viewModelCurrentPriceComponentTaxesPercentageGetValue = viewModelCurrentPriceComponentTaxesPercentage.getValue();
                    }
                    // read viewModel.currentPriceComponentTaxesPercentage.getValue()
                    viewModelCurrentPriceComponentTaxesPercentageGetValue1 = viewModelCurrentPriceComponentTaxesPercentageGetValue;
            }
        }
        // Icons and titles do not depend on the view model, so they are set only on bit 0x800,
        // with the titles read from the root view's Resources.
        if ((dirtyFlags & 0x800L) != 0) {

            this.wElectricity.setIcon(2131231443);
            this.wElectricity.setTitle(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_device_dashboard_electricity_prices_price_composition_item_electricity));
            this.wTaxes.setIcon(2131231426);
            this.wTaxes.setTitle(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_device_dashboard_electricity_prices_price_composition_item_taxes));
            this.wTransport.setIcon(2131231430);
            this.wTransport.setTitle(getRoot().getResources().getString(com.norriria.watts.R.string.automatic_device_dashboard_electricity_prices_price_composition_item_transport));
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.wElectricity.setPercentage(viewModelCurrentPriceComponentElectricityPercentageGetValue1);
        }
        // One flag from the view model is copied to all three items, so their percentages are
        // hidden or shown together.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.wElectricity.setIsPercentageHidden(viewModelCurrentPriceAnyComponentIsNegativeGetValue1);
            this.wTaxes.setIsPercentageHidden(viewModelCurrentPriceAnyComponentIsNegativeGetValue1);
            this.wTransport.setIsPercentageHidden(viewModelCurrentPriceAnyComponentIsNegativeGetValue1);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.wElectricity.setValue(viewModelCurrentPriceComponentElectricityValueUnitsGetValue1);
        }
        // The single rounding value is applied to all three items.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.wElectricity.setValueUnitRounding(viewModelCurrentPriceComponentValueUnitRounding1);
            this.wTaxes.setValueUnitRounding(viewModelCurrentPriceComponentValueUnitRounding1);
            this.wTransport.setValueUnitRounding(viewModelCurrentPriceComponentValueUnitRounding1);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Receives the copy made in the 0xd00 block, which holds the same string read from the
            // taxes percentage LiveData.
            this.wTaxes.setPercentage(viewModelCurrentPriceComponentTaxesPercentageGetValue1);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.wTaxes.setValue(viewModelCurrentPriceComponentTaxesValueUnitsGetValue1);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.wTransport.setPercentage(viewModelCurrentPriceComponentTransportPercentageGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.wTransport.setValue(viewModelCurrentPriceComponentTransportValueUnitsGetValue);
        }
        // The items run after all their variables for this pass have been set, so each one renders
        // with the values just assigned.
        executeBindingsOn(wElectricity);
        executeBindingsOn(wTransport);
        executeBindingsOn(wTaxes);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x800 before
     * any pass runs. Bits 0x1 to 0x200 follow local field ids 0 to 9, 0x400 marks a new view
     * model, and 0x800 marks a full invalidation.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
