/*
 * Shows or hides a loading ProgressBar according to the view model's loading LiveData; the
 * RecyclerView and the warning TextView are only found and stored, with nothing bound to them
 * here. setViewModel and onFieldChange record changes as bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, registers for the current loading LiveData and passes
 * its unboxed value to setVisibleGone.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.feature.dashboard.consumptionstats.details.ComparedToOthersDetailsViewModel;

public class FragmentComparedToOthersDetailsBindingImpl extends FragmentComparedToOthersDetailsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views at slots 2 and 3 are found by id; they become the RecyclerView and the
        // TextView in the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362976, 2);
        sViewsWithIds.put(2131363226, 3);
    }

    public FragmentComparedToOthersDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentComparedToOthersDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, index 0, for the loading LiveData; bindings[0] is the root
        // ConstraintLayout and bindings[1] the ProgressBar.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.pbLoadingData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes mask 0x7, so full invalidation rereads loading on the next
                // pass.
                mDirtyFlags = 0x4L;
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
        // Only variable id 95 is accepted; any other id returns false.
        if (95 == variableId) {
            setViewModel((ComparedToOthersDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComparedToOthersDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of mask 0x7, so the next pass reads loading from the new view model
            // and moves the registration to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change of the LiveData value; other ids return false and
        // request nothing.
        if (fieldId == 0) {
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
        // Snapshots and clears the flags under the lock, so a change recorded during the pass
        // causes another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.norriria.watts.feature.dashboard.consumptionstats.details.ComparedToOthersDetailsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

        // Mask 0x7 covers all three flag bits, so any dirty state rereads the value. Example:
        // loading posts true, dirtyFlags is 0x1, 0x1 & 0x7 is nonzero, safeUnbox gives true and
        // setVisibleGone receives true.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even with null, which clears any earlier registration at index 0.
                updateLiveDataRegistration(0, viewModelLoading);


                // The safeUnbox below turns a null value, from no view model or no value posted
                // yet, into false before it reaches setVisibleGone.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // The same 0x7 mask guards the view update, so the value used was computed in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.pbLoadingData, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
