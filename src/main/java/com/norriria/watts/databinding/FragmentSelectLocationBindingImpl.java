/*
 * Binds the add-location view model to its layout. Four LiveData values are pushed into the views:
 * whether the address may change, the address text, the location name and whether suggestions are
 * loading. A click on confirm calls onConfirmAddress. Each LiveData owns one dirty bit and one
 * observer slot. setViewModel sets a shared bit that refreshes all four, and invalidateAll sets a
 * bit that also attaches the fixed listeners. executeBindings snapshots the bits, re-reads only
 * the values whose mask matches and then updates the matching views.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;
import com.norriria.watts.generated.callback.OnClickListener;

public class FragmentSelectLocationBindingImpl extends FragmentSelectLocationBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the filler has no binding expression, so it is the one entry here; it lands in slot
        // 5 of the mapBindings array.
        sViewsWithIds.put(R.id.filler, 5);
    }
    // variables
    public final OnClickListener mCallback1;
    // listeners handed to the address and location name fields
    public final AutoCompleteBindingListener addressTextWatcher = new AutoCompleteBindingListener(this, 0);
    public final AutoCompleteBindingListener locationNameTextWatcher = new AutoCompleteBindingListener(this, 1);

    public FragmentSelectLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 to 4 are the bound views and 5 is the filler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentSelectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3, matching the four cases in onFieldChange and the
        // four updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (com.norriria.watts.customviews.AutoCompleteTextViewWithTooltip) bindings[2]
            , (com.norriria.watts.customviews.AutoCompleteTextViewWithTooltip) bindings[3]
            , (android.widget.Space) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clears the binding tags on every bound view and the root; the filler is not touched
        // because it carries no binding tag.
        this.actvAddress.setTag(null);
        this.etLocationName.setTag(null);
        this.mbConfirm.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.pbAddressAutofillProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Comes after mCallback1 is built so that the first pass attaches a real click listener to
        // the confirm button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits in every mask used by executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38
                // and 0x20), so this single bit refreshes all views and attaches the listeners;
                // replacing the bits discards the all-ones start value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 maps to setViewModel; anything else returns false.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in each of the four value masks, so a new view model re-reads all four
            // LiveData values and moves all four observers to the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 allow-change, 1 address, 2
        // name and 3 suggestions loading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllowToChangeAddress(fieldId);
            case 1 :
                return onChangeViewModelAddressInput(fieldId);
            case 2 :
                return onChangeViewModelLocationName(fieldId);
            case 3 :
                return onChangeViewModelIsSuggestionsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAllowToChangeAddress(int fieldId) {
        // LiveData changes arrive with field id 0; returning true makes the base binding schedule
        // a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAddressInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLocationName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSuggestionsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSuggestionsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets new bits and causes another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelAllowToChangeAddressGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSuggestionsLoading = null;
        java.lang.String viewModelAddressInputGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllowToChangeAddress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLocationName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAddressInput = null;
        java.lang.String viewModelLocationNameGetValue = null;
        java.lang.Boolean viewModelIsSuggestionsLoadingGetValue = null;
        com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel viewModel = mViewModel;
        boolean viewModelIsSuggestionsLoadingGetValueBoolean = false;
        java.lang.Boolean viewModelAllowToChangeAddressGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: only the address LiveData emits, giving bits 0x2; 0x2 & 0x31 is zero,
                // so this block is skipped, and only the 0x32 block reads a value.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.allowToChangeAddress
                            viewModelAllowToChangeAddress = viewModel.getAllowToChangeAddress();
                        }
                        // Called on each run of this block so that the observer follows the
                        // current view model; a null view model passes null and removes the
                        // observer for slot 0.
                        updateLiveDataRegistration(0, viewModelAllowToChangeAddress);


                        if (viewModelAllowToChangeAddress != null) {
                            // read viewModel.allowToChangeAddress.getValue()
                            viewModelAllowToChangeAddressGetValue = viewModelAllowToChangeAddress.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allowToChangeAddress.getValue())
                        viewModelAllowToChangeAddressGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllowToChangeAddressGetValue);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.addressInput
                            viewModelAddressInput = viewModel.getAddressInput();
                        }
                        // Same pattern for slot 1: re-register, then read the current address
                        // text, which stays null with no view model or no value.
                        updateLiveDataRegistration(1, viewModelAddressInput);


                        if (viewModelAddressInput != null) {
                            // read viewModel.addressInput.getValue()
                            viewModelAddressInputGetValue = viewModelAddressInput.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.locationName
                            viewModelLocationName = viewModel.getLocationName();
                        }
                        // Slot 2 tracks the location name the same way as the address.
                        updateLiveDataRegistration(2, viewModelLocationName);


                        if (viewModelLocationName != null) {
                            // read viewModel.locationName.getValue()
                            viewModelLocationNameGetValue = viewModelLocationName.getValue();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSuggestionsLoading
                            viewModelIsSuggestionsLoading = viewModel.isSuggestionsLoading();
                        }
                        // Slot 3 tracks suggestion loading; safeUnbox below turns a missing value
                        // into false.
                        updateLiveDataRegistration(3, viewModelIsSuggestionsLoading);


                        if (viewModelIsSuggestionsLoading != null) {
                            // read viewModel.isSuggestionsLoading.getValue()
                            viewModelIsSuggestionsLoadingGetValue = viewModelIsSuggestionsLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSuggestionsLoading.getValue())
                        viewModelIsSuggestionsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSuggestionsLoadingGetValue);
                }
        }
        // The view updates reuse the same masks as the reads, so each view is only written when
        // its own value was just read.
        if ((dirtyFlags & 0x31L) != 0) {

            this.actvAddress.setEnabled(viewModelAllowToChangeAddressGetValueBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The address text is handed to CustomAutoCompleteTextViewBinder.setText, including
            // null when there is no value.
            com.norriria.watts.util.CustomAutoCompleteTextViewBinder.setText(this.actvAddress, viewModelAddressInputGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only on a full pass: the two listeners and the click callback are fixed for this
            // binding's life, so re-attaching them on every change is not needed.
            com.norriria.watts.util.CustomAutoCompleteTextViewBinder.setListener(this.actvAddress, addressTextWatcher);
            com.norriria.watts.util.CustomAutoCompleteTextViewBinder.setListener(this.etLocationName, locationNameTextWatcher);
            this.mbConfirm.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.norriria.watts.util.CustomAutoCompleteTextViewBinder.setText(this.etLocationName, viewModelLocationNameGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The progress bar receives the unboxed loading value, false when missing.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.pbAddressAutofillProgress, viewModelIsSuggestionsLoadingGetValueBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is ignored because mCallback1 is the only callback; without a view model the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onConfirmAddress();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allowToChangeAddress
        flag 1 (0x2L): viewModel.addressInput
        flag 2 (0x4L): viewModel.locationName
        flag 3 (0x8L): viewModel.isSuggestionsLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
