/*
 * Concrete binding that ties the residents screen to ChangeLocationResidentsViewModel. Its input
 * LiveData fills etResidents, and its isLoading LiveData toggles the spinner and the finish
 * button. The dirty bits in mDirtyFlags are 0x1 input, 0x2 isLoading, 0x4 view model and 0x8 full
 * rebind. setViewModel and the LiveData callbacks set these bits, and executeBindings consumes
 * them under a lock. The finish button's click reaches _internalCallbackOnClick through mCallback1
 * and calls onChangeResidents when a view model is set.
 */
package com.norriria.watts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.norriria.watts.BR;
import com.norriria.watts.R;
import com.norriria.watts.feature.location.presentation.changelocation.residents.ChangeLocationResidentsViewModel;
import com.norriria.watts.generated.callback.OnClickListener;
import com.norriria.watts.util.DatabindingAdaptersKt;

public class FragmentChangeLocationResidentsBindingImpl extends FragmentChangeLocationResidentsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tvTopic has no binding expression, so mapBindings finds it by id and stores it in slot
        // 4.
        sViewsWithIds.put(R.id.tvTopic, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public final SeekBarListener residentsTextWatcher = new SeekBarListener(this, 6);
    // State
    public long mDirtyFlags = -1L;

    public FragmentChangeLocationResidentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangeLocationResidentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two LiveData slots: 0 input and 1 isLoading. Array slots map as 1 spinner, 2
        // etResidents, 3 finish button and 4 tvTopic, with 0 the root ConstraintLayout.
        super(bindingComponent, root, 2
            , (EditText) bindings[2]
            , (ProgressBar) bindings[1]
            , (MaterialButton) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags used by mapBindings to find these views are cleared once the fields hold them.
        this.etResidents.setTag(null);
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbFinish.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts with the full-rebind bit, so the text watcher, click listener and button text get
        // installed on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask used later (0xf, 0xd, 0xe, 0x8), so overwriting
                // pending bits drops nothing.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ChangeLocationResidentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChangeLocationResidentsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads both input and isLoading.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInput(fieldId);
            case 1 :
                return onChangeViewModelIsLoading((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInput(int fieldId) {
        // Only BR._all marks input dirty; returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copied and zeroed under the lock, so changes made during the pass set new bits and
        // trigger another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeLocationResidentsViewModel viewModel = mViewModel;
        java.lang.String viewModelInputGetValue = null;
        boolean viewModelIsLoadingGetValue = false;
        boolean viewModelIsLoadingGetValueNot = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers input, the view model and a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.input
                    MutableLiveData<java.lang.String> viewModelInput = null;
                    if (viewModel != null) {
                        // read viewModel.getInput()
                        viewModelInput = viewModel.getInput();
                    }
                    updateLiveDataRegistration(0, viewModelInput);


                    // A null LiveData leaves the text null, which is passed straight to setText.
                    if (viewModelInput != null) {
                        // read viewModel.input.getValue()
                        viewModelInputGetValue = viewModelInput.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.isLoading
                    LiveData<java.lang.Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Example: a null LiveData or null value unboxes to false, so the spinner is
                    // hidden and the finish button is enabled.
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                    // read !viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValueNot = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelIsLoadingGetValue));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.etResidents, viewModelInputGetValue);
        }
        // Runs only on a full rebind, because the watcher, click listener and text are installed
        // once and never change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etResidents, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, residentsTextWatcher);
            this.mbFinish.setOnClickListener(mCallback1);
            this.mbFinish.setText(com.norriria.watts.R.string.button_finish);
        }
        // The button is enabled exactly when not loading, the opposite of the spinner's
        // visibility.
        if ((dirtyFlags & 0xeL) != 0) {
            DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, viewModelIsLoadingGetValue);
            this.mbFinish.setEnabled(viewModelIsLoadingGetValueNot);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ChangeLocationResidentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks are ignored while no view model is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.onChangeResidents();
        }
    }
}
