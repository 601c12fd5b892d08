/*
 * Keeps the terms-and-conditions RecyclerView in step with the view model's LiveData list.
 * setViewModel and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, reads
 * viewModel.getTermsAndConditions(), re-registers the observer on whatever LiveData it got, and
 * hands the current list to setRecyclerViewData. Every bit falls inside the 0x7 mask, so any
 * pending change reruns the whole read.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norriria.watts.R;

import java.util.List;

public class FragmentTermsAndConditionsBindingImpl extends FragmentTermsAndConditionsBinding  {

    /**
     * These views are found by resource id, each mapped to its slot in the bindings array:
     * description to 2 and conditions to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.conditions, 3);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public FragmentTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root ScrollView, 1 is the RecyclerView, and 2 and 3 are
        // the text views located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed source, the LiveData list in local field 0. The super
        // constructor takes conditions before description, so index 3 is passed first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewConditions.setTag(null);
        setRootTag(root);
        // The field initializer set every bit. invalidateAll narrows that to 0x4 and schedules the
        // first pass, so the list is shown without waiting for a change.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the variable id of viewModel
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main.TermsAndConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main.TermsAndConditionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. The old LiveData stays observed until
            // executeBindings re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetTermsAndConditions((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetTermsAndConditions(MutableLiveData ViewModelGetTermsAndConditions, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        List viewModelGetTermsAndConditionsGetValue = null;
        com.norriria.watts.feature.settings.presentation.gdpr.termsandconditions.main.TermsAndConditionsViewModel viewModel = mViewModel;
        LiveData viewModelGetTermsAndConditions = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTermsAndConditions()
                    viewModelGetTermsAndConditions = viewModel.getTermsAndConditions();
                }
                // This runs even when the LiveData is null, so a null view model removes the
                // observer from the earlier list.
                updateLiveDataRegistration(0, viewModelGetTermsAndConditions);


                if (viewModelGetTermsAndConditions != null) {
                    // read viewModel.getTermsAndConditions().getValue()
                    viewModelGetTermsAndConditionsGetValue = (List) viewModelGetTermsAndConditions.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel(null), dirtyFlags is 0x2, no LiveData is read, and null
            // is passed as the list.
            com.norriria.watts.util.DatabindingAdaptersKt.setRecyclerViewData(this.recyclerViewConditions, viewModelGetTermsAndConditionsGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getTermsAndConditions()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
