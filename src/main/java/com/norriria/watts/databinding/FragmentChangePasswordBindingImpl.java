/*
 * Keeps the change-password screen's three EditTexts, progress bar and finish button in step with
 * a ChangePasswordViewModel. LiveData change callbacks and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock, rereads
 * only the LiveData whose bits are set, re-registers their observers and pushes the values into
 * the views. Bit 0x20, set by invalidateAll, is part of every mask, so a full invalidation
 * refreshes everything; it is also the only path that attaches the text watchers, click listener
 * and button label. Clicks on the finish button reach the view model through
 * _internalCallbackOnClick.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Maps views found by resource id rather than by binding tag to their slots in the bindings
     * array: title goes to index 6 and description to index 7, which the private constructor
     * passes on as the last two views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.description, 7);
    }
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback6;
    @NonNull
    public final com.norriria.watts.databinding.PasswordFieldWatcher currentPasswordWatcher = new com.norriria.watts.databinding.PasswordFieldWatcher(this, 0);;
    @NonNull
    public final com.norriria.watts.databinding.PasswordFieldWatcher newPasswordWatcher = new com.norriria.watts.databinding.PasswordFieldWatcher(this, 1);;
    @NonNull
    public final com.norriria.watts.databinding.PasswordFieldWatcher repeatPasswordWatcher = new com.norriria.watts.databinding.PasswordFieldWatcher(this, 2);;

    /**
     * Pending-work bits: 0x1 newPassword, 0x2 repeatPassword, 0x4 isLoading, 0x8 oldPassword, 0x10
     * view model replaced, 0x20 full invalidation. It starts at -1 (all bits set), but the
     * constructor's invalidateAll overwrites it with 0x20 before the first pass.
     */
    public long mDirtyFlags = -1L;
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 8 views (indices 0 to 7), using
        // sViewsWithIds for the two views that carry no binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots that updateLiveDataRegistration uses, ids 0 to 3; the
        // casts follow the indices mapBindings assigned, and index 0 is the root ConstraintLayout.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etCurrentPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etRepeatPassword.setTag(null);
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbFinishButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced; nothing is lost
                // because 0x20 is inside every mask that executeBindings tests.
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
        // 95 is the only variable id this binding accepts and it routes to setViewModel; any other
        // id returns false so the caller knows the variable was not consumed.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.settings.presentation.account.password.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.settings.presentation.account.password.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32, 0x34 and 0x38 masks. A new view model, or null,
            // therefore makes the next pass reread and re-register all four LiveData, but it does
            // not re-attach the watchers or the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 newPassword, 1
        // repeatPassword, 2 isLoading, 3 oldPassword, each mapping to one dirty bit. Returning
        // true makes the base class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = (androidx.lifecycle.MutableLiveData<java.lang.String>) object;
                return onNewPasswordChanged(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRepeatPassword = (androidx.lifecycle.MutableLiveData<java.lang.String>) object;
                return onRepeatPasswordChanged(fieldId);
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object;
                return onLoadingChanged(fieldId);
            }
            case 3 : {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPassword = (androidx.lifecycle.MutableLiveData<java.lang.String>) object;
                // field id 0 means the whole value changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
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
    /**
     * Sets bit 0x1 only for field id 0, the whole-value change; any other field id returns false
     * and schedules nothing.
     */
    public final boolean onNewPasswordChanged(int fieldId) {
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
    /**
     * Same rule as onNewPasswordChanged, but for bit 0x2.
     */
    public final boolean onRepeatPasswordChanged(int fieldId) {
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
    /**
     * Same rule, for bit 0x4, which drives both the progress bar and the button's enabled state.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Takes and clears the bits as one step, so a change that arrives while the views are
        // being updated sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelNewPasswordGetValue = null;
        java.lang.String ViewModelRepeatPasswordGetValue = null;
        java.lang.Boolean ViewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelOldPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBoolean0 = false;
        java.lang.String viewModelOldPasswordGetValue = null;
        // The view model is read once, and every LiveData below comes from this one reference.
        com.norriria.watts.feature.settings.presentation.account.password.ChangePasswordViewModel viewModelJavaLangObjectNullViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelNewPassword = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelRepeatPassword = null;

        // 0x3f covers all six bits, and each inner check narrows to one LiveData's bit plus 0x10
        // and 0x20. Example: if only newPassword changed, dirtyFlags is 0x1, so only the 0x31
        // block and the etNewPassword setText run.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModelJavaLangObjectNullViewModel != null) {
                        // read ViewModel.newPassword
                        ViewModelNewPassword = viewModelJavaLangObjectNullViewModel.getNewPassword();
                    }
                    // Called even when the view model is null, so slot 0 always tracks the current
                    // view model's LiveData rather than one left over from an earlier view model.
                    updateLiveDataRegistration(0, ViewModelNewPassword);


                    if (ViewModelNewPassword != null) {
                        // read ViewModel.newPassword.getValue()
                        ViewModelNewPasswordGetValue = ViewModelNewPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModelJavaLangObjectNullViewModel != null) {
                        // read ViewModel.repeatPassword
                        ViewModelRepeatPassword = viewModelJavaLangObjectNullViewModel.getRepeatPassword();
                    }
                    updateLiveDataRegistration(1, ViewModelRepeatPassword);


                    if (ViewModelRepeatPassword != null) {
                        // read ViewModel.repeatPassword.getValue()
                        ViewModelRepeatPasswordGetValue = ViewModelRepeatPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModelJavaLangObjectNullViewModel != null) {
                        // read ViewModel.isLoading
                        ViewModelIsLoading = viewModelJavaLangObjectNullViewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, ViewModelIsLoading);


                    // safeUnbox turns a null Boolean into false, so with no view model or no value
                    // the progress bar is hidden and the button is enabled; true gives the
                    // reverse.
                    if (ViewModelIsLoading != null) {
                        // read ViewModel.isLoading.getValue()
                        ViewModelIsLoadingGetValue = ViewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsLoadingGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBoolean0 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModelJavaLangObjectNullViewModel != null) {
                        // read ViewModel.oldPassword
                        ViewModelOldPassword = viewModelJavaLangObjectNullViewModel.getOldPassword();
                    }
                    updateLiveDataRegistration(3, ViewModelOldPassword);


                    if (ViewModelOldPassword != null) {
                        // read ViewModel.oldPassword.getValue()
                        viewModelOldPasswordGetValue = ViewModelOldPassword.getValue();
                    }
            }
        }
        // Current-password text is pushed only when oldPassword or the view model changed, or on a
        // full invalidation. On the first pass this text is set before the watchers are attached
        // below, while the new and repeat texts are set after them.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrentPassword, viewModelOldPasswordGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The three nulls leave the before, on and after text callbacks unset, and each
            // watcher fills the adapter's text-change listener slot; because this runs only on bit
            // 0x20, a new view model keeps the same watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentPassword, null, null, null, currentPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, null, null, null, newPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRepeatPassword, null, null, null, repeatPasswordWatcher);

            this.mbFinishButton.setOnClickListener(mCallback6);
            this.mbFinishButton.setText(com.norriria.watts.R.string.button_finish);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, ViewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRepeatPassword, ViewModelRepeatPasswordGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both views take the same unboxed value, so the progress bar showing and the button
            // being disabled always change together.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            this.mbFinishButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValueBoolean0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norriria.watts.feature.settings.presentation.account.password.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback6 is the only callback; a click with no view
        // model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onChangePassword();
        }
    }
}
