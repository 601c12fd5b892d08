/*
 * Keeps a progress bar and a RecyclerView in step with the loading LiveData of a
 * DashboardViewModel. Setting the view model, or a change in that LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the
 * object lock, re-registers the observer, reads the current value and passes it to two adapters:
 * the raw value to the progress bar and its negation to the list. Every read and write of the
 * flags happens inside synchronized(this), so setters and observers on other threads can mark work
 * while a bind is running.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAutomaticDevicesBindingImpl extends FragmentAutomaticDevicesBinding {

    // views
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar androidxDemoWidgetContentLoadingProgressBar1;

    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;

    /**
     * Finds the layout's three views by tag and puts them in a three-slot array: index 0 is the
     * root ConstraintLayout, 1 the RecyclerView and 2 the progress bar, which is the order the
     * other constructor reads them in.
     */
    public FragmentAutomaticDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    /* package */ FragmentAutomaticDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings uses for the loading
        // LiveData at slot 0.
        super(component, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                );
        this.androidxDemoWidgetContentLoadingProgressBar1 = (androidx.core.widget.ContentLoadingProgressBar) bindings[2];
        // The tags were only needed by mapBindings to find the views, so each is cleared once its
        // view is held in a field.
        this.androidxDemoWidgetContentLoadingProgressBar1.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.rvAutomaticDevices.setTag(null);
        setRootTag(root);
        // Forces the first bind to apply every binding, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, because the 0x4 bit alone passes every
                // mask tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts at -1 and invalidateAll leaves 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 57 is the only one handled here; any other id returns false so the caller
        // can tell the value was not applied, and a value of the wrong type fails the cast.
        if (57 == variableId) {
            setParentViewModel((com.norriria.watts.feature.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentViewModel(@Nullable com.norriria.watts.feature.dashboard.DashboardViewModel ParentViewModel) {
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot executeBindings registers for the loading LiveData.
                return onChangeParentViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParentViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ParentViewModelLoading, int fieldId) {
        // fieldId 0 is the whole-object change a LiveData reports; any other id is ignored and
        // returns false.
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
            // Copying and clearing in one lock means a change marked after this point sets a fresh
            // bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean parentViewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> parentViewModelLoading = null;
        com.norriria.watts.feature.dashboard.DashboardViewModel parentViewModel = mParentViewModel;
        boolean parentViewModelLoadingBoolean = false;

        // 0x7 covers all three bits, so a new view model, a new loading value or a full
        // invalidation each cause loading to be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (parentViewModel != null) {
                    // read parentViewModel.loading
                    parentViewModelLoading = parentViewModel.getLoading();
                }
                // Runs even when the LiveData is null, so the observer on a replaced or cleared
                // view model's LiveData is dropped.
                updateLiveDataRegistration(0, parentViewModelLoading);

                if (parentViewModelLoading != null) {
                    // read parentViewModel.loading.getValue()
                    parentViewModelLoadingGetValue = parentViewModelLoading.getValue();
                }

                // read !parentViewModel.loading.getValue()
                parentViewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(parentViewModelLoadingGetValue)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: if loading holds true, the progress bar gets true and the list gets false.
            // If the view model or the value is null, the progress bar gets null and the list gets
            // true, because safeUnbox turns null into false before the negation.
            com.norriria.watts.util.DatabindingAdaptersKt.setProgressBarLoading(this.androidxDemoWidgetContentLoadingProgressBar1, parentViewModelLoadingGetValue);
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.rvAutomaticDevices, parentViewModelLoadingBoolean);
        }
    }
    /* flag mapping
        flag 0 (0x1L): parentViewModel.loading
        flag 1 (0x2L): parentViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
