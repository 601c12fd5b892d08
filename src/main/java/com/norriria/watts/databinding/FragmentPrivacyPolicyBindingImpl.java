/*
 * Keeps the privacy policy RecyclerView in step with the view model's privacyPolicyList LiveData.
 * The list is observed in local-field slot 0. A list change, a new view model or invalidateAll
 * sets a dirty bit, and executeBindings then re-reads the LiveData and passes its current value to
 * setRecyclerViewData.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding  {

    public FragmentPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts and no id lookups are needed: mapBindings fills two slots, the root
        // LinearLayout and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local-field slot, used for the list LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.recyclerViewPrivacyPolicies.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 2 (0x4) marks everything stale. Every test in executeBindings uses 0x7, so any single
     * bit gives the same full refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Handles only variable id 95 and returns false for other ids without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main.PrivacyPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1. With a null model, executeBindings unregisters slot 0 and passes a null list to
     * setRecyclerViewData.
     */
    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main.PrivacyPolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * A change in slot 0 with field id 0 sets flag 0 and returns true so a rebind follows;
     * anything else returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Flags are read and cleared under the lock so later changes are kept for the next pass. All
     * three bits share the mask 0x7, so a list change, a new view model or invalidateAll each
     * re-read and re-register the LiveData and rebind the list. With no bits set nothing is done.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.norriria.watts.feature.settings.domain.model.PrivacyPolicyItem> viewModelPrivacyPolicyListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.norriria.watts.feature.settings.domain.model.PrivacyPolicyItem>> viewModelPrivacyPolicyList = null;
        com.norriria.watts.feature.settings.presentation.gdpr.privacypolicy.main.PrivacyPolicyViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.privacyPolicyList
                        viewModelPrivacyPolicyList = viewModel.getPrivacyPolicyList();
                    }
                    // Pointing slot 0 at this LiveData makes its next value arrive in
                    // onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelPrivacyPolicyList);


                    if (viewModelPrivacyPolicyList != null) {
                        // read viewModel.privacyPolicyList.getValue()
                        viewModelPrivacyPolicyListGetValue = viewModelPrivacyPolicyList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setRecyclerViewData(this.recyclerViewPrivacyPolicies, viewModelPrivacyPolicyListGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.privacyPolicyList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
