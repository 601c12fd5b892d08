/*
 * Binds the Helsingor authorisation form to a HelsingorDeviceViewModel. Two EditTextWithTooltip
 * fields show the customer and meter numbers and their missing-value error states, a next button
 * confirms, and two containers switch with isLoading. Five view-model LiveData objects are
 * observed in fixed slots 0 to 4, and their changes set matching bits in mDirtyFlags.
 * executeBindings then re-reads only the LiveData whose bits are set, while the button and
 * text-field listeners are attached once, on the full rebind that invalidateAll triggers.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;

public class FragmentHelsingorAuthorisationBindingImpl extends FragmentHelsingorAuthorisationBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Slots 6 and 7 of the 8-slot bindings array hold views located by id; mapBindings gets null
     * for included layouts.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvUserDetailsLabel, 6);
        sViewsWithIds.put(R.id.pbAddressAutofillProgress, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Receives isLoading itself through setVisibleGone, while mboundView1 receives its negation.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Click callback with source id 1, attached to bNext on the full rebind.
     */
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    public final CustomEditTextInverseListener etCustomerNumberandroidTextAttrChanged = new CustomEditTextInverseListener(this, 0);
    /**
     * Handed to CustomEditTextBinder.setListener for the meter field on the full rebind; the
     * listener built with id 0 goes to the customer field.
     */
    public final CustomEditTextInverseListener etMeterNumberandroidTextAttrChanged = new CustomEditTextInverseListener(this, 1);
    // End Inverse Binding Event Handlers

    public FragmentHelsingorAuthorisationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots using sViewsWithIds, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentHelsingorAuthorisationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.norriria.watts.customviews.EditTextWithTooltip) bindings[2]
            , (com.norriria.watts.customviews.EditTextWithTooltip) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.bNext.setTag(null);
        this.etCustomerNumber.setTag(null);
        this.etMeterNumber.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Starts the first full pass with bit 0x40; mCallback14 and both inverse listeners already
        // exist at this point, so that pass can attach them.
        invalidateAll();
    }

    /**
     * Sets only 0x40, which every mask in executeBindings contains, so one pass re-reads all five
     * LiveData values and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings here, so pending work is just a non-zero flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 95 is accepted, the id setViewModel announces; other ids return false. The cast
     * throws ClassCastException for an object of the wrong type under id 95.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor.HelsingorDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is part of all five LiveData masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
     * model makes the next pass re-fetch every LiveData and re-register against it; 0x40 is not
     * set, so the listeners are not reattached.
     */
    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor.HelsingorDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * localFieldId matches the slot given to updateLiveDataRegistration: 0 isMeterNumberMissing, 1
     * customerNumber, 2 isCustomerNumberMissing, 3 meterNumber, 4 isLoading. Each handler sets its
     * own bit, from 0x1 to 0x10, and returns true only for fieldId 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMeterNumberMissing(fieldId);
            case 1 :
                return onChangeViewModelCustomerNumber(fieldId);
            case 2 :
                return onChangeViewModelIsCustomerNumberMissing(fieldId);
            case 3 :
                return onChangeViewModelMeterNumber(fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1, which the 0x61 mask uses to rebind etMeterNumber's error state.
     */
    public final boolean onChangeViewModelIsMeterNumberMissing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2; only the 0x62 blocks react, reloading and rewriting the customer number text.
     */
    public final boolean onChangeViewModelCustomerNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for the customer number error state.
     */
    public final boolean onChangeViewModelIsCustomerNumberMissing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for the meter number text.
     */
    public final boolean onChangeViewModelMeterNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10; the LiveData argument is unused.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change arriving mid-pass sets new bits
     * and produces another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerNumberValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMeterNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelMeterNumberValue = null;
        java.lang.Boolean viewModelIsLoadingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCustomerNumberMissing = null;
        java.lang.Boolean viewModelIsCustomerNumberMissingValue = null;
        java.lang.Boolean viewModelIsMeterNumberMissingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsMeterNumberMissing = null;
        boolean viewModelIsLoadingSafeUnboxViewModelIsLoadingValue = false;
        boolean notViewModelIsLoadingSafeUnboxViewModelIsLoadingValue = false;
        com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor.HelsingorDeviceViewModel viewModel = mViewModel;

        // The outer test covers bits 0x1 to 0x40; each inner block also passes on 0x20 or 0x40.
        // Example: a meterNumber change sets 0x8, so only the 0x68 blocks run and only
        // etMeterNumber's text is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMeterNumberMissing
                        viewModelIsMeterNumberMissing = viewModel.isMeterNumberMissing();
                    }
                    // Runs even when viewModel is null, so slot 0 follows the current LiveData or
                    // none.
                    updateLiveDataRegistration(0, viewModelIsMeterNumberMissing);

                    if (viewModelIsMeterNumberMissing != null) {
                        // read viewModel.isMeterNumberMissing.getValue()
                        viewModelIsMeterNumberMissingValue = viewModelIsMeterNumberMissing.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerNumber
                        viewModelCustomerNumber = viewModel.getCustomerNumber();
                    }
                    updateLiveDataRegistration(1, viewModelCustomerNumber);

                    if (viewModelCustomerNumber != null) {
                        // read viewModel.customerNumber.getValue()
                        viewModelCustomerNumberValue = viewModelCustomerNumber.getValue();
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
                        viewModelIsCustomerNumberMissingValue = viewModelIsCustomerNumberMissing.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meterNumber
                        viewModelMeterNumber = viewModel.getMeterNumber();
                    }
                    updateLiveDataRegistration(3, viewModelMeterNumber);

                    if (viewModelMeterNumber != null) {
                        // read viewModel.meterNumber.getValue()
                        viewModelMeterNumberValue = viewModelMeterNumber.getValue();
                    }
            }
            // The plain value feeds mboundView5 and its negation feeds mboundView1; a missing
            // LiveData or null value unboxes to false, so mboundView1 gets true and mboundView5
            // gets false.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(4, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingValue = viewModelIsLoading.getValue();
                    }

                    // read safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingSafeUnboxViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
                    // read !safeUnbox(viewModel.isLoading.getValue())
                    notViewModelIsLoadingSafeUnboxViewModelIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelIsLoadingSafeUnboxViewModelIsLoadingValue);
            }
        }
        // Listeners are attached only on a full rebind (0x40); later passes keep the ones already
        // set.
        if ((dirtyFlags & 0x40L) != 0) {
            this.bNext.setOnClickListener(mCallback14);
            com.norriria.watts.util.CustomEditTextBinder.setListener(this.etCustomerNumber, etCustomerNumberandroidTextAttrChanged);
            com.norriria.watts.util.CustomEditTextBinder.setListener(this.etMeterNumber, etMeterNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.norriria.watts.util.CustomEditTextBinder.setText(this.etCustomerNumber, viewModelCustomerNumberValue);
        }
        // setHasError receives the Boolean as read, which is null when the view model or its
        // LiveData is absent.
        if ((dirtyFlags & 0x64L) != 0) {
            this.etCustomerNumber.setHasError(viewModelIsCustomerNumberMissingValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.norriria.watts.util.CustomEditTextBinder.setText(this.etMeterNumber, viewModelMeterNumberValue);
        }
        // Bit 0x1 is isMeterNumberMissing, so this error state belongs to etMeterNumber.
        if ((dirtyFlags & 0x61L) != 0) {
            this.etMeterNumber.setHasError(viewModelIsMeterNumberMissingValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.mboundView1, notViewModelIsLoadingSafeUnboxViewModelIsLoadingValue);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.mboundView5, viewModelIsLoadingSafeUnboxViewModelIsLoadingValue);
        }
    }

    /**
     * Entry point for mCallback14 from bNext; sourceId is not consulted. Without a view model the
     * click does nothing; otherwise onConfirmMeterDetails is called.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.norriria.watts.feature.meter.presentation.addmeter.providers.helsingor.HelsingorDeviceViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onConfirmMeterDetails();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMeterNumberMissing
        flag 1 (0x2L): viewModel.customerNumber
        flag 2 (0x4L): viewModel.isCustomerNumberMissing
        flag 3 (0x8L): viewModel.meterNumber
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
