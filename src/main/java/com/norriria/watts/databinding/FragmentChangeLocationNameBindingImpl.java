/*
 * Binds the change-name screen to its view model. The edit text shows the view model's input, the
 * progress bar follows isLoading, and the finish button is enabled only while the input is
 * non-empty and nothing is loading. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and updates only the views whose inputs are marked. Finish-button clicks reach the
 * view model through mCallback1 and _internalCallbackOnClick.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norriria.watts.feature.location.presentation.changelocation.name.ChangeLocationNameViewModel;
import com.norriria.watts.generated.callback.OnClickListener;

public class FragmentChangeLocationNameBindingImpl extends FragmentChangeLocationNameBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout id of tvTopic to slot 4 of the bindings array so mapBindings can find it by
     * id; that view carries no bound expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norriria.watts.R.id.tvTopic, 4);
    }
    // listeners
    public final SeekBarListener nameTextWatcher = new SeekBarListener(this, 5);

    /**
     * Pending work as bits: 0x1 means input changed, 0x2 isLoading changed, 0x4 view model
     * replaced and 0x8 full rebind. 0x10 and 0x20 are only set inside executeBindings to record
     * which side of the input-length test was taken. Starting at -1 marks everything dirty.
     */
    public long mDirtyFlags = -1L;
    /**
     * Forwards finish-button clicks to _internalCallbackOnClick with source id 1.
     */
    public final OnClickListener mCallback1;

    @SuppressWarnings("unchecked")
    public FragmentChangeLocationNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout's five views into an array that the private constructor then casts
        // to its typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentChangeLocationNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 is the input LiveData and slot 1 is
        // isLoading. These match the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout used for binding lookup, now that each view is mapped.
        this.etName.setTag(null);
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbFinish.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first pass also installs the text watcher, the click listener
        // and the button label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies inside every input mask that
                // executeBindings tests (0xf, 0xe, 0xd, 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id leaves the binding untouched and returns
        // false. A null model is accepted, and the next pass then binds null input and false
        // loading.
        if (com.norriria.watts.BR.viewModel == variableId) {
            setViewModel((com.norriria.watts.feature.location.presentation.changelocation.name.ChangeLocationNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.location.presentation.changelocation.name.ChangeLocationNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside 0xf, 0xe and 0xd, so a new model re-reads both LiveData values and
            // rebinds the text, the progress bar and the button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.norriria.watts.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration; returning true means
        // the change marked work to do.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputKotlinXCoroutinesFlowLiveDataConvertKtasLiveData(fieldId);
            case 1 :
                return onChangeViewModelIsLoadingKotlinXCoroutinesFlowLiveDataConvertKtasLiveData(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInputKotlinXCoroutinesFlowLiveDataConvertKtasLiveData(int fieldId) {
        // Only a whole-value change (BR._all) marks the input bit 0x1; any other field id returns
        // false and schedules nothing.
        if (fieldId == com.norriria.watts.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingKotlinXCoroutinesFlowLiveDataConvertKtasLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same rule for isLoading, which marks 0x2; the LiveData argument itself is not used.
        if (fieldId == com.norriria.watts.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so changes arriving while views update
            // set fresh bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = null;
        com.norriria.watts.feature.location.presentation.changelocation.name.ChangeLocationNameViewModel viewModel = mViewModel;
        java.lang.String viewModelInputGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int viewModelInputGetValueJavaLangStringLength = 0;
        boolean viewModelInputGetValueJavaLangStringLengthInt0 = false;
        boolean viewModelInputGetValueJavaLangStringLengthInt0ViewModelIsLoadingGetValueInverse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueInverse = false;

        // 0xf covers input, isLoading, the model and a full rebind, because the button state
        // depends on the input in every one of these cases.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.input
                    viewModelInput = viewModel.getInput();
                }
                // Ties slot 0 to the current input LiveData so its later changes come back as
                // onFieldChange case 0; with no model the slot receives null.
                updateLiveDataRegistration(0, viewModelInput);


                if (viewModelInput != null) {
                    // read viewModel.input.getValue()
                    viewModelInputGetValue = viewModelInput.getValue();
                }


                // read viewModel.input.getValue().length()
                viewModelInputGetValueJavaLangStringLength = ((viewModelInputGetValue) != null) ? (viewModelInputGetValue.length()) : (0);
                // read viewModel.input.getValue().length() > 0
                viewModelInputGetValueJavaLangStringLengthInt0 = (viewModelInputGetValueJavaLangStringLength) > (0);
            // Chooses the side of the button ternary. For input "Home" the length is 4, so 0x20 is
            // set and isLoading is read below; for null or "" the length is 0, so 0x10 is set.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelInputGetValueJavaLangStringLengthInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0xe leaves out the input bit, so a text change alone does not reach this block; the
            // 0x20 block below reads isLoading for the button instead.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Slot 1 follows the current isLoading LiveData, so its changes arrive as
                    // onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
        }

        // Only a non-empty input needs the loading value for the button; safeUnbox turns a null
        // value into false, so an unset flag counts as not loading.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // read !safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue;
        }

        // The button is enabled when the input is non-empty and not loading. With "Home" and
        // isLoading false this is true; with isLoading true it is false; with an empty input the
        // ternary gives false without using the loading value.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.input.getValue().length() > 0 ? !safeUnbox(viewModel.isLoading.getValue()) : false
                viewModelInputGetValueJavaLangStringLengthInt0ViewModelIsLoadingGetValueInverse = ((viewModelInputGetValueJavaLangStringLengthInt0) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueInverse) : (false));
        }
        // 0xd covers input, the model and a full rebind; a loading change alone leaves the text
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelInputGetValue);
        }
        // Runs only on a full invalidate, so the watcher, the click listener and the button label
        // are applied once, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            // nameTextWatcher goes in the last listener slot, which the adapter calls as the text
            // changes, so edits in etName reach it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextWatcher);
            this.mbFinish.setOnClickListener(mCallback1);
            mbFinish.setText(com.norriria.watts.R.string.button_finish);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Progress visibility follows the unboxed isLoading value, so null counts as false.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Applies the value computed in the 0xf step, so every input, loading or model change
            // refreshes the button.
            this.mbFinish.setEnabled(viewModelInputGetValueJavaLangStringLengthInt0ViewModelIsLoadingGetValueInverse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ChangeLocationNameViewModel viewModel = mViewModel;
        // Reads mViewModel once into a local, so a click before any model is set does nothing;
        // sourceId is not checked because mCallback1 is the only callback.
        if (viewModel != null) {
            viewModel.onChangeName();
        }
    }
}
