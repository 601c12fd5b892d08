/*
 * Binds the device-authorisation onboarding layout to a UtilitiesOnboardingDeviceViewModel. The
 * binding observes five LiveData values from the view model: customer number, meter number, the
 * two missing-number flags and a loading flag. Each change sets one dirty bit. executeBindings
 * later reads only the values whose bits are set and pushes them into the two EditTextWithTooltip
 * fields, their error state and the visibility of two containers. The next button calls
 * onConfirmMeterDetails, and the text listeners are attached on a full rebind. dirtyFlags, guarded
 * by synchronizing on this, is the state that change callbacks and the binding pass share.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.customviews.EditTextWithTooltip;
import com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardingDeviceViewModel;
import com.norriria.watts.generated.callback.OnClickListener;
import com.norriria.watts.util.CustomEditTextBinder;
import com.norriria.watts.util.DatabindingAdaptersKt;

public class FragmentUtilitiesOnboardingDeviceAuthorisationBindingImpl extends FragmentUtilitiesOnboardingDeviceAuthorisationBinding implements OnClickListener.Listener {

    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array: the TextView
     * goes to slot 6 and the ProgressBar to slot 7, and the private constructor casts them back
     * from those slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363376, 6);
        sViewsWithIds.put(2131362922, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ConstraintLayout mboundView5;
    // variables
    public final OnClickListener mCallback1;
    /**
     * Text listeners for the two fields, told apart by the index passed in. They are attached to
     * the fields only when the rebind-everything bit 0x40 is set.
     */
    public final FieldTextListener customerNumberListener = new FieldTextListener(this, 0);
    public final FieldTextListener meterNumberListener = new FieldTextListener(this, 1);

    // Dirty flag bits: 0x1 isMeterNumberMissing, 0x2 customerNumber, 0x4 isCustomerNumberMissing,
    // 0x8 meterNumber, 0x10 isLoading, 0x20 viewModel, 0x40 rebind everything
    public long dirtyFlags = -1L;

    public FragmentUtilitiesOnboardingDeviceAuthorisationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an eight-slot array (indices 0 to 7), filling it with
        // tagged views plus the two id-mapped views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentUtilitiesOnboardingDeviceAuthorisationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, matching the LiveData registration slots
        // 0 to 4 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (MaterialButton) bindings[4]
            , (EditTextWithTooltip) bindings[2]
            , (EditTextWithTooltip) bindings[3]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[6]
            );
        // Each view that mapBindings located has its tag reset to null once it is stored in a
        // field.
        this.bNext.setTag(null);
        this.etCustomerNumber.setTag(null);
        this.etMeterNumber.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules a pass, so the first executeBindings applies every
        // value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x40 on its own matches
                // every mask in executeBindings, so every section runs.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 present before invalidateAll
            // runs.
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to one
        // dirty bit. For example, a change in slot 2 sets 0x4, so only the customer-number error
        // state is rebound. Returning true only for fieldId 0 tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 : {
                LiveData viewModelIsMeterNumberMissing = (LiveData) object;
                return onFieldChangeViewModelIsMeterNumberMissing(fieldId);
            }
            case 1 : {
                MutableLiveData viewModelCustomerNumber = (MutableLiveData) object;
                return onFieldChangeViewModelIsCustomerNumber(fieldId);
            }
            case 2 : {
                LiveData viewModelIsCustomerNumberMissing = (LiveData) object;
                return onFieldChangeViewModelIsCustomerNumberMissing(fieldId);
            }
            case 3 : {
                MutableLiveData viewModelMeterNumber = (MutableLiveData) object;
                return onFieldChangeViewModelIsMeterNumber(fieldId);
            }
            case 4 : {
                LiveData viewModelIsLoading = (LiveData) object;
                // isLoading follows the same rule inline: fieldId 0 sets 0x10, and any other
                // fieldId is ignored with false.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    /**
     * Each of these four helpers sets its slot's single bit when fieldId is 0 and returns whether
     * it did. Their names follow the slot, not the exact LiveData type.
     */
    public final boolean onFieldChangeViewModelIsMeterNumberMissing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChangeViewModelIsCustomerNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChangeViewModelIsCustomerNumberMissing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFieldChangeViewModelIsMeterNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is recognised; any other id returns false, so the caller
        // learns the layout has no such variable.
        if (95 == variableId) {
            setViewModel((UtilitiesOnboardingDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UtilitiesOnboardingDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every read mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new or null
            // view model makes all five LiveData values be read and registered again.
            dirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged informs observers of this binding that the view model property
        // changed. requestRebind then schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // this pass therefore sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UtilitiesOnboardingDeviceViewModel viewModel = mViewModel;
        Boolean viewModelIsMeterNumberMissingGetValue = null;
        Boolean viewModelIsCustomerNumberMissingGetValue = null;
        LiveData<Boolean> viewModelIsMeterNumberMissing = null;
        LiveData viewModelCustomerNumber = null;
        LiveData<Boolean> viewModelIsCustomerNumberMissing = null;
        String viewModelIsCustomerNumberGetValue = null;
        LiveData viewModelMeterNumber = null;
        String viewModelIsMeterNumberGetValue = null;
        LiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueUnbox = false;
        boolean viewModelIsLoadingGetValueUnboxViewModelVisibleGone = false;

        // 0x7f covers all seven bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block reads one LiveData when its own bit, the view-model bit 0x20 or the
            // rebind-everything bit 0x40 is set. For example, 0x61 is 0x40 plus 0x20 plus 0x1.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isMeterNumberMissing
                        viewModelIsMeterNumberMissing = viewModel.isMeterNumberMissing();
                    }
                    // Registering slot 0 moves the observer to the current LiveData. With no view
                    // model, null is registered and the old registration is dropped, so the
                    // previous view model no longer drives the views.
                    updateLiveDataRegistration(0, viewModelIsMeterNumberMissing);


                    if (viewModelIsMeterNumberMissing != null) {
                        // read viewModel.isMeterNumberMissing.getValue()
                        viewModelIsMeterNumberMissingGetValue = viewModelIsMeterNumberMissing.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getCustomerNumber()
                        viewModelCustomerNumber = viewModel.getCustomerNumber();
                    }
                    updateLiveDataRegistration(1, viewModelCustomerNumber);


                    if (viewModelCustomerNumber != null) {
                        // read viewModel.getCustomerNumber().getValue()
                        viewModelIsCustomerNumberGetValue = (String) viewModelCustomerNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isCustomerNumberMissing
                        viewModelIsCustomerNumberMissing = viewModel.isCustomerNumberMissing();
                    }
                    updateLiveDataRegistration(2, viewModelIsCustomerNumberMissing);


                    if (viewModelIsCustomerNumberMissing != null) {
                        // read viewModel.isCustomerNumberMissing.getValue()
                        viewModelIsCustomerNumberMissingGetValue = viewModelIsCustomerNumberMissing.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMeterNumber()
                        viewModelMeterNumber = viewModel.getMeterNumber();
                    }
                    updateLiveDataRegistration(3, viewModelMeterNumber);


                    if (viewModelMeterNumber != null) {
                        // read viewModel.getMeterNumber().getValue()
                        viewModelIsMeterNumberGetValue = (String) viewModelMeterNumber.getValue();
                    }
            }
            // Both the loading value and its negation are computed here. safeUnbox turns a null
            // Boolean into false, so a null isLoading gives mboundView1 true and mboundView5
            // false; a true value swaps them.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read ViewModel.isLoading.getValue().unbox()
                    viewModelIsLoadingGetValueUnbox = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    // read !ViewModel.isLoading.getValue().unbox()
                    viewModelIsLoadingGetValueUnboxViewModelVisibleGone = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsLoadingGetValueUnbox));
            }
        }

        // Listeners are attached only on a full rebind, not on every view model change. The click
        // callback reads mViewModel at click time, so it needs no reattaching when the view model
        // changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.bNext.setOnClickListener(mCallback1);
            CustomEditTextBinder.setListener(this.etCustomerNumber, customerNumberListener);
            CustomEditTextBinder.setListener(this.etMeterNumber, meterNumberListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // setText receives null when there is no view model or the LiveData holds no value
            // yet.
            CustomEditTextBinder.setText(this.etCustomerNumber, viewModelIsCustomerNumberGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // setHasError receives the raw Boolean, which may be null, not an unboxed value.
            this.etCustomerNumber.setHasError(viewModelIsCustomerNumberMissingGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CustomEditTextBinder.setText(this.etMeterNumber, viewModelIsMeterNumberGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.etMeterNumber.setHasError(viewModelIsMeterNumberMissingGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The two containers always get opposite values: mboundView1 gets true when not
            // loading, and mboundView5 gets true when loading.
            DatabindingAdaptersKt.setVisibleGone(this.mboundView1, viewModelIsLoadingGetValueUnboxViewModelVisibleGone);
            DatabindingAdaptersKt.setVisibleGone(this.mboundView5, viewModelIsLoadingGetValueUnbox);
        }
    }
    /**
     * sourceId is not checked because mCallback1 is the only callback. The view model is read once
     * into a local, so a setViewModel(null) on another thread cannot null it between the check and
     * the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UtilitiesOnboardingDeviceViewModel viewModel = mViewModel;
        boolean viewModelVisible = false;
        // viewModel != null
        viewModelVisible = (viewModel) != (null);
        if (viewModelVisible) {
            viewModel.onConfirmMeterDetails();
        }
    }
}
