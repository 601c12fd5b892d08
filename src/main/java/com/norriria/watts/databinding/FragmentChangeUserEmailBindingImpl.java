/*
 * Keeps the change-email screen's EditText, progress bar and finish button in step with a
 * ChangeUserEmailViewModel. Observer callbacks and setViewModel set bits in mDirtyFlags and
 * request a rebind. executeBindings takes those bits under the lock, rereads the input and
 * isLoading LiveData whose bits are set, re-registers them and updates the views. Bit 0x8, set by
 * invalidateAll, is in every mask and is the only path that attaches the text watcher, click
 * listener and button label. Finish-button clicks reach the view model's onClick through
 * _internalCallbackOnClick.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;

public class FragmentChangeUserEmailBindingImpl extends FragmentChangeUserEmailBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Only title is located by resource id; it lands at index 4 of the five-slot bindings array
     * and becomes tvTopic.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
    }
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback4;
    @NonNull
    public final com.norriria.watts.databinding.SeekBarListener emailFieldWatcher = new com.norriria.watts.databinding.SeekBarListener(this, 7);;

    /**
     * Bits: 0x1 input, 0x2 isLoading, 0x4 view model replaced, 0x8 full invalidation. The -1 start
     * value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public FragmentChangeUserEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentChangeUserEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the LiveData slots 0 (input) and 1 (isLoading) that executeBindings registers;
        // index 0 of bindings is the root ConstraintLayout.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.etEmail.setTag(null);
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbFinishButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; nothing is lost because 0x8 is in both the 0xd and
                // 0xe masks.
                mDirtyFlags = 0x8L;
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
        // Variable id 95 is the only one accepted; any other id returns false and leaves the view
        // model unchanged.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.settings.presentation.account.email.ChangeUserEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.settings.presentation.account.email.ChangeUserEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so both LiveData are reread and re-registered,
            // while the watcher and click listener stay as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 through onInputChanged, and slot 1 sets 0x2 inline. Field ids other
        // than 0, and unknown slots, return false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = (androidx.lifecycle.MutableLiveData<java.lang.String>) object;
                return onInputChanged(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object;
                // field id 0 means the whole value changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else {
                    return false;
                }
            }
        }
        return false;
    }
    public final boolean onInputChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so updates that arrive mid-pass set new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelIsLoadingGetValue = null;
        java.lang.String ViewModelInputGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelInput = null;
        com.norriria.watts.feature.settings.presentation.account.email.ChangeUserEmailViewModel viewModelJavaLangObjectNullViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading = null;

        // 0xf covers every bit. Example: isLoading changing to true gives dirtyFlags 0x2, so only
        // the 0xe blocks run; they show the progress bar and disable the button, and etEmail is
        // not touched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelJavaLangObjectNullViewModel != null) {
                        // read ViewModel.input
                        ViewModelInput = viewModelJavaLangObjectNullViewModel.getInput();
                    }
                    // Called even when the view model or its input is null, so slot 0 follows the
                    // current view model instead of an earlier one.
                    updateLiveDataRegistration(0, ViewModelInput);


                    if (ViewModelInput != null) {
                        // read ViewModel.input.getValue()
                        ViewModelInputGetValue = ViewModelInput.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelJavaLangObjectNullViewModel != null) {
                        // read ViewModel.isLoading
                        ViewModelIsLoading = viewModelJavaLangObjectNullViewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, ViewModelIsLoading);


                    // A null or missing value unboxes to false, which hides the progress bar and
                    // leaves the button enabled.
                    if (ViewModelIsLoading != null) {
                        // read ViewModel.isLoading.getValue()
                        ViewModelIsLoadingGetValue = ViewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsLoadingGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBoolean0 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, ViewModelInputGetValue);
        }
        // The watcher, click listener and fixed label are set only on full invalidation, so a new
        // view model reuses them; the three nulls leave the before, on and after text callbacks
        // unset.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, null, null, null, emailFieldWatcher);

            this.mbFinishButton.setOnClickListener(mCallback4);
            this.mbFinishButton.setText(com.norriria.watts.R.string.button_finish);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            // Uses the negation of the same value that drives the progress bar, so the button is
            // disabled exactly while loading shows.
            this.mbFinishButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBoolean0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norriria.watts.feature.settings.presentation.account.email.ChangeUserEmailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is ignored because mCallback4 is the only callback; with no view model set the
        // click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
}
