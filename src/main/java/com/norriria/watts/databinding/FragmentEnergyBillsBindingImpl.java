/*
 * Binds the energy-bills screen to an EnergyBillsViewModel by observing its viewState and
 * isLoading LiveData. It turns them into visibility changes on the content, loading,
 * pending-customer and error sections and on the itUsedToBeASpinnerButton view. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and touches just the views whose bits are set. Two included layouts, the
 * pending-customer screen and the error view, are invalidated, given the lifecycle owner and
 * rebound together with this binding. A click on the error view's action calls onNavigateBack.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

public class FragmentEnergyBillsBindingImpl extends FragmentEnergyBillsBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included into this one: the view at binding index 2 holds two included
     * layouts, whose bindings land at indices 5 and 6 of the 12-slot array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 7 to 11 in the bindings array; the constructor reads those
     * slots back when it hands views to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The arrays are positional: the first name pairs with index 5 and the first layout
        // resource, and the second with index 6.
        sIncludes.setIncludes(2, 
            new String[] {"view_energy_pending_customer_screen", "view_error"},
            new int[] {5, 6},
            new int[] {com.norriria.watts.R.layout.view_energy_pending_customer_screen,
                com.norriria.watts.R.layout.view_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363373, 7);
        sViewsWithIds.put(2131362996, 8);
        sViewsWithIds.put(2131363318, 9);
        sViewsWithIds.put(2131362988, 10);
        sViewsWithIds.put(com.norriria.watts.R.id.pbAddressAutofillProgress, 11);
    }
    // views
    @NonNull
    public final com.norriria.watts.databinding.ViewEnergyPendingCustomerScreenBinding pendingCustomerScreen;
    /**
     * Binding of the included error layout from slot 6; its root's visibility follows
     * ViewState.ERROR and its action is wired to mCallback15.
     */
    @NonNull
    public final com.norriria.watts.databinding.ViewErrorBinding mboundView6;
    /**
     * Visible only while viewState holds SHOW.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Visible only while viewState holds LOADING.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
    /**
     * Click callback with source id 1 that routes back into _internalCallbackOnClick on this
     * binding.
     */
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback15;

    /**
     * mapBindings walks the root view tree once and fills 12 slots using sIncludes and
     * sViewsWithIds; the private constructor then picks views out by slot.
     */
    public FragmentEnergyBillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEnergyBillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two slots handled in
        // onFieldChange: 0 for viewState and 1 for isLoading.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on each view this binding writes to once the views have been located.
        this.itUsedToBeASpinnerButton.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        // setContainedBinding ties each included binding to this one; invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings also forward to both of them
        // explicitly.
        this.mboundView6 = (com.norriria.watts.databinding.ViewErrorBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.pendingCustomerScreen = (com.norriria.watts.databinding.ViewEnergyPendingCustomerScreenBinding) bindings[5];
        setContainedBinding(this.pendingCustomerScreen);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.loadingLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets the full-rebind bit 0x8, so the first executeBindings reads both
        // LiveData values and sets the fixed resources on the pending-customer screen; mCallback15
        // must already exist here because that pass hands it to the error view.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than OR-ing it in; every mask tested in executeBindings
     * (0xd, 0xe, 0x8) contains that bit, so this one bit forces every branch to run. Both included
     * bindings are invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        pendingCustomerScreen.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or either included binding still
     * has unapplied changes; the flag check uses the same lock as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pendingCustomerScreen.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 95 is accepted, the id setViewModel also announces through
     * notifyPropertyChanged; any other id returns false and nothing is stored. The value is cast,
     * so an object of another type under id 95 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.energy.settings.bills.EnergyBillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x4, which lies in both masks 0xd and 0xe, so the next
     * pass re-fetches viewState and isLoading from the new model and re-registers the observers on
     * its LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.energy.settings.bills.EnergyBillsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * LiveData observed by data binding only delivers changes when a lifecycle owner is set, so
     * the owner is passed down to both included bindings as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pendingCustomerScreen.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 for
     * viewState, 1 for isLoading). Returning true means a dirty bit was set and a rebind is
     * wanted; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewState(fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0, meaning the LiveData value as a whole, marks bit 0x1; any other
     * fieldId is ignored.
     */
    public final boolean onChangeViewState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as for viewState but marks bit 0x2; the LiveData argument is not used.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives while views are
     * being written sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.norriria.watts.feature.energy.settings.bills.EnergyBillsViewModel.ViewState> viewModelViewState = null;
        com.norriria.watts.feature.energy.settings.bills.EnergyBillsViewModel.ViewState viewModelViewStateValue = null;
        boolean viewModelViewStateStateError = false;
        boolean viewModelViewStateStateLoading = false;
        boolean viewModelViewStateStateShow = false;
        boolean viewModelViewStateStateCustomerPending = false;
        int viewModelViewStateStateErrorViewModelVisibleViewModelGone = 0;
        int viewModelViewStateStateLoadingViewModelVisibleViewModelGone = 0;
        int viewModelViewStateStateShowViewModelVisibleViewModelGone = 0;
        int viewModelViewStateStateCustomerPendingViewModelVisibleViewModelGone = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingValue = null;
        boolean viewModelIsLoadingSafeUnboxViewModelIsLoadingValueBoolean = false;
        // Read once so every branch below uses the same view model reference.
        com.norriria.watts.feature.energy.settings.bills.EnergyBillsViewModel viewModel = mViewModel;

        // Mask 0xd is viewState (0x1), view model (0x4) and full rebind (0x8). Example: a
        // viewState change alone sets 0x1, so this block runs but the 0xe block below does not,
        // and isLoading is neither re-read nor rebound.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even when viewModel is null, so slot 0's registration follows whatever
                // LiveData is current, including none.
                updateLiveDataRegistration(0, viewModelViewState);

                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateValue = viewModelViewState.getValue();
                }

                // read viewModel.viewState.getValue() == ViewState.ERROR
                viewModelViewStateStateError = (viewModelViewStateValue) == (com.norriria.watts.feature.energy.settings.bills.EnergyBillsViewModel.ViewState.ERROR);
                // read viewModel.viewState.getValue() == ViewState.LOADING
                viewModelViewStateStateLoading = (viewModelViewStateValue) == (com.norriria.watts.feature.energy.settings.bills.EnergyBillsViewModel.ViewState.LOADING);
                // read viewModel.viewState.getValue() == ViewState.SHOW
                viewModelViewStateStateShow = (viewModelViewStateValue) == (com.norriria.watts.feature.energy.settings.bills.EnergyBillsViewModel.ViewState.SHOW);
                // read viewModel.viewState.getValue() == ViewState.CUSTOMER_PENDING
                viewModelViewStateStateCustomerPending = (viewModelViewStateValue) == (com.norriria.watts.feature.energy.settings.bills.EnergyBillsViewModel.ViewState.CUSTOMER_PENDING);
                // If viewState or its value is null, all four comparisons are false and every
                // section gets 8 (View.GONE). Example: a value of LOADING makes only the loading
                // comparison true, so loadingLayout gets 0 (View.VISIBLE) and the other three
                // sections get 8.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelViewStateStateError) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelViewStateStateCustomerPending) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelViewStateStateShow) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelViewStateStateLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.viewState.getValue() == ViewState.ERROR ? View.VISIBLE : View.GONE
                viewModelViewStateStateErrorViewModelVisibleViewModelGone = ((viewModelViewStateStateError) ? (0) : (8));
                // read viewModel.viewState.getValue() == ViewState.CUSTOMER_PENDING ? View.VISIBLE : View.GONE
                viewModelViewStateStateCustomerPendingViewModelVisibleViewModelGone = ((viewModelViewStateStateCustomerPending) ? (0) : (8));
                // read viewModel.viewState.getValue() == ViewState.LOADING ? View.VISIBLE : View.GONE
                viewModelViewStateStateLoadingViewModelVisibleViewModelGone = ((viewModelViewStateStateLoading) ? (0) : (8));
                // read viewModel.viewState.getValue() == ViewState.SHOW ? View.VISIBLE : View.GONE
                viewModelViewStateStateShowViewModelVisibleViewModelGone = ((viewModelViewStateStateShow) ? (0) : (8));
        }
        // Mask 0xe is isLoading (0x2), view model (0x4) and full rebind (0x8); it mirrors the
        // viewState block for the second LiveData, registered in slot 1.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);

                // A missing LiveData or a null value ends as false through safeUnbox below.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }

                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingSafeUnboxViewModelIsLoadingValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
        }
        // itUsedToBeASpinnerButton follows isLoading, not viewState, so it is shown or hidden
        // independently of the four sections.
        if ((dirtyFlags & 0xeL) != 0) {
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, viewModelIsLoadingSafeUnboxViewModelIsLoadingValueBoolean);
        }
        // Only a full rebind (0x8, set by invalidateAll) reaches here: the pending-customer image,
        // label and text are fixed resources and the error action is the fixed mCallback15, so
        // they are set once rather than on every change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.pendingCustomerScreen.setImage(AppCompatResources.getDrawable(getRoot().getContext(), 2131231580));
            this.pendingCustomerScreen.setLabel(getRoot().getResources().getString(com.norriria.watts.R.string.energy_bills_pending_customer_label));
            this.pendingCustomerScreen.setText(getRoot().getResources().getString(com.norriria.watts.R.string.energy_bills_pending_customer_text));
            this.mboundView6.setAction(this.mCallback15);
        }
        // For CUSTOMER_PENDING the value goes through the included binding's setVisibility, while
        // the error section is hidden through its root view.
        if ((dirtyFlags & 0xdL) != 0) {
            this.pendingCustomerScreen.setVisibility(viewModelViewStateStateCustomerPendingViewModelVisibleViewModelGone);
            this.mboundView6.getRoot().setVisibility(viewModelViewStateStateErrorViewModelVisibleViewModelGone);
            this.contentLayout.setVisibility(viewModelViewStateStateShowViewModelVisibleViewModelGone);
            this.loadingLayout.setVisibility(viewModelViewStateStateLoadingViewModelVisibleViewModelGone);
        }
        // The included bindings are flushed at the end, so their own pending changes, including
        // the values just set on them, are applied in the same pass.
        executeBindingsOn(pendingCustomerScreen);
        executeBindingsOn(mboundView6);
    }

    /**
     * Entry point for mCallback15; sourceId is not consulted because there is only one callback.
     * With no view model set the click does nothing; otherwise onNavigateBack is called.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.norriria.watts.feature.energy.settings.bills.EnergyBillsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onNavigateBack();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewState
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
