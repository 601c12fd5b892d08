/*
 * Keeps the manual meter form and an AddWelmeRenViewModel in step. executeBindings reads four
 * LiveData values (biMeter, meterName, isLoading, unitPrice) and pushes them into the switch, both
 * edit texts, the progress bar and the save button. It registers each LiveData in local slots 0 to
 * 3, so a later change comes back through onFieldChange as a dirty bit and a rebind. Three
 * WelmeRenChangeListener instances go onto the edit texts and the switch, but only on a
 * full-rebind pass. setViewModel sets 0x10 and invalidateAll sets 0x20, as the flag map at the end
 * lists.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.R;

public class FragmentAddWelmeRenBindingImpl extends FragmentAddWelmeRenBinding {

    /**
     * Views with ids but no expressions, in slots 6 to 12. Slot 0 is the ScrollView root, and slots
     * 1 to 5 hold the bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvCategory, 6);
        sViewsWithIds.put(R.id.spSelectType, 7);
        sViewsWithIds.put(R.id.spSelectUnits, 8);
        sViewsWithIds.put(R.id.tvBiMeterDescription, 9);
        sViewsWithIds.put(R.id.tilName, 10);
        sViewsWithIds.put(R.id.tvSelectType, 11);
        sViewsWithIds.put(R.id.tvSelectUnit, 12);
    }
    // listeners
    public final WelmeRenChangeListener mMeterNameListener = new WelmeRenChangeListener(this, 0);
    /**
     * Each listener is built with this binding and a distinct id (meter name 0, price 1, bi-meter
     * 2), and it reaches a view only when bit 0x20 is set.
     */
    public final WelmeRenChangeListener mPriceListener = new WelmeRenChangeListener(this, 1);
    public final WelmeRenChangeListener mBiMeterListener = new WelmeRenChangeListener(this, 2);

    public FragmentAddWelmeRenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, five bound views and seven views with ids only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentAddWelmeRenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields match LiveData slots 0 to 3; slots 1 to 5 hold the progress bar, meter
        // name, price, switch and save button.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Switch) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags mapBindings used to find the bound views and the root.
        this.etMeterName.setTag(null);
        this.etSelectPrice.setTag(null);
        this.itUsedToBeASpinnerButton.setTag(null);
        this.mbSave.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.swBiMeter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask in executeBindings, so a full rebind refreshes all
                // four values and also attaches the listeners and the button text.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the only id accepted; other ids return false.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.meter.presentation.addmeter.providers.manual.AddWelmeRenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.meter.presentation.addmeter.providers.manual.AddWelmeRenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside the four value masks, so a new model re-reads and re-registers
            // every LiveData; it does not re-run the 0x20 listener block.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each case sets that
        // LiveData's bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBiMeter(fieldId);
            case 1 :
                return onChangeMeterName(fieldId);
            case 2 :
                return onChangeLoading(fieldId);
            case 3 :
                // Only fieldId 0 counts as a change; any other id sets no bit and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Slot 0 (biMeter) maps to bit 0x1, which the 0x31 mask picks up in executeBindings.
     */
    public final boolean onChangeBiMeter(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (meterName) maps to bit 0x2, which the 0x32 mask picks up.
     */
    public final boolean onChangeMeterName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (isLoading) maps to bit 0x4, which the 0x34 mask picks up.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Reading and resetting in one locked step means a change during the bind sets fresh
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBiMeter = null;
        java.lang.String viewModelMeterNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMeterName = null;
        boolean viewModelIsNotLoading = false;
        java.lang.Boolean viewModelBiMeterGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBiMeterGetValue = false;
        com.norriria.watts.feature.meter.presentation.addmeter.providers.manual.AddWelmeRenViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUnitPrice = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.String viewModelUnitPriceGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;

        // 0x3f covers every flag, so anything dirty enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is biMeter's own bit plus a new model (0x10) or a full rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.biMeter
                        viewModelBiMeter = viewModel.getBiMeter();
                    }
                    // Runs even when the model is null, so a replaced or missing model drops the
                    // old LiveData from slot 0.
                    updateLiveDataRegistration(0, viewModelBiMeter);


                // A null LiveData leaves the value null, and safeUnbox then turns it into false.
                if (viewModelBiMeter != null) {
                    // read viewModel.biMeter.getValue()
                    viewModelBiMeterGetValue = viewModelBiMeter.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.biMeter.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelBiMeterGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBiMeterGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.meterName
                        viewModelMeterName = viewModel.getMeterName();
                    }
                    updateLiveDataRegistration(1, viewModelMeterName);


                if (viewModelMeterName != null) {
                    // read viewModel.meterName.getValue()
                    viewModelMeterNameGetValue = viewModelMeterName.getValue();
                }
            }
            // safeUnbox maps a null isLoading to false; the progress bar then gets false and the
            // save button gets !false, so it is enabled.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsNotLoading = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            }
            // 0x38 is unitPrice's bit 0x8 plus the model and full-rebind bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unitPrice
                        viewModelUnitPrice = viewModel.getUnitPrice();
                    }
                    updateLiveDataRegistration(3, viewModelUnitPrice);


                if (viewModelUnitPrice != null) {
                    // read viewModel.unitPrice.getValue()
                    viewModelUnitPriceGetValue = viewModelUnitPrice.getValue();
                }
            }
        }
        // The library adapter skips the update when the text already matches, so a value that
        // returns from the model unchanged is not written again.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMeterName, viewModelMeterNameGetValue);
        }
        // Only a full rebind reaches here; the listeners are final fields tied to this binding, so
        // a new model does not need them attached again.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMeterName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mMeterNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSelectPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPriceListener);
            this.mbSave.setText(com.norriria.watts.R.string.add_manual_meter_button_save);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swBiMeter, (android.widget.CompoundButton.OnCheckedChangeListener)null, mBiMeterListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null price LiveData or value passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSelectPrice, viewModelUnitPriceGetValue);
        }
        // If isLoading is true, the progress bar gets true and the save button is disabled; both
        // views share the 0x34 mask.
        if ((dirtyFlags & 0x34L) != 0) {

            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.itUsedToBeASpinnerButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            this.mbSave.setEnabled(viewModelIsNotLoading);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null biMeter value has already been unboxed to false, which leaves the switch
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swBiMeter, androidxDatabindingViewDataBindingSafeUnboxViewModelBiMeterGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.biMeter
        flag 1 (0x2L): viewModel.meterName
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.unitPrice
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
