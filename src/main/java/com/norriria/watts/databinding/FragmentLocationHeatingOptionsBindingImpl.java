/*
 * Drives the heating-options screen from an AddLocationViewModel. Three Boolean LiveData,
 * isAddHeatingEnabled, isAddHeatingLoading and isSkipHeatingLoading, decide whether confirm is
 * enabled and whether the progress bar is visible, while the two buttons' clicks go to
 * onConfirmHeatingOption and onSkipHeating. Change bits live in mDirtyFlags under
 * synchronized(this); LiveData callbacks, setViewModel and invalidateAll set them and request a
 * rebind, and executeBindings consumes them. Inside executeBindings, local bits 0x20 to 0x400
 * record intermediate boolean results, so a LiveData is read only when the outcome still depends
 * on it.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class FragmentLocationHeatingOptionsBindingImpl extends FragmentLocationHeatingOptionsBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Only the heating list has an id without a binding expression; it lands at index 4 of the
     * bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norriria.watts.R.id.rv_heating_type, 4);
    }
    // variables
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback2;
    /**
     * mCallback1 (source id 1) goes on bConfirm and mCallback2 (source id 2) on bSkip; both are
     * attached only on a full rebind.
     */
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback1;
    /**
     * Starts fully set; invalidateAll in the constructor narrows it to the full-rebind bit 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentLocationHeatingOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5: index 0 is the root ScrollView, 1 the progress bar, 2
        // confirm, 3 skip, and 4 the list from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentLocationHeatingOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData slots are reserved: 0 for isAddHeatingEnabled, 1 for isAddHeatingLoading,
        // 2 for isSkipHeatingLoading.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.bConfirm.setTag(null);
        this.bSkip.setTag(null);
        this.itUsedToBeASpinnerButton.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Records this binding on the root view so a later lookup from that view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.norriria.watts.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which sets both button texts and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x10 alone is the full-rebind marker, and it is part of
                // every mask checked before a view is updated.
                mDirtyFlags = 0x10L;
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
        // Any variable id other than 95 is refused with false.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x1f and 0x1e, so a new model re-reads and re-registers
            // whichever of the three LiveData the current values require.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.norriria.watts.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot to its bit; only BR._all notifications count, and any
        // other fieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAddHeatingEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAddHeatingLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                // Slot 2, isSkipHeatingLoading, is handled inline by setting bit 0x4.
                if (fieldId == com.norriria.watts.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelIsAddHeatingEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAddHeatingEnabled, int fieldId) {
        if (fieldId == com.norriria.watts.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsAddHeatingLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAddHeatingLoading, int fieldId) {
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
            // Bits are copied and cleared under the lock, so a change during this pass sets new
            // bits and schedules another run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSkipHeatingLoadingGetValue = null;
        java.lang.Boolean viewModelIsAddHeatingLoadingGetValue = null;
        com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAddHeatingEnabled = null;
        boolean viewModelIsSkipHeatingLoadingGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAddHeatingLoading = null;
        boolean viewModelIsAddHeatingLoadingGetValueBoolean = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsAddHeatingEnabledGetValue = false;
        java.lang.Boolean viewModelIsAddHeatingEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSkipHeatingLoading = null;
        // enabled and not loading
        boolean viewModelIsAddHeatingEnabledAndNotLoading = false;
        // skip heating not loading
        boolean viewModelIsSkipHeatingLoadingGetValueBooleanNot = false;
        // progress shown while either action is loading
        boolean viewModelIsAddHeatingLoadingOrSkipHeatingLoading = false;
        boolean bConfirmEnabled = false;

        // Any dirty bit leads to a fresh read of isAddHeatingEnabled, because the button state
        // needs it. safeUnbox turns a null LiveData or a null value into false, and the outcome is
        // stored as bit 0x100 for true or 0x80 for false.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAddHeatingEnabled()
                    viewModelIsAddHeatingEnabled = viewModel.isAddHeatingEnabled();
                }
                updateLiveDataRegistration(0, viewModelIsAddHeatingEnabled);


                if (viewModelIsAddHeatingEnabled != null) {
                    // read viewModel.isAddHeatingEnabled().getValue()
                    viewModelIsAddHeatingEnabledGetValue = viewModelIsAddHeatingEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAddHeatingEnabled().getValue())
                androidXDatabindingViewDataBindingSafeUnboxViewModelIsAddHeatingEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAddHeatingEnabledGetValue);
                if (androidXDatabindingViewDataBindingSafeUnboxViewModelIsAddHeatingEnabledGetValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }

            // 0x1e excludes bit 0x1, so a change only in isAddHeatingEnabled does not re-read
            // isAddHeatingLoading here; the result becomes bit 0x40 for loading or 0x20 for not
            // loading.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAddHeatingLoading()
                        viewModelIsAddHeatingLoading = viewModel.isAddHeatingLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsAddHeatingLoading);


                    if (viewModelIsAddHeatingLoading != null) {
                        // read viewModel.isAddHeatingLoading().getValue()
                        viewModelIsAddHeatingLoadingGetValue = viewModelIsAddHeatingLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAddHeatingLoading().getValue())
                    viewModelIsAddHeatingLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAddHeatingLoadingGetValue);
                    if (viewModelIsAddHeatingLoadingGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // Reached when enabled is true. isAddHeatingLoading is read again so that
                // enabled-and-not-loading is correct even when the 0x1e block was skipped, for
                // example when only bit 0x1 was dirty.
                if (viewModel != null) {
                    // read viewModel.isAddHeatingLoading()
                    viewModelIsAddHeatingLoading = viewModel.isAddHeatingLoading();
                }
                updateLiveDataRegistration(1, viewModelIsAddHeatingLoading);


                if (viewModelIsAddHeatingLoading != null) {
                    // read viewModel.isAddHeatingLoading().getValue()
                    viewModelIsAddHeatingLoadingGetValue = viewModelIsAddHeatingLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAddHeatingLoading().getValue())
                viewModelIsAddHeatingLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAddHeatingLoadingGetValue);
                // The loading bits are recorded only when 0x1e was set, matching the earlier
                // block.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewModelIsAddHeatingLoadingGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                viewModelIsAddHeatingEnabledAndNotLoading = !viewModelIsAddHeatingLoadingGetValueBoolean;
        }
        // When enabled is false, the conjunction is forced to false without consulting loading;
        // the final result sets bit 0x400 for true or 0x200 for false.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (!androidXDatabindingViewDataBindingSafeUnboxViewModelIsAddHeatingEnabledGetValue) {
                    viewModelIsAddHeatingEnabledAndNotLoading = false;
                }
                if (viewModelIsAddHeatingEnabledAndNotLoading) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
        }
        // isSkipHeatingLoading is needed only when add is not loading (0x20), because the progress
        // bar then depends on skip, or when enabled-and-not-loading holds (0x400), because confirm
        // then hinges on it. With add loading and confirm already false, skip is not read in this
        // pass.
        if ((dirtyFlags & 0x420L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSkipHeatingLoading()
                    viewModelIsSkipHeatingLoading = viewModel.isSkipHeatingLoading();
                }
                updateLiveDataRegistration(2, viewModelIsSkipHeatingLoading);


                if (viewModelIsSkipHeatingLoading != null) {
                    // read viewModel.isSkipHeatingLoading().getValue()
                    viewModelIsSkipHeatingLoadingGetValue = viewModelIsSkipHeatingLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSkipHeatingLoading().getValue())
                viewModelIsSkipHeatingLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSkipHeatingLoadingGetValue);
                if ((dirtyFlags & 0x400L) != 0) {
                    // Computed only under 0x400, the single case in which bConfirmEnabled below
                    // looks at it.
                    viewModelIsSkipHeatingLoadingGetValueBooleanNot = !viewModelIsSkipHeatingLoadingGetValueBoolean;
                }
        }
        // Worked case: add loading false and skip loading true give a visible progress bar; add
        // loading true shows it without consulting skip.
        if ((dirtyFlags & 0x1eL) != 0) {

                viewModelIsAddHeatingLoadingOrSkipHeatingLoading = (viewModelIsAddHeatingLoadingGetValueBoolean) ? (true) : (viewModelIsSkipHeatingLoadingGetValueBoolean);
        }
        // bConfirmEnabled equals enabled && !addLoading && !skipLoading; for example, enabled
        // true, add false and skip true give false, so confirm is disabled while a skip is
        // running.
        if ((dirtyFlags & 0x1fL) != 0) {

                bConfirmEnabled = viewModelIsAddHeatingEnabledAndNotLoading ? viewModelIsSkipHeatingLoadingGetValueBooleanNot : false;
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.bConfirm.setText(com.norriria.watts.R.string.location_heating_options_confirm);
            // Texts and listeners are applied only on a full rebind; this binding never changes
            // the skip button's enabled state.
            this.bConfirm.setOnClickListener(mCallback1);
            this.bSkip.setOnClickListener(mCallback2);
            this.bSkip.setText(com.norriria.watts.R.string.location_heating_options_skip);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // api target 1

            this.bConfirm.setEnabled(bConfirmEnabled);
        }
        // The add-or-skip loading result is handed to setIsVisible from DatabindingAdaptersKt for
        // the progress bar.
        if ((dirtyFlags & 0x1eL) != 0) {
            // api target 1

            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, viewModelIsAddHeatingLoadingOrSkipHeatingLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener instance, 1 for confirm and 2 for skip; with no
        // model set, either click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirmHeatingOption();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSkipHeating();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isAddHeatingEnabled
        flag 1 (0x2L): viewModel.isAddHeatingLoading
        flag 2 (0x4L): viewModel.isSkipHeatingLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !safeUnbox(viewModel.isAddHeatingLoading.getValue())
        flag 6 (0x40L): safeUnbox(viewModel.isAddHeatingLoading.getValue())
        flag 7 (0x80L): !safeUnbox(viewModel.isAddHeatingEnabled.getValue())
        flag 8 (0x100L): safeUnbox(viewModel.isAddHeatingEnabled.getValue())
        flag 9 (0x200L): !(isAddHeatingEnabled && !isAddHeatingLoading)
        flag 10 (0x400L): isAddHeatingEnabled && !isAddHeatingLoading
    flag mapping end*/
}
