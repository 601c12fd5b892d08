/*
 * Drives the ticket list's progress bar from the view model's isLoading LiveData. setViewModel and
 * the LiveData callback only set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads the current LiveData, re-registers it in slot 0 and passes its unboxed value to
 * setIsVisible. The bits are 0x1 for a loading change, 0x2 for a new view model and 0x4 for a full
 * rebind.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;

@SuppressWarnings("unchecked")
public class FragmentZendeskTicketListBindingImpl extends FragmentZendeskTicketListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id. The progress bar is tagged in the layout and lands
        // in slot 1, while the root is in slot 0.
        sViewsWithIds.put(com.norriria.watts.R.id.rvTickets, 2);
    }

    public FragmentZendeskTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentZendeskTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag now that mapBindings has found the view.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR'ed, and 0x4 passes the 0x7 mask in executeBindings, so
                // the first bind reads the loading flag.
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
        // 95 is the same id passed to notifyPropertyChanged in setViewModel. Other ids return
        // false.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.zendesk.presentation.tickets.ZenDeskTicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.zendesk.presentation.tickets.ZenDeskTicketListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings fetch the new model's LiveData and move the
            // registration to it. A null model gives the progress bar false.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot used by updateLiveDataRegistration for the loading LiveData.
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // Only the _all field id sets the bit, and returning true asks for a rebind.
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
            // Taken and cleared under the lock, so changes arriving during the bind are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading = null;
        java.lang.Boolean loadingMBooleanFalseLoadingGetValue = false;
        com.norriria.watts.feature.zendesk.presentation.tickets.ZenDeskTicketListViewModel viewModel = mViewModel;
        java.lang.Boolean loadingGetValue = null;

        // 0x7 covers all three bits, so any pending change re-reads the view model, its LiveData
        // and the value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading()
                    loading = viewModel.isLoading();
                }
                updateLiveDataRegistration(0, loading);


                // Example: a LiveData holding null gives loadingGetValue null, which safeUnbox
                // turns into false.
                if (loading != null) {
                    // read viewModel.isLoading().getValue()
                    loadingGetValue = loading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(loading.getValue())
                loadingMBooleanFalseLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The same mask as above, so the unboxed value is always computed before it is used
            // here.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.progressBar, loadingMBooleanFalseLoadingGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
      flag mapping end*/
}
