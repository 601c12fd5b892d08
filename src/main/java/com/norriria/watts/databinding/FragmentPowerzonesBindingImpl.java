/*
 * Binds the powerzones screen to its view model. Four LiveData values (energy by producers,
 * loading, current CO2 and green energy amount) are observed through numbered local-field slots,
 * and each change sets a bit in mDirtyFlags. executeBindings takes and clears those bits and
 * re-reads only the LiveData whose masks match. It pushes the values into the loader and the two
 * included widget bindings, then runs those widgets' own bindings. Setting the view model or
 * calling invalidateAll marks every value dirty, and both included bindings share this binding's
 * lifecycle owner.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPowerzonesBindingImpl extends FragmentPowerzonesBinding  {

    /**
     * Describes the two layouts included inside the view in slot 1. mapBindings places their
     * bindings in slots 3 and 4 of an 8-slot array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots 5, 6 and 7 so mapBindings can find those views by id; the
     * private constructor then casts them to the card, the text view and the bar chart.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_energy_by_producer_widget", "view_co2_widget"},
            new int[] {3, 4},
            new int[] {com.norriria.watts.R.layout.view_energy_by_producer_widget,
                com.norriria.watts.R.layout.view_co2_widget});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362817, 5);
        sViewsWithIds.put(2131363200, 6);
        sViewsWithIds.put(2131362254, 7);
    }

    /**
     * mapBindings walks the view tree under root and fills an 8-element array before the private
     * constructor reads it; slot 0 holds the scroll view.
     */
    public FragmentPowerzonesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPowerzonesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local-field slots, matching cases 0 to 5 in onFieldChange. The order
        // of the casts must match the parent constructor's parameter order.
        super(bindingComponent, root, 6
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (com.norriria.watts.customviews.DefaultLoader) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.norriria.watts.databinding.ViewCo2WidgetBinding) bindings[4]
            , (com.norriria.watts.databinding.ViewEnergyByProducerWidgetBinding) bindings[3]
            );
        // Clears the tags on the loader, the scroll view and the constraint layout; the views in
        // slots 5 to 7 were found by id and are left alone.
        this.cvLoader.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Marks both included bindings as contained in this one before invalidateAll, which calls
        // into them.
        setContainedBinding(this.wCo2);
        setContainedBinding(this.wEnergyByProducers);
        // Stores this binding on the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 7 alone is enough for a full refresh, because every mask tested in executeBindings
     * includes 0x80, so each LiveData is re-read and re-registered. Assignment, not OR, replaces
     * any pending bits. The included bindings are invalidated as well, and requestRebind schedules
     * the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        wEnergyByProducers.invalidateAll();
        wCo2.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has dirty bits or either included binding still has pending work; the
     * lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (wEnergyByProducers.hasPendingBindings()) {
            return true;
        }
        if (wCo2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 95, the id setViewModel also notifies, is handled. For any other id nothing
     * is stored and false is returned. A value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.dashboard.powerzones.presentation.PowerzonesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 6 (0x40), which is part of every mask in executeBindings, so all four LiveData are
     * fetched from the new model and the observers move to them. A null model unregisters them,
     * binds null values and passes false to setIsVisible.
     */
    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.dashboard.powerzones.presentation.PowerzonesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Hands the same owner to both included bindings so their LiveData observation follows the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        wEnergyByProducers.setLifecycleOwner(lifecycleOwner);
        wCo2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, and
     * fieldId 0 means the whole value changed. A true result records a dirty bit so the base class
     * schedules a rebind; other field ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnergyByProducers(fieldId);
            case 1 :
                return onChangeLoading(fieldId);
            case 2 :
                return onChangeCo2Now(fieldId);
            case 3 :
                return onChangeEnergyByProducersWidget(fieldId);
            case 4 :
                return onChangeGreenEnergyAmount(fieldId);
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Slot 0 handler. The onChange methods below follow the same pattern, each with its own bit.
     */
    public final boolean onChangeEnergyByProducers(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCo2Now(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnergyByProducersWidget(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGreenEnergyAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first reads each LiveData and value whose bits are set and updates
     * the observer for that slot, then writes those values to the views, so a view is touched only
     * when its source changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.norriria.watts.feature.dashboard.powerzones.presentation.PowerzonesViewModel viewModel = mViewModel;
        com.norriria.watts.feature.dashboard.powerzones.domain.model.CurrentElectricityFlowDomainModel viewModelEnergyByProducersGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Integer viewModelGreenEnergyAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<com.norriria.watts.feature.dashboard.powerzones.domain.model.Co2DomainModel> viewModelCo2Now = null;
        com.norriria.watts.feature.dashboard.powerzones.domain.model.Co2DomainModel viewModelCo2NowGetValue = null;
        androidx.lifecycle.MutableLiveData<com.norriria.watts.feature.dashboard.powerzones.domain.model.CurrentElectricityFlowDomainModel> viewModelEnergyByProducers = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGreenEnergyAmount = null;
        boolean viewModelLoadingJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0xd7L) != 0) {


            // Example: only loading changed, so dirtyFlags is 0x2. 0x2 & 0xc1 is 0, 0x2 & 0xc2 is
            // 0x2, and 0x2 & 0xc4 and 0x2 & 0xd0 are 0, so only the loading block runs and only
            // setIsVisible is called.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.energyByProducers
                        viewModelEnergyByProducers = viewModel.getEnergyByProducers();
                    }
                    // Moves the slot-0 observer to the current LiveData, or removes it when the
                    // view model is null, so later changes reach onFieldChange with slot 0.
                    updateLiveDataRegistration(0, viewModelEnergyByProducers);


                    if (viewModelEnergyByProducers != null) {
                        // read viewModel.energyByProducers.getValue()
                        viewModelEnergyByProducersGetValue = viewModelEnergyByProducers.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                    // a missing value counts as false
                    viewModelLoadingJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.co2Now
                        viewModelCo2Now = viewModel.getCo2Now();
                    }
                    updateLiveDataRegistration(2, viewModelCo2Now);


                    if (viewModelCo2Now != null) {
                        // read viewModel.co2Now.getValue()
                        viewModelCo2NowGetValue = viewModelCo2Now.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.greenEnergyAmount
                        viewModelGreenEnergyAmount = viewModel.getGreenEnergyAmount();
                    }
                    updateLiveDataRegistration(4, viewModelGreenEnergyAmount);


                    if (viewModelGreenEnergyAmount != null) {
                        // read viewModel.greenEnergyAmount.getValue()
                        viewModelGreenEnergyAmountGetValue = viewModelGreenEnergyAmount.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view only receives a value read in this
        // pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.cvLoader, viewModelLoadingJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.wCo2.setCo2(viewModelCo2NowGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.wCo2.setGreenEnergyAmount(viewModelGreenEnergyAmountGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.wEnergyByProducers.setEnergyByProducers(viewModelEnergyByProducersGetValue);
        }
        // The included bindings run after their variables were set above, so they apply the new
        // values in this same pass.
        executeBindingsOn(wEnergyByProducers);
        executeBindingsOn(wCo2);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.energyByProducers
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.co2Now
        flag 3 (0x8L): energyByProducersWidget
        flag 4 (0x10L): viewModel.greenEnergyAmount
        flag 5 (0x20L): Co2Widget
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
