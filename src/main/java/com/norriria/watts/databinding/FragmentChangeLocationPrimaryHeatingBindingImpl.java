/*
 * Binds the primary-heating screen to its view model through three observed values. initializing
 * swaps a loading bar with the main content, isLoading drives the progress bar, and the finish
 * button is enabled only when nothing is loading and a heating type is chosen. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings consumes those
 * bits to decide which values to re-read and which views to update. Finish-button clicks reach the
 * view model through mCallback1.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.norriria.watts.core.type.location.HeatingType;
import com.norriria.watts.generated.callback.OnClickListener;

public class FragmentChangeLocationPrimaryHeatingBindingImpl extends FragmentChangeLocationPrimaryHeatingBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * rvPrimaryHeatingTypes is found by id and stored at slot 5; nothing is bound to it here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norriria.watts.R.id.rvPrimaryHeatingTypes, 5);
    }

    /**
     * Bits: 0x1 initializing, 0x2 primaryHeatingType, 0x4 isLoading, 0x8 view model replaced, 0x10
     * full rebind. 0x20 and 0x40 are set only inside executeBindings, for the loading and
     * not-loading sides of the button test.
     */
    public long mDirtyFlags = -1L;
    /**
     * Loading bar driven by initializing; it has no field in the base class, so it is kept here.
     */
    public final ContentLoadingProgressBar mboundView1;
    /**
     * Main content container, shown only while initializing is false.
     */
    public final ConstraintLayout mboundView2;
    public final OnClickListener mCallback1;

    @SuppressWarnings("unchecked")
    public FragmentChangeLocationPrimaryHeatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves six views: the root, the two containers, the progress bar, the button and the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentChangeLocationPrimaryHeatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is initializing, 1 is primaryHeatingType and 2 is isLoading.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbFinish.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // A full rebind makes the first pass also set the click listener and the button label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every input mask checked by executeBindings (0x19, 0x1e, 0x1c,
                // 0x10), so it alone forces every view to update.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (com.norriria.watts.BR.viewModel == variableId) {
            setViewModel((com.norriria.watts.feature.location.presentation.changelocation.primaryheating.ChangeLocationPrimaryHeatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.location.presentation.changelocation.primaryheating.ChangeLocationPrimaryHeatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside 0x19, 0x1e and 0x1c, so a new model re-reads all three values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.norriria.watts.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match those passed to updateLiveDataRegistration; each handler marks a bit and
        // returns true only for BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInitializingKotlinXCoroutinesFlowStateFlowConvertKtasFlow(fieldId);
            case 1 :
                return onChangeViewModelPrimaryHeatingTypeKotlinXCoroutinesFlowLiveDataConvertKtasLiveData(fieldId);
            case 2 :
                return onChangeViewModelIsLoadingKotlinXCoroutinesFlowLiveDataConvertKtasLiveData(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInitializingKotlinXCoroutinesFlowStateFlowConvertKtasFlow(int fieldId) {
        if (fieldId == com.norriria.watts.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPrimaryHeatingTypeKotlinXCoroutinesFlowLiveDataConvertKtasLiveData(int fieldId) {
        // primaryHeatingType marks 0x2, which lies only in 0x1e, so it affects the button state
        // and nothing else.
        if (fieldId == com.norriria.watts.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingKotlinXCoroutinesFlowLiveDataConvertKtasLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // isLoading marks 0x4, which lies in 0x1e and 0x1c: the button state and the progress bar.
        if (fieldId == com.norriria.watts.BR._all) {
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
        synchronized(this) {
            // Snapshots and clears the bits under the lock; changes arriving during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInitializing = null;
        androidx.lifecycle.MutableLiveData<com.norriria.watts.core.type.location.HeatingType> viewModelPrimaryHeatingType = null;
        java.lang.Boolean viewModelInitializingGetValue = null;
        com.norriria.watts.feature.location.presentation.changelocation.primaryheating.ChangeLocationPrimaryHeatingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        HeatingType viewModelPrimaryHeatingTypeGetValue = null;
        boolean viewModelPrimaryHeatingTypeGetValueJavaLangObjectNull = false;
        boolean viewModelInitializingGetValueBoolean = false;
        boolean viewModelInitializingGetValue1 = false;
        boolean viewModelIsLoadingGetValue1 = false;
        boolean viewModelIsLoadingGetValueInverse = false;
        boolean viewModelIsLoadingGetValueInverseViewModelPrimaryHeatingTypeGetValueJavaLangObjectNull = false;

        // 0x19 covers initializing, the model and a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.initializing
                    viewModelInitializing = viewModel.isInitializing();
                }
                // Slot 0 follows the current initializing LiveData so its changes return as
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelInitializing);


                if (viewModelInitializing != null) {
                    // read viewModel.initializing.getValue()
                    viewModelInitializingGetValue = viewModelInitializing.getValue();
                }


                // read safeUnbox(viewModel.initializing.getValue())
                viewModelInitializingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInitializingGetValue);
                // read !safeUnbox(viewModel.initializing.getValue())
                viewModelInitializingGetValueBoolean = !viewModelInitializingGetValue1;
        }
        // batch finished

        if ((dirtyFlags & 0x1eL) != 0) {

                // 0x1e includes the type bit as well as loading, because the button state uses
                // both.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            // Picks the side of the button ternary: 0x20 when loading is true, and 0x40 otherwise,
            // including a null value that safeUnbox turned into false.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModelIsLoadingGetValue1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read !safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueInverse = !viewModelIsLoadingGetValue1;
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {

                // The heating type is read, and slot 1 re-registered, only on the not-loading
                // side; while loading is true the button stays disabled whatever the type.
                if (viewModel != null) {
                    // read viewModel.primaryHeatingType
                    viewModelPrimaryHeatingType = viewModel.getPrimaryHeatingType();
                }
                updateLiveDataRegistration(1, viewModelPrimaryHeatingType);


                if (viewModelPrimaryHeatingType != null) {
                    // read viewModel.primaryHeatingType.getValue()
                    viewModelPrimaryHeatingTypeGetValue = viewModelPrimaryHeatingType.getValue();
                }


                // read viewModel.primaryHeatingType.getValue() != null
                viewModelPrimaryHeatingTypeGetValueJavaLangObjectNull = (viewModelPrimaryHeatingTypeGetValue) != (null);
        }
        // batch finished

        if ((dirtyFlags & 0x1eL) != 0) {

                // read !safeUnbox(viewModel.isLoading.getValue()) ? viewModel.primaryHeatingType.getValue() != null : false
                viewModelIsLoadingGetValueInverseViewModelPrimaryHeatingTypeGetValueJavaLangObjectNull = ((viewModelIsLoadingGetValueInverse) ? (viewModelPrimaryHeatingTypeGetValueJavaLangObjectNull) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Progress visibility follows the unboxed isLoading value, so null shows as not
            // loading; 0x1c leaves out the type bit, so type changes skip this view.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, viewModelIsLoadingGetValue1);
        }
        // Runs only on a full invalidate, so the listener and the button label are applied once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mbFinish.setOnClickListener(mCallback1);
            mbFinish.setText(com.norriria.watts.R.string.button_finish);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // With isLoading false and a chosen type, the 0x40 side sees a non-null value and the
            // button is enabled. With isLoading true (the 0x20 side), or with no type yet (null),
            // it is disabled.
            this.mbFinish.setEnabled(viewModelIsLoadingGetValueInverseViewModelPrimaryHeatingTypeGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The loading bar gets the raw Boolean, which may be null, while the container gets
            // the negated unboxed value, so with initializing null the content is shown.
            com.norriria.watts.util.DatabindingAdaptersKt.setProgressBarLoading(this.mboundView1, viewModelInitializingGetValue);
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.mboundView2, viewModelInitializingGetValueBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norriria.watts.feature.location.presentation.changelocation.primaryheating.ChangeLocationPrimaryHeatingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local and calls it only when set; sourceId is ignored
        // because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onChangeHousingType();
        }
    }
}
