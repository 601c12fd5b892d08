/*
 * Concrete binding for the area-size screen. It keeps the EditText's text in step with the view
 * model's input LiveData, shows the ProgressBar and disables the finish button while the loading
 * LiveData is true, and calls onChangeAreaSize on the current view model when the button is
 * clicked. Four dirty bits (input, loading, view model and full invalidation) decide which of
 * three groups of view updates executeBindings runs, so a change in one LiveData reads only that
 * one again. The text watcher, click listener and button text are set only on a full invalidation,
 * which the constructor triggers once.
 */
package com.norriria.watts.databinding;

public class FragmentChangeLocationAreaSizeBindingImpl extends FragmentChangeLocationAreaSizeBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * tvTopic carries no binding tag, so mapBindings finds it by id and puts it at index 4 of the
     * bindings array, where the constructor reads it.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norriria.watts.R.id.tvTopic, 4);
    }
    // after-text-changed listener of etAreaSize
    public final SeekBarListener areaSizeTextWatcher;
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;
    // listeners
    public final com.norriria.watts.generated.callback.OnClickListener mCallback48;

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.norriria.watts.feature.location.presentation.changelocation.areasize.ChangeLocationAreaSizeViewModel ViewModel) {
        // Sets only bit 0x4, but the 0xd and 0xe masks both include 0x4, so both LiveData are read
        // again from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public FragmentChangeLocationAreaSizeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull()  android.view.View root) {
        // Five slots: 0 is the root, 1 the progress bar, 2 the EditText, 3 the button and 4
        // tvTopic.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }
    /* package */ FragmentChangeLocationAreaSizeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull()  android.view.View root, @androidx.annotation.NonNull()  java.lang.Object[] bindings) {
        // Reserves two observed-field slots: slot 0 for input and slot 1 for loading.
        super(component, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Built once per binding and attached to etAreaSize only during a full bind.
        this.areaSizeTextWatcher = new SeekBarListener(this, 4);
        this.etAreaSize.setTag(null);
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbFinish.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xd, 0xe and 0x8 masks, so one full pass updates the text, the
                // listeners and the loading-driven state.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Variable id 95 is the only one accepted, and setViewModel sends the same id to
        // notifyPropertyChanged.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.location.presentation.changelocation.areasize.ChangeLocationAreaSizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = (androidx.lifecycle.MutableLiveData<java.lang.String>) object;
                // The cast value is not used; only fieldId decides whether bit 0x1 is set.
                return onChangeViewModelInput(fieldId);
            case 1 :
                // Slot 1 is registered with the loading LiveData, and a change to it arrives as
                // fieldId 0.
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change marked during this pass sets a new bit and
            // causes another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.norriria.watts.feature.location.presentation.changelocation.areasize.ChangeLocationAreaSizeViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelViewVisibilityLoadingViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means input, view model or full invalidation, so a change in loading alone does
            // not read input again and setText is not called.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.input
                        viewModelInput = viewModel.getInput();
                    }
                    // Runs even when viewModelInput is null, so an old view model's LiveData stops
                    // being observed.
                    updateLiveDataRegistration(0, viewModelInput);

                    if (viewModelInput != null) {
                        // read viewModel.input.getValue()
                        viewModelInputGetValue = viewModelInput.getValue();
                    }
            }
            // 0xe means loading, view model or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelViewVisibilityLoadingViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue));
            }
        }
        // Runs for bit 0x1, 0x4 or 0x8; a null view model or a null value passes null as the text.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAreaSize, viewModelInputGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the after-text-changed slot is filled; the before-text-changed and
            // on-text-changed callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAreaSize, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, areaSizeTextWatcher);
            // mCallback48 sends clicks to _internalCallbackOnClick with source id 1.
            this.mbFinish.setOnClickListener(mCallback48);
            this.mbFinish.setText(com.norriria.watts.R.string.button_finish);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: loading true makes setIsVisible get true and disables the button; loading
            // false or null gives false and true, because safeUnbox maps null to false.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.mbFinish.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelViewVisibilityLoadingViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norriria.watts.feature.location.presentation.changelocation.areasize.ChangeLocationAreaSizeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is read once into a local, so a setViewModel on another thread cannot
        // make it null between the check and the call, and a click with no view model does
        // nothing. sourceId is not checked, which works because mCallback48 is the only callback
        // built here.
        if (viewModelJavaLangObjectNull) {
            viewModel.onChangeAreaSize();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.input
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
