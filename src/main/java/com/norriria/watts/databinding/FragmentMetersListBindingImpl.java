/*
 * Shows or hides two parts of the meters list screen from two Boolean LiveData values of
 * MetersListViewModel: hasInstallations drives groupDisplayMeters and isLoading drives
 * progressBar. Setting the view model, or a change in either source, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, re-reads and re-registers
 * only the affected sources, and passes their unboxed values to setIsVisible. No listeners are
 * installed, so the full-invalidation bit only widens which sources are refreshed.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.feature.meter.presentation.meters.MetersListViewModel;
import com.norriria.watts.util.DatabindingAdaptersKt;

public class FragmentMetersListBindingImpl extends FragmentMetersListBinding  {

    /**
     * Two view ids map to slots 3 and 4 of the five-slot array. These become rvMeters and
     * wYearPicker, which receive no bound values and keep their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363494, 3);
        sViewsWithIds.put(2131362986, 4);
    }

    public FragmentMetersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentMetersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is hasInstallations and slot 1 is
        // isLoading.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Tags are cleared only for slots 0 to 2, the views not listed in sViewsWithIds.
        this.groupDisplayMeters.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0x8. Every mask in
        // executeBindings includes that bit, so the first pass reads both sources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 95 is handled. Any other id returns false without touching the binding.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.meter.presentation.meters.MetersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.meter.presentation.meters.MetersListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both read masks, so a new view model re-reads hasInstallations and
            // isLoading and moves both observations to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls. Only fieldId 0 marks a change;
        // any other value returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasInstallations(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelHasInstallations(int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change arriving during the update
        // sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasInstallations = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        MetersListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelHasInstallationsGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8, 0x4 and 0x1. For example, when only isLoading changes the flags are 0x2,
            // so this block is skipped and the hasInstallations registration stays as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasInstallations
                        viewModelHasInstallations = viewModel.getHasInstallations();
                    }
                    // Registers slot 0 on the current LiveData, passing null when the view model
                    // is missing.
                    updateLiveDataRegistration(0, viewModelHasInstallations);

                    if (viewModelHasInstallations != null) {
                        // read viewModel.hasInstallations.getValue()
                        viewModelHasInstallationsGetValue = viewModelHasInstallations.getValue();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2, which covers isLoading.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null view model, LiveData or value into false before it reaches
            // setIsVisible.
            DatabindingAdaptersKt.setIsVisible(this.groupDisplayMeters, androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasInstallationsGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same mask as the isLoading read, so progressBar is updated only when that
            // value was just read.
            DatabindingAdaptersKt.setIsVisible(this.progressBar, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasInstallations
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
