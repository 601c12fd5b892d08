/*
 * Binds the Aalborg authorisation screen to its view model in both directions. LiveData for
 * loading, allowed utility types, customer code and customer password flow into the views, and
 * edits in the two tooltip fields flow back into the code and password LiveData through inverse
 * listeners. Every change only sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * later takes and clears the bits and updates just the views those bits cover. Two click callbacks
 * route the next button and the included error view's action to the view model. The included error
 * binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norriria.watts.BR;

/**
 * Implementing Listener lets the two OnClickListener objects call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentAalborgAuthorisationBindingImpl extends FragmentAalborgAuthorisationBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the nine binding slots. It records that the view in slot 0 hosts an include of
        // view_error whose binding lands in slot 7, which the constructor casts to
        // ViewErrorBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_error"},
            new int[] {7},
            new int[] {com.norriria.watts.R.layout.view_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers a view that has no binding expression, so mapBindings places it by id in slot
        // 8, the slot later cast to tvUserDetailsLabel.
        sViewsWithIds.put(2131363376, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar mboundView5;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView6;
    /**
     * This must be assigned before the constructor calls invalidateAll, because invalidateAll,
     * hasPendingBindings and executeBindings all call into it directly.
     */
    @Nullable
    public final com.norriria.watts.databinding.ViewErrorBinding mboundView7;
    // variables
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback4;
    // listeners
    public final androidx.databinding.InverseBindingListener customerNumberListener = new androidx.databinding.InverseBindingListener() {
        // Attached to etCustomerNumber by CustomEditTextBinder.setListener in the full-rebind
        // branch of executeBindings. Each call copies the field's current text into the view
        // model.
        @Override
        public void onChange() {
            // Writes the entered text back to viewModel.customerCode
            java.lang.String text = etCustomerNumber.getText();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCustomerCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerCode = null;
            // viewModel
            com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgAuthorisationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound the edit is dropped without error, and the same happens
            // below when getCustomerCode returns null.
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerCode = viewModel.getCustomerCode();

                if (viewModelCustomerCode != null) {
                    // LiveData requires setValue on the main thread. The write notifies this
                    // binding's slot 2 observer when it is registered, which sets bit 0x4, and the
                    // next executeBindings passes the same text back to etCustomerNumber.
                    viewModelCustomerCode.setValue(((java.lang.String) text));
                }
            }
        }
    };
    /**
     * Mirrors customerNumberListener for etCustomerPassword and viewModel.customerPassword. A
     * write here returns through slot 3 as bit 0x8.
     */
    public final androidx.databinding.InverseBindingListener customerPasswordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the entered text back to viewModel.customerPassword
            java.lang.String text = etCustomerPassword.getText();
            // localize variables for thread safety
            // viewModel.getCustomerPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerPassword = null;
            // viewModel
            com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgAuthorisationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model or a null customerPassword LiveData drops the edit.
            if (viewModelJavaLangObjectNull) {


                viewModelCustomerPassword = viewModel.getCustomerPassword();

                if (viewModelCustomerPassword != null) {
                    viewModelCustomerPassword.setValue(((java.lang.String) text));
                }
            }
        }
    };
    // Dirty flag value
    public long mDirtyFlags = -1;
    public FragmentAalborgAuthorisationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills nine slots from the layout tags, sIncludes
        // and sViewsWithIds before the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAalborgAuthorisationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding observes, matching cases 0 to 3 in
        // onFieldChange. Slots 4, 2, 3 and 8 become bNext, the two fields and the label.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.norriria.watts.customviews.EditTextWithTooltip) bindings[2]
            , (com.norriria.watts.customviews.EditTextWithTooltip) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout markers that mapBindings used to locate each bound view.
        this.bNext.setTag(null);
        this.etCustomerNumber.setTag(null);
        this.etCustomerPassword.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.core.widget.ContentLoadingProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.norriria.watts.databinding.ViewErrorBinding) bindings[7];
        // Makes this binding the container of the error binding, so the error binding's rebind
        // requests are handled through this one.
        setContainedBinding(this.mboundView7);
        // Stores this binding as the root's tag, which a later bind on the same root view finds.
        setRootTag(root);
        // listeners
        mCallback3 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on, so mCallback3 reaches
        // onConfirmUserDetails and mCallback4 reaches onNavigateBack.
        mCallback4 = new com.norriria.watts.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x20 set, which every block in executeBindings tests, so the first pass
        // wires listeners and the title and reads all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x20 is in every mask executeBindings tests
                // (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20), so this one bit already forces a
                // complete rebind.
                mDirtyFlags = 0x20L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error binding also counts, since executeBindings ends by
        // running it.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is taken. Its value must be an AalborgAuthorisationViewModel or
        // null, otherwise the cast throws ClassCastException. Any other id returns false to show
        // the variable was not used.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgAuthorisationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgAuthorisationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x34 and 0x38, so a new or null view model re-reads
            // and re-registers all four LiveData. It leaves the bit 0x20 wiring alone.
            mDirtyFlags |= 0x10L;
        }
        // Uses id 95, the same id setVariable maps to this setter.
        notifyPropertyChanged(95);
        // Schedules a rebind instead of touching views now, so several setter calls before the
        // next frame fold into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error binding gets the same owner, so any LiveData in its own expressions
        // is observed with this screen's lifecycle.
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is loading, 1 allowed
        // utility types, 2 customer code and 3 customer password. A true result records the change
        // and asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAllowedToAddUtilityTypes((androidx.lifecycle.LiveData<java.util.Set<com.norriria.watts.core.type.device.UtilityType>>) object, fieldId);
            case 2 :
                return onChangeViewModelCustomerCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomerPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId BR._all marks the slot dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAllowedToAddUtilityTypes(androidx.lifecycle.LiveData<java.util.Set<com.norriria.watts.core.type.device.UtilityType>> ViewModelAllowedToAddUtilityTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives only the visibility pair of the error root and mboundView1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCustomerCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 drives only the text of etCustomerNumber.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 drives only the text of etCustomerPassword.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock the setters use, so a change that lands
        // mid-pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.util.Set<com.norriria.watts.core.type.device.UtilityType>> viewModelAllowedToAddUtilityTypes = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelCustomerCodeGetValue = null;
        boolean viewModelLoadingGetValueInverse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueInverse = false;
        com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgAuthorisationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerCode = null;
        java.util.Set<com.norriria.watts.core.type.device.UtilityType> viewModelAllowedToAddUtilityTypesGetValue = null;
        boolean viewModelAllowedToAddUtilityTypesGetValueEmpty = false;
        boolean viewModelAllowedToAddUtilityTypesGetValueEmptyInverse = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCustomerPassword = null;

        // The bits are 0x1 loading, 0x2 allowed types, 0x4 code, 0x8 password, 0x10 view model and
        // 0x20 full invalidate. For example, a new customerCode value sets only 0x4, so of the
        // four read blocks only the one under 0x34 runs, and only etCustomerNumber gets setText.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves the slot 0 observer to the current loading LiveData, or drops it when
                    // the view model or LiveData is null, so a replaced view model stops driving
                    // these views.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A missing LiveData or null value leaves the Boolean null, and safeUnbox
                    // turns null into false. The group then gets true, while mboundView5 receives
                    // the raw null.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read !(viewModel.loading.getValue())
                    viewModelLoadingGetValueInverse = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!(viewModel.loading.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueInverse);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allowedToAddUtilityTypes
                        viewModelAllowedToAddUtilityTypes = viewModel.getAllowedToAddUtilityTypes();
                    }
                    // Slot 1 follows allowedToAddUtilityTypes in the same way.
                    updateLiveDataRegistration(1, viewModelAllowedToAddUtilityTypes);


                    // A null set counts as not empty, giving false and an inverse of true. An
                    // empty set gives true and false, so setVisibleGone always gets opposite
                    // values for the error root and mboundView1.
                    if (viewModelAllowedToAddUtilityTypes != null) {
                        // read viewModel.allowedToAddUtilityTypes.getValue()
                        viewModelAllowedToAddUtilityTypesGetValue = viewModelAllowedToAddUtilityTypes.getValue();
                    }


                    // read viewModel.allowedToAddUtilityTypes.getValue().isEmpty()
                    viewModelAllowedToAddUtilityTypesGetValueEmpty = viewModelAllowedToAddUtilityTypesGetValue != null ? viewModelAllowedToAddUtilityTypesGetValue.isEmpty() : false;
                    // read !(viewModel.allowedToAddUtilityTypes.getValue().isEmpty())
                    viewModelAllowedToAddUtilityTypesGetValueEmptyInverse = !viewModelAllowedToAddUtilityTypesGetValueEmpty;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerCode
                        viewModelCustomerCode = viewModel.getCustomerCode();
                    }
                    // Slot 2 tracks customerCode. Its value may stay null and is passed to setText
                    // as is.
                    updateLiveDataRegistration(2, viewModelCustomerCode);


                    if (viewModelCustomerCode != null) {
                        // read viewModel.customerCode.getValue()
                        viewModelCustomerCodeGetValue = viewModelCustomerCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerPassword
                        viewModelCustomerPassword = viewModel.getCustomerPassword();
                    }
                    // Slot 3 tracks customerPassword in the same way for the password field.
                    updateLiveDataRegistration(3, viewModelCustomerPassword);


                    if (viewModelCustomerPassword != null) {
                        // read viewModel.customerPassword.getValue()
                        viewModelCustomerPasswordGetValue = viewModelCustomerPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // These are set only on a full invalidate. The listeners and callbacks read mViewModel
            // when they fire, so they follow a replaced view model without being set again.
            this.bNext.setOnClickListener(mCallback3);
            com.norriria.watts.util.CustomEditTextBinder.setListener(this.etCustomerNumber, customerNumberListener);
            com.norriria.watts.util.CustomEditTextBinder.setListener(this.etCustomerPassword, customerPasswordListener);
            this.mboundView7.setAction(mCallback4);
            // The error title comes from the root view's resources on each full rebind.
            this.mboundView7.setTitle(getRoot().getResources().getString(com.norriria.watts.R.string.aalborg_authorisation_error_title));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs for bits 0x4, 0x10 or 0x20. The value is null when the view model or LiveData
            // is missing.
            com.norriria.watts.util.CustomEditTextBinder.setText(this.etCustomerNumber, viewModelCustomerCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.norriria.watts.util.CustomEditTextBinder.setText(this.etCustomerPassword, viewModelCustomerPasswordGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // mboundView7.getRoot() is the included error layout's root view.
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.mboundView7.getRoot(), viewModelAllowedToAddUtilityTypesGetValueEmpty);
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.mboundView1, viewModelAllowedToAddUtilityTypesGetValueEmptyInverse);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setProgressBarLoading(this.mboundView5, viewModelLoadingGetValue);
            // A true loading value gives the progress bar true and the group false.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueInverse);
        }
        // Runs the included binding's pending work after its action and title were set above, so
        // it shows them in this same pass.
        executeBindingsOn(mboundView7);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id each OnClickListener was built with: 1 for bNext and 2 for the error
        // view's action. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgAuthorisationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound the click is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirmUserDetails();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgAuthorisationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model bound the back action is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavigateBack();
                }
                break;
            }
        }
    }
}
