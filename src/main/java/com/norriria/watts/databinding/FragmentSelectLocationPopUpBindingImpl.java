/*
 * Binds the location pop-up's view model to its layout, with one value: the maximum list height
 * from a LiveData is applied to the recycler list. Three dirty bits cover a height change, a new
 * view model and a full refresh. The single mask 0x7 means any of them re-reads the LiveData,
 * re-registers its observer and sets the height again.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectLocationPopUpBindingImpl extends FragmentSelectLocationPopUpBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two ids, for views without binding expressions, go to slots 2 and 3 of the
        // mapBindings array, matching the ImageView and CardView casts below.
        sViewsWithIds.put(2131362712, 2);
        sViewsWithIds.put(2131362386, 3);
    }

    public FragmentSelectLocationPopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 is the recycler list, and 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentSelectLocationPopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot for the height LiveData, matching the one case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.norriria.watts.customviews.MaxHeightRecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Only the list and root carry binding tags to clear; the card and arrow are found by id.
        this.rvLocations.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x4 discards the all-ones start value, and 0x4 falls
                // inside the 0x7 mask, so the first pass sets the height.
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
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.location.presentation.selectlocation.SelectLocationPopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.location.presentation.selectlocation.SelectLocationPopUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x7, so a new view model re-reads the height and moves the observer to
            // the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaxRecyclerViewHeight((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaxRecyclerViewHeight(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxRecyclerViewHeight, int fieldId) {
        // LiveData changes arrive with field id 0; returning true makes the base binding schedule
        // a rebind, and other ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a change during the pass sets fresh bits
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMaxRecyclerViewHeightGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxRecyclerViewHeight = null;
        com.norriria.watts.feature.location.presentation.selectlocation.SelectLocationPopUpViewModel viewModel = mViewModel;
        java.lang.Integer viewModelMaxRecyclerViewHeightGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maxRecyclerViewHeight
                    viewModelMaxRecyclerViewHeight = viewModel.getMaxRecyclerViewHeight();
                }
                // Re-registered on every pass; with no view model this passes null and drops any
                // earlier observer.
                updateLiveDataRegistration(0, viewModelMaxRecyclerViewHeight);


                // A missing view model or unset value leaves the Integer null, and safeUnbox then
                // yields 0, so the list receives a maximum height of 0.
                if (viewModelMaxRecyclerViewHeight != null) {
                    // read viewModel.maxRecyclerViewHeight.getValue()
                    viewModelMaxRecyclerViewHeightGetValue = viewModelMaxRecyclerViewHeight.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.maxRecyclerViewHeight.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMaxRecyclerViewHeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxRecyclerViewHeightGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // MaxHeightRecyclerView.setMaxHeight gets the unboxed value on every pass, since every
            // bit in use falls inside the 0x7 mask.
            this.rvLocations.setMaxHeight(androidxDatabindingViewDataBindingSafeUnboxViewModelMaxRecyclerViewHeightGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.maxRecyclerViewHeight
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
