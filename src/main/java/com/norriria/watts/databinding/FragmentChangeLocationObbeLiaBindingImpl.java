/*
 * Concrete binding that keeps the secondary-heating screen in step with three LiveData values of
 * ChangeLocationObbeLiaViewModel: isInitializing, obbeLiaType and isLoading. setViewModel and the
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits, re-reads just the values they cover and re-registers observers on the
 * current LiveData. It then updates the two progress bars, the content container and the finish
 * button. Clicks on the finish button go through mCallback1 to _internalCallbackOnClick, which
 * forwards them to the view model.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.BR;
import com.norriria.watts.R;
import com.norriria.watts.core.type.location.HeatingType;
import com.norriria.watts.feature.location.presentation.changelocation.obbelia.ChangeLocationObbeLiaViewModel;
import com.norriria.watts.generated.callback.OnClickListener;
import com.norriria.watts.util.DatabindingAdaptersKt;

/**
 * Dirty bits: 0x1 isInitializing, 0x2 obbeLiaType, 0x4 isLoading, 0x8 view model, 0x10
 * full rebind. 0x20 and 0x40 exist only in the local copy inside executeBindings.
 */
public class FragmentChangeLocationObbeLiaBindingImpl extends FragmentChangeLocationObbeLiaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rvObbeLiaTypes has no binding expression, so mapBindings finds it by id and stores it in
        // slot 5 of the bindings array.
        sViewsWithIds.put(R.id.rvObbeLiaTypes, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ContentLoadingProgressBar pbLoading;
    @NonNull
    public final ConstraintLayout mboundView2;
    // listeners
    @Nullable
    public final OnClickListener mCallback1;

    // State
    public long mDirtyFlags = -1L;

    public FragmentChangeLocationObbeLiaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangeLocationObbeLiaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData slots: 0 isInitializing, 1 obbeLiaType, 2 isLoading.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[3]
            , (MaterialButton) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // The tags served only to locate views during mapBindings, so they are cleared once the
        // fields hold the views.
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbFinish.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbLoading = (ContentLoadingProgressBar) bindings[1];
        this.pbLoading.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Queues the first pass with the full-rebind bit, so that one-time work such as setting
        // the click listener and the button text runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x10 lies inside every mask executeBindings tests (0x1f,
                // 0x19, 0x1e, 0x1c, 0x10), so replacing pending bits loses no work.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ChangeLocationObbeLiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChangeLocationObbeLiaViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls inside masks 0x19, 0x1e and 0x1c, so a new view model re-reads every
            // LiveData and updates every dynamic view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInitializing(fieldId);
            case 1 :
                return onChangeViewModelObbeLiaType(fieldId);
            case 2 :
                return onChangeViewModelIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsInitializing(int fieldId) {
        // Only the whole-object change id BR._all marks the field dirty; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelObbeLiaType(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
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
        // The mask is copied and zeroed under the lock, so a change arriving while bindings run
        // sets fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every step of this pass uses the same instance.
        ChangeLocationObbeLiaViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsInitializingGetValue = null;
        boolean viewModelIsInitializingGetValueNot = false;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelIsLoadingGetValueNot = false;
        boolean viewModelObbeLiaTypeNotNull = false;
        boolean enableFinish = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers isInitializing, the view model and a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isInitializing
                    LiveData<java.lang.Boolean> viewModelIsInitializing = null;
                    if (viewModel != null) {
                        // read viewModel.isInitializing()
                        viewModelIsInitializing = viewModel.isInitializing();
                    }
                    // Slot 0 now observes the current LiveData, or nothing when it is null.
                    // Example: a null value unboxes to false, so the negation is true and
                    // mboundView2 is shown.
                    updateLiveDataRegistration(0, viewModelIsInitializing);


                    // read viewModel.isInitializing.getValue()
                    viewModelIsInitializingGetValue = viewModelIsInitializing != null ? viewModelIsInitializing.getValue() : null;
                    // read !viewModel.isInitializing.getValue()
                    viewModelIsInitializingGetValueNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelIsInitializingGetValue)));
                }
            // 0x1e includes the obbeLiaType bit because enableFinish needs the loading state
            // whenever the type changes.
            if ((dirtyFlags & 0x1eL) != 0) {
                    // read viewModel.isLoading
                    LiveData<java.lang.Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // A null LiveData or a null value unboxes to false, so loading is treated as
                    // off.
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                    // read !viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValueNot = !viewModelIsLoadingGetValue;
                // These local bits decide whether obbeLiaType is read on this pass: 0x40
                // means not loading, 0x20 means loading.
                if (!viewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // the heating type is only read while not loading
        if ((dirtyFlags & 0x40L) != 0) {
                // read viewModel.obbeLiaType
                MutableLiveData<HeatingType> viewModelObbeLiaType = null;
                // Reached only when 0x40 was set. While loading, the type is not read, slot 1
                // keeps its previous registration and viewModelObbeLiaTypeNotNull stays false.
                if (viewModel != null) {
                    // read viewModel.getObbeLiaType()
                    viewModelObbeLiaType = viewModel.getObbeLiaType();
                }
                updateLiveDataRegistration(1, viewModelObbeLiaType);


                // read viewModel.obbeLiaType.getValue() != null
                HeatingType viewModelObbeLiaTypeGetValue = viewModelObbeLiaType != null ? viewModelObbeLiaType.getValue() : null;
                viewModelObbeLiaTypeNotNull = (viewModelObbeLiaTypeGetValue) != (null);
            }
        // Example: not loading with a selected type enables the button; not loading with a null
        // type, or loading with any type, disables it.
        if ((dirtyFlags & 0x1eL) != 0) {

                // read !viewModel.isLoading.getValue() ? viewModel.obbeLiaType.getValue() != null : false
                enableFinish = viewModelIsLoadingGetValueNot ? viewModelObbeLiaTypeNotNull : false;
            }
        // 0x1c leaves out 0x1 and 0x2, since only isLoading, a new view model or a full rebind can
        // change the spinner's visibility.
        if ((dirtyFlags & 0x1cL) != 0) {
            DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, viewModelIsLoadingGetValue);
        }
        // The listener and text never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mbFinish.setOnClickListener(mCallback1);
            this.mbFinish.setText(com.norriria.watts.R.string.button_finish);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.mbFinish.setEnabled(enableFinish);
        }
        // pbLoading receives the raw Boolean, which may be null, while mboundView2 is shown
        // exactly when initializing is not true.
        if ((dirtyFlags & 0x19L) != 0) {
            DatabindingAdaptersKt.setProgressBarLoading(this.pbLoading, viewModelIsInitializingGetValue);
            DatabindingAdaptersKt.setIsVisible(this.mboundView2, viewModelIsInitializingGetValueNot);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ChangeLocationObbeLiaViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onChangeHousingType();
        }
    }
}
