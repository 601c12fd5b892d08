/*
 * Binds the verification-code screen's views to a DownloadUserDataCodeViewModel. The loading
 * LiveData toggles the progress bar and the button's enabled state, the view model's verification
 * code string becomes the button text, and a tap on the resend text view calls onResendEmail.
 * Changes are kept as bits in mDirtyFlags (0x1 loading, 0x2 view model, 0x4 full refresh), and
 * executeBindings runs only the branches those bits select. The verification code is read through
 * a plain getter, not a LiveData, so it refreshes only when the view model is replaced or
 * invalidateAll runs.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class FragmentDownloadUserDataCodeBindingImpl extends FragmentDownloadUserDataCodeBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Maps the image view's id to slot 4 of the array filled by mapBindings; the private
     * constructor reads it back from bindings[4].
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 4);
    }
    // variables
    public final com.norriria.watts.generated.callback.OnClickListener callback1;

    // dirty flags: 0x1 viewModel.isLoading(), 0x2 viewModel, 0x4 initial bindings
    public long mDirtyFlags = -1L;

    public FragmentDownloadUserDataCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ScrollView at 0, the progress bar at 1, the button at 2, the resend
        // text at 3 and the image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentDownloadUserDataCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbDownload.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.tvResendEmail.setTag(null);
        setRootTag(root);
        // listeners
        callback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 selects all three branches of executeBindings, since the masks
                // 0x7, 0x6 and 0x4 each include it.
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
        // Any id other than BR.viewModel is left unset and reported back as false.
        if (BR.viewModel == variableId) {
            setViewModel((com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0x7 and 0x6, so the next pass reads both isLoading and the
            // verification code from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isLoading LiveData, is observed; any other id, or a fieldId
        // other than BR._all, returns false without marking anything dirty.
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
            // Taking and clearing the flags in one locked step keeps bits set during this pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerificationCode = null;
        java.lang.Boolean viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        boolean viewModelIsLoadingInverse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading1 = null;
        com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataCodeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Skipped when only the loading bit is set: 0x1 & 0x6 is 0, so a loading change leaves
            // the button text as it is.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVerificationCode()
                    viewModelVerificationCode = viewModel.getVerificationCode();
                }
            }

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                // Registering under id 0 makes later isLoading changes arrive in onFieldChange as
                // local field 0, which sets 0x1.
                updateLiveDataRegistration(0, viewModelIsLoading1);


                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoading = viewModelIsLoading1.getValue();
                }
                // safeUnbox maps a null Boolean to false, so with no view model or no value the
                // spinner is hidden and the button enabled.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading);
                // read ViewModel.isLoading().getValue() ? false : true
                viewModelIsLoadingInverse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading) ? false : true;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
            this.mbDownload.setEnabled(viewModelIsLoadingInverse);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a new view model (0x2) sets the button text to its getVerificationCode(); a
            // null view model leaves the text null.
            this.mbDownload.setText(viewModelVerificationCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click listener is attached only on the 0x4 pass, that is once per invalidateAll.
            this.tvResendEmail.setOnClickListener(callback1);
        }
    }
    // callback impl "resend email" button text view click
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.norriria.watts.feature.settings.presentation.gdpr.userdata.DownloadUserDataCodeViewModel viewModel = mViewModel;



        // mViewModel was copied into a local before this check, so the null test and the
        // onResendEmail call use the same instance; with no view model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onResendEmail();
        }
    }
}
