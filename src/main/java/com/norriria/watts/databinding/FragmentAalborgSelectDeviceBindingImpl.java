/*
 * Binds the Aalborg device-selection screen to AalborgSelectDeviceViewModel. The allowGoNext and
 * loading LiveData drive the confirm button's enabled state and the progress bar, and a click on
 * the confirm button calls onConfirmDeviceContract. Observed changes and setter calls only set
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits and
 * updates just the views they cover.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;

public class FragmentAalborgSelectDeviceBindingImpl extends FragmentAalborgSelectDeviceBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no binding expression, so mapBindings places them by id in slots 3
        // and 4, which the constructor casts to the info text and the RecyclerView.
        sViewsWithIds.put(com.norriria.watts.R.id.tvAalborgDeviceInfo, 3);
        sViewsWithIds.put(com.norriria.watts.R.id.rvDeviceContracts, 4);
    }
    // variables
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback1;
    // Dirty flag value
    public long mDirtyFlags = -1;
    public FragmentAalborgSelectDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots and no include table; the remaining views are found through layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentAalborgSelectDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData slots: 0 for allowGoNext and 1 for loading, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag markers on the views found by tag. The id-mapped text view and
        // RecyclerView are not touched.
        this.bConfirm.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x8, which is in masks 0xd, 0xe and 0x8, so the first pass wires the
        // click listener and reads both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 allowGoNext, 0x2 loading, 0x4 view model and 0x8 full
                // invalidate; assigning 0x8 alone already covers every block.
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
        // Only variable id 95 is taken, and its value must be an AalborgSelectDeviceViewModel or
        // null. Other ids return false.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgSelectDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgSelectDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xd and 0xe, so a new or null view model re-reads both LiveData. The click
            // listener is left as is, because it reads mViewModel when clicked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is allowGoNext and slot 1 is loading; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllowGoNext((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAllowGoNext(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAllowGoNext, int fieldId) {
        // Only fieldId BR._all marks the slot dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes and zeroes the flags under the setters' lock, so a change arriving mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAllowGoNext = null;
        com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgSelectDeviceViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAllowGoNextGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelAllowGoNextGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // For example, loading emits and sets only 0x2: 0xd & 0x2 is 0 and 0xe & 0x2 is 2, so only
        // the loading block reads and only the progress bar is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allowGoNext
                        viewModelAllowGoNext = viewModel.getAllowGoNext();
                    }
                    // Moves or drops the slot 0 observer. A missing view model, LiveData or value
                    // unboxes to false, which disables bConfirm.
                    updateLiveDataRegistration(0, viewModelAllowGoNext);


                    if (viewModelAllowGoNext != null) {
                        // read viewModel.allowGoNext.getValue()
                        viewModelAllowGoNextGetValue = viewModelAllowGoNext.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.allowGoNext.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAllowGoNextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllowGoNextGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // Loading is read through isLoading() and observed on slot 1.
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.bConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelAllowGoNextGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.bConfirm.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null or false loading value passes false to setVisibleInvisible.
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleInvisible(this.progress, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg.AalborgSelectDeviceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, so any click callback on this binding runs
        // onConfirmDeviceContract; mCallback1 is the only one built here. Without a view model the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onConfirmDeviceContract();
        }
    }
}
