/*
 * Binds the download-user-data screen's views to a DownloadUserDataViewModel. The view model's
 * loading LiveData controls whether the progress bar is visible and whether the download button is
 * enabled, and a button click is passed on to onDownloadUserData. Each change ORs a bit into
 * mDirtyFlags and requests a rebind: 0x1 when loading changes, 0x2 when the view model is
 * replaced. executeBindings then takes and clears those bits under the lock and updates the views.
 * The constructor ends with invalidateAll, so the first pass also attaches the click listener and
 * sets the button label.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class FragmentDownloadUserDataBindingImpl extends FragmentDownloadUserDataBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots in the array that mapBindings fills for views found by id; the slot
     * numbers must match the indices that the private constructor casts.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(2131363247, 4);
    }
    // variables
    public final com.norriria.watts.generated.callback.OnClickListener callback1;

    // dirty flags: 0x1 viewModel.isLoading(), 0x2 viewModel, 0x4 initial bindings
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 5-slot array, with the root ConstraintLayout in slot 0;
     * the private constructor casts the slots into the superclass fields.
     */
    public FragmentDownloadUserDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentDownloadUserDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the isLoading LiveData, registered as
        // field 0 in executeBindings, uses it.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbDownload.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, so the first executeBindings runs every branch, including the one that
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because 0x4 lies in both masks
                // that executeBindings tests (0x7 and 0x4), so no pending update is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass reads isLoading from the new view
            // model and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLoading LiveData, is observed; a notification for any other
        // id, or with a fieldId other than BR._all, returns false and sets no bit.
        if (localFieldId != 0) {
            return false;
        }
        // viewModel.isLoading() changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes that arrive during this
            // pass set new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        boolean viewModelIsLoadingInverse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading1 = null;
        com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataViewModel viewModel = mViewModel;

        // Any of the three bits reaches here. With a null view model, the LiveData stays null and
        // updateLiveDataRegistration receives null. safeUnbox then turns the missing value into
        // false, so the spinner is hidden and the button stays enabled.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Registering the LiveData under id 0 is what later routes its value changes to
                // onFieldChange with localFieldId 0, which sets 0x1.
                updateLiveDataRegistration(0, viewModelIsLoading1);


                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoading = viewModelIsLoading1.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
                // read ViewModel.isLoading().getValue() ? false : true
                viewModelIsLoadingInverse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading) ? false : true;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading holding true shows the progress bar and disables the button;
            // false or no value hides it and enables the button.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
            this.mbDownload.setEnabled(viewModelIsLoadingInverse);
        }
        // The click listener and the button label are applied only on the initial pass or after
        // invalidateAll, not when isLoading changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mbDownload.setOnClickListener(callback1);
            this.mbDownload.setText(com.norriria.watts.R.string.download_user_data_button);
        }
    }
    // callback impl "download user data" button click
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataViewModel viewModel = mViewModel;
        // viewModel != null

        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the check and the call use the same reference;
        // with no view model the click does nothing. sourceId is not consulted because the only
        // callback is created with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onDownloadUserData();
        }
    }
}
