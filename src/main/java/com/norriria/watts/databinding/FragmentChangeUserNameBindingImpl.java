/*
 * Keeps a form in step with a ChangeUserNameViewModel. Two EditTexts show the view model's name
 * and surname LiveData values, a progress bar and the finish button follow its isLoading LiveData,
 * and a click on the finish button calls the view model's onClick. onFieldChange and setViewModel
 * record each change as a bit in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and refreshes only the views whose masks they hit. Until a view model is set
 * through setViewModel or setVariable, every read yields null or false.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface lets the OnClickListener built in the constructor pass
 * finish-button clicks back to _internalCallbackOnClick.
 */
public class FragmentChangeUserNameBindingImpl extends FragmentChangeUserNameBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Maps one view that is found by its id, not by a binding tag, to slot 5 of the bindings
     * array; that slot becomes the TextView argument of the super constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363366, 5);
    }
    // listeners
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener finishClickListener;
    /**
     * Passed as the last argument of setTextWatcher for etName in the full-rebind pass;
     * surnameWatcher takes the same place for etSurname.
     */
    @Nullable
    public final ChangeUserNameTextAttrListener nameWatcher;
    @Nullable
    public final ChangeUserNameTextAttrListener surnameWatcher;

    public FragmentChangeUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 4 hold tagged views, with 0 being the root ConstraintLayout, and
        // index 5 holds the id-only view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentChangeUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching the registration indexes 0, 1 and 2
        // used in executeBindings; bindings[1] is the ProgressBar stored as
        // itUsedToBeASpinnerButton.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Both watchers exist from construction on but are attached to the text fields only in the
        // full-rebind branch of executeBindings.
        nameWatcher = new ChangeUserNameTextAttrListener(this, 0);
        surnameWatcher = new ChangeUserNameTextAttrListener(this, 1);
        // The tags served only to locate views during mapBindings and are cleared once each view
        // is held in a field; the root then gets this binding's own tag through setRootTag.
        this.etName.setTag(null);
        this.etSurname.setTag(null);
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbFinishButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        finishClickListener = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, so the views are filled before any LiveData reports
        // a change.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single full-rebind bit 0x10 instead of OR-ing it in; 0x10 is
     * part of every mask in executeBindings (0x19, 0x1a, 0x1c), so that bit alone reruns all of
     * them plus the one-time listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, that is between a change being recorded and
     * executeBindings clearing the flags.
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
     * Only variable id 95 is accepted; any other id returns false, so the caller can tell the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.settings.presentation.account.name.ChangeUserNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.settings.presentation.account.name.ChangeUserNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 is in all three read masks, so a new view model makes executeBindings reread
        // surname, name and isLoading and move each LiveData registration to the new model's
        // objects.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change listeners on this binding itself; the rebind request then
        // schedules executeBindings.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Dispatches by the index given to updateLiveDataRegistration: 0 is surname, 1 is name, 2 is
     * isLoading; any other index returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSurnameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onIsLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSurnameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSurname, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets the bit and returns true
        // to ask for a rebind; any other fieldId returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Same rule as onSurnameChanged, but for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Same rule again, for bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelSurname = null;
        java.lang.String viewModelSurnameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        boolean isNotLoading = false;
        com.norriria.watts.feature.settings.presentation.account.name.ChangeUserNameViewModel viewModel = mViewModel;

        // Example: only isLoading changes, so dirtyFlags is 0x4; it passes 0x1f and 0x1c but fails
        // 0x19 and 0x1a, so only the loading branch runs and neither text field is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.surname
                        viewModelSurname = viewModel.getSurname();
                    }
                    // Called even when viewModelSurname is null, which drops any earlier
                    // registration at index 0; a non-null LiveData is observed, so its later
                    // changes come back through onFieldChange with index 0.
                    updateLiveDataRegistration(0, viewModelSurname);

                    if (viewModelSurname != null) {
                        // read viewModel.surname.getValue()
                        viewModelSurnameGetValue = viewModelSurname.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(1, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
                }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    // The safeUnbox below turns a null value into false, so a missing view model
                    // or a LiveData with no value counts as not loading and leaves the finish
                    // button enabled.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // the finish button is enabled while nothing is loading
                isNotLoading = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue));
            }
        }
        // viewModelNameGetValue was filled under this same mask 0x1a above, so the text set here
        // comes from the current pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGetValue);
        }
        // This block runs only on full invalidation. The watchers, the click listener and the button label
        // are applied once, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            // nameWatcher and surnameWatcher go into the last parameter of setTextWatcher; the
            // three earlier callback slots are left null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSurname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameWatcher);
            this.mbFinishButton.setOnClickListener(finishClickListener);
            this.mbFinishButton.setText(com.norriria.watts.R.string.button_finish);
        }
        // Surname text is applied under the same mask 0x19 that guarded reading it.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSurname, viewModelSurnameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both calls use the loading value read under mask 0x1c; for example, a LiveData value
            // of true passes true to setIsVisible and false to setEnabled.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            this.mbFinishButton.setEnabled(isNotLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norriria.watts.feature.settings.presentation.account.name.ChangeUserNameViewModel viewModel = mViewModel;



        // mViewModel was copied into a local first, so the null check and the call use the same
        // object even if setViewModel runs in between; with no view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.surname
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
