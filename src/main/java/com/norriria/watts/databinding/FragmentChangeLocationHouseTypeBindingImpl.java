/*
 * Binds the house-type screen to a ChangeLocationHouseTypeViewModel through two observed LiveData
 * values. isInitializing is passed to a ContentLoadingProgressBar, and isLoading controls the
 * small progress bar and disables the finish button while it is true. The constructor collects the
 * views, builds one click listener for mbFinish and calls invalidateAll for the first pass.
 * Setters and LiveData changes only set bits in mDirtyFlags under the object's lock;
 * executeBindings takes those bits and runs only the blocks their masks select. A finish click
 * calls onChangeHousingType when a view model is set.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;

import com.norriria.watts.generated.callback.OnClickListener;

public class FragmentChangeLocationHouseTypeBindingImpl extends FragmentChangeLocationHouseTypeBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView in slot 4 is found by id; the other slots come from the rest of
        // the tree.
        sViewsWithIds.put(2131362981, 4);
    }
    // views
    @NonNull
    public final ContentLoadingProgressBar mboundView2;
    // listeners
    public final OnClickListener mCallback9;

    public FragmentChangeLocationHouseTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentChangeLocationHouseTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 for isInitializing and id 1 for
        // isLoading, matching the two updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbFinish.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.core.widget.ContentLoadingProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback9 exists, so the first pass's 0x8 block attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter or LiveData sets 0x8, and each mask tested in executeBindings (0xf,
                // 0xd, 0xe, 0x8) contains it, so the first pass after invalidateAll runs every
                // block.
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
        // 95 is the only accepted variable id; any other returns false.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.location.presentation.changelocation.housetype.ChangeLocationHouseTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.location.presentation.changelocation.housetype.ChangeLocationHouseTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass reread and
            // re-register both LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids follow the registration calls in executeBindings: 0 is
                // isInitializing and 1 is isLoading.
                return onChangeViewModelIsInitializing(fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsInitializing(int fieldId) {
        // fieldId 0 marks a new LiveData value. 0x1 falls only in the 0xd mask, so only the
        // initializing bar is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // 0x2 falls only in the 0xe mask, so a loading change leaves the initializing bar
        // untouched.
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
        // Takes and clears the flags under the lock, so a change during the pass sets fresh bits
        // and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInitializing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        com.norriria.watts.feature.location.presentation.changelocation.housetype.ChangeLocationHouseTypeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsInitializingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: isInitializing emits, so dirtyFlags is 0x1. 0x1 & 0xd is nonzero and 0x1 &
            // 0xe is zero, so only this branch reads, and below only setProgressBarLoading runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.isInitializing
                    viewModelIsInitializing = null;
                if (viewModel != null) {
                    // read viewModel.isInitializing
                    viewModelIsInitializing = viewModel.isInitializing();
                }
                // Registering on each qualifying pass, even with null, keeps the observer on the
                // current view model's LiveData and drops the earlier one.
                updateLiveDataRegistration(0, viewModelIsInitializing);


                if (viewModelIsInitializing != null) {
                    // read viewModel.isInitializing.getValue()
                    viewModelIsInitializingGetValue = viewModelIsInitializing.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.isLoading
                    viewModelIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);


                // safeUnbox below turns a null value, as when the view model or its LiveData is
                // missing, into false. setIsVisible then gets false and mbFinish is enabled.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue;
            }
        }
        // Both views are driven from one value and its negation, so mbFinish is enabled exactly
        // when setIsVisible is given false.
        if ((dirtyFlags & 0xeL) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            this.mbFinish.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingBoolean);
        }
        // The click listener and the button label are set only on the 0x8 pass that invalidateAll
        // starts, not on LiveData updates.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mbFinish.setOnClickListener(mCallback9);
            this.mbFinish.setText(com.norriria.watts.R.string.button_finish);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Unlike isLoading, the initializing value is passed as a nullable Boolean without
            // unboxing, so a null reaches setProgressBarLoading as null.
            com.norriria.watts.util.DatabindingAdaptersKt.setProgressBarLoading(this.mboundView2, viewModelIsInitializingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norriria.watts.feature.location.presentation.changelocation.housetype.ChangeLocationHouseTypeViewModel viewModel = mViewModel;



        // sourceId is not checked because mCallback9, with id 1, is the only listener built here.
        // The view model is copied to a local first, so the null check and the call see the same
        // object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onChangeHousingType();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInitializing
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
