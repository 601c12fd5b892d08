/*
 * Binds the save dialog's view model to its layout: the email LiveData fills the email field, the
 * loading LiveData disables the save button and drives the progress bar's visibility, and a click
 * on the save button calls onSave. Changes reach the views through a long of dirty bits.
 * setViewModel, the LiveData observers registered in executeBindings, and invalidateAll each set
 * bits. executeBindings later reads and clears them, and refreshes only the views whose mask
 * matches. The constructor ends with invalidateAll so that the first pass sets the one-time
 * listeners and the initial text.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;
import com.norriria.watts.generated.callback.OnClickListener;

public class FragmentSaveMeterBindingImpl extends FragmentSaveMeterBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that have no binding expressions to their slots in the array built by
     * mapBindings: the icon goes to slot 4 and the space to slot 5, matching the casts in the
     * private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_save, 4);
        sViewsWithIds.put(R.id.margin_space_view_in_View, 5);
    }
    // variables
    public final OnClickListener mCallback1;
    // inverse binding listener for the text of etEmail
    public final BindingInverseListener emailTextWatcher = new BindingInverseListener(this, 14);

    public FragmentSaveMeterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects six views into an array, with slot 0 holding the
        // root layout; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentSaveMeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots: slot 0 for the email and slot 1 for the
        // loading flag, the same numbers used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[5]
            );
        // Clearing the tags removes the binding tags the layout left on these views; setRootTag
        // then links the root view to this binding.
        this.bSave.setTag(null);
        this.etEmail.setTag(null);
        this.itUsedToBeASpinnerButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first binding pass attaches a real click
        // listener to the save button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, so the all-ones start value of mDirtyFlags is
                // overwritten here; 0x8 alone is enough, since every block in executeBindings
                // tests a mask containing 0x8 (0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; executeBindings resets the
            // flags to zero when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted and routed to setViewModel; any other id returns false
        // and leaves the binding unchanged.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.saveemail.SaveEmailDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.saveemail.SaveEmailDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches both the email mask 0xd and the loading mask 0xe, so a new view
            // model refreshes both views and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and sets no bits.
        switch (localFieldId) {
            case 0 :
                return onEmailChanged(fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onEmailChanged(int fieldId) {
        // LiveData changes arrive with field id 0; returning true tells the base binding to
        // schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
            // Snapshot and clear under the lock, so a change arriving while the views update sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        com.norriria.watts.feature.saveemail.SaveEmailDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        boolean viewModelIsLoadingGetValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: an email emission sets 0x1; 0x1 & 0xd is nonzero, so this block runs,
                // while 0x1 & 0xe is zero, so the loading block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.getEmail();
                        }
                        // Re-registers slot 0 on each run of this block, so a view model swap
                        // moves the observer to the new LiveData; a null view model passes null
                        // and drops the observer.
                        updateLiveDataRegistration(0, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.getValue()
                            viewModelEmailGetValue = viewModelEmail.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateLiveDataRegistration(1, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                        // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()))
                        viewModelIsLoadingGetValueBoolean = !(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Done only on a full pass (bit 0x8), because the click callback and the text watcher
            // are created once and never change.
            this.bSave.setOnClickListener(mCallback1);
            this.bSave.setText(com.norriria.watts.R.string.button_finish);
            // Only the after-change hook is set, using emailTextWatcher, so that edits typed into
            // the field flow back through that listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The button is enabled exactly when the loading value is not true.
            this.bSave.setEnabled(viewModelIsLoadingGetValueBoolean);
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null email, from a missing view model or an unset value, is passed through as
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.norriria.watts.feature.saveemail.SaveEmailDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is the only callback; with no view model the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSave();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
