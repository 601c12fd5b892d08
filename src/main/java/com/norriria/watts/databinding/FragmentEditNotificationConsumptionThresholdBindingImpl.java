/*
 * Implements the consumption-threshold binding with a bit set of pending changes. Each LiveData
 * change or view-model swap sets bits, and a rebind refreshes only the views whose inputs those
 * bits cover. setViewModel and the two LiveData observers set bits and request a rebind.
 * executeBindings then snapshots and clears the bits, reads the threshold text, selected unit and
 * maximum threshold from the view model, re-registers the LiveData it observes, and pushes the
 * values into the views. The full-refresh pass also sends confirm clicks to onSaveThreshold and
 * installs a text watcher that reports edits through valueListener.
 */
package com.norriria.watts.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;

public class FragmentEditNotificationConsumptionThresholdBindingImpl extends FragmentEditNotificationConsumptionThresholdBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Click callback with source id 1. It routes confirm-button clicks to
     * _internalCallbackOnClick.
     */
    public final com.norriria.watts.generated.callback.OnClickListener mCallback1;
    // inverse binding listener
    public final InverseBindingCallback valueListener = new InverseBindingCallback(this, 10);

    // dirty flags of pending bindings
    public long mDirtyFlags = -1L;

    public FragmentEditNotificationConsumptionThresholdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The layout has five bound views, all found by binding tag. No id table is passed, so the
        // fifth argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentEditNotificationConsumptionThresholdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Local field count 2 matches the two LiveData slots registered in executeBindings: slot 0
        // for the threshold text and slot 1 for the selected unit. The array indexes are 0 card, 1
        // prompt label, 2 input layout, 3 edit text and 4 confirm button.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.norriria.watts.component.numberinputlayout.DecimalNumberInputLayoutWithValidation) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the tags that mapBindings used to locate each view, so no bound view keeps its
        // lookup marker.
        this.btnConfirm.setTag(null);
        this.etConsumptionExceededValue.setTag(null);
        this.tilConsumptionExceededValue.setTag(null);
        this.tvSelectThreshold.setTag(null);
        this.wNotificationDetails.setTag(null);
        // Links this binding to root, so later bind or getBinding calls on the same view find it
        // instead of building another one.
        setRootTag(root);
        // listeners
        mCallback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind. Until it runs, the views show no view-model data and have no
        // listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. Every mask tested in executeBindings includes
                // it, so this single bit recomputes everything, including the one-time listener
                // setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the conditional-branch bits 0x10 and 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the id of the viewModel variable
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold.EditConsumptionThresholdViewModel) variable);
        }
        else {
            // Returns false for any other variable id, which tells the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold.EditConsumptionThresholdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model. It is part of masks 0xd, 0xe and 0xc, so the
            // threshold text, unit label and maximum are all recomputed. It is not part of the 0x8
            // listener setup.
            mDirtyFlags |= 0x4L;
        }
        // Informs property-change listeners registered on this binding before the rebind is
        // queued.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slot numbers given to updateLiveDataRegistration. A true result
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConsumptionThreshold(fieldId);
            case 1 :
                return onChangeSelectedDeviceUnit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeConsumptionThreshold(int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Any other field id returns false and
        // triggers nothing.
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
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String consumptionThresholdViewModelGetConsumptionThresholdGet = null;
        java.lang.String tvSelectThresholdString = null;
        com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold.EditConsumptionThresholdViewModel consumptionThresholdViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> consumptionThresholdViewModelSelectedDeviceUnit = null;
        boolean consumptionThresholdViewModelSelectedDeviceUnitIsSet = false;
        double consumptionThresholdViewModelGetMaximumThreshold = 0.0;
        androidx.lifecycle.LiveData<java.lang.String> consumptionThresholdViewModelConsumptionThreshold = null;
        java.lang.Integer consumptionThresholdViewModelSelectedDeviceUnitGetValue = null;
        java.lang.String consumptionThresholdViewModelSelectedDeviceUnitString = null;
        int androidxDatabindingViewDataBindingSafeUnboxConsumptionThresholdViewModelSelectedDeviceUnitGetValue = 0;

        // The masks split the work: 0xd (threshold 0x1, view model 0x4, full 0x8) drives the edit
        // text, 0xe (unit 0x2, 0x4, 0x8) drives the prompt label, and 0xc drives the maximum.
        // Example: if only the unit LiveData fires, dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so the
        // edit text is left alone, while 0x2 & 0xe is nonzero, so the label is rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (consumptionThresholdViewModel != null) {
                            // read consumptionThresholdViewModel.consumptionThreshold
                            consumptionThresholdViewModelConsumptionThreshold = consumptionThresholdViewModel.getConsumptionThreshold();
                        }
                        // Registration runs even when the LiveData is null. Swapping in a null
                        // view model therefore drops the old observation on slot 0.
                        updateLiveDataRegistration(0, consumptionThresholdViewModelConsumptionThreshold);


                        if (consumptionThresholdViewModelConsumptionThreshold != null) {
                            // read consumptionThresholdViewModel.consumptionThreshold.getValue()
                            consumptionThresholdViewModelGetConsumptionThresholdGet = consumptionThresholdViewModelConsumptionThreshold.getValue();
                        }
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (consumptionThresholdViewModel != null) {
                            // read consumptionThresholdViewModel.selectedDeviceUnit
                            consumptionThresholdViewModelSelectedDeviceUnit = consumptionThresholdViewModel.getSelectedDeviceUnit();
                        }
                        // Slot 1 is re-registered in the same way, so unit changes reach
                        // onChangeSelectedDeviceUnit.
                        updateLiveDataRegistration(1, consumptionThresholdViewModelSelectedDeviceUnit);


                        if (consumptionThresholdViewModelSelectedDeviceUnit != null) {
                            // read consumptionThresholdViewModel.selectedDeviceUnit.getValue()
                            consumptionThresholdViewModelSelectedDeviceUnitGetValue = consumptionThresholdViewModelSelectedDeviceUnit.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(consumptionThresholdViewModel.selectedDeviceUnit.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxConsumptionThresholdViewModelSelectedDeviceUnitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(consumptionThresholdViewModelSelectedDeviceUnitGetValue);


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(consumptionThresholdViewModel.selectedDeviceUnit.getValue())) > (0)
                        consumptionThresholdViewModelSelectedDeviceUnitIsSet = (androidxDatabindingViewDataBindingSafeUnboxConsumptionThresholdViewModelSelectedDeviceUnitGetValue) > (0);
                    // Records which side of the label's conditional to evaluate: 0x20 when the
                    // unboxed unit is above 0, 0x10 otherwise. A null LiveData or a null value
                    // unboxes to 0 and takes the 0x10 side.
                    if ((dirtyFlags & 0xeL) != 0) {
                        if (consumptionThresholdViewModelSelectedDeviceUnitIsSet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }

                if ((dirtyFlags & 0xcL) != 0) {

                        if (consumptionThresholdViewModel != null) {
                            // read consumptionThresholdViewModel.maximumThreshold
                            consumptionThresholdViewModelGetMaximumThreshold = consumptionThresholdViewModel.getMaximumThreshold();
                        }
                }
        }

        // Only the 0x20 side resolves the unit. Its integer is used as a string resource id, so
        // any positive value must name an existing string. With a unit of 0 this step is skipped
        // and the string stays null.
        if ((dirtyFlags & 0x20L) != 0) {
                // the selected unit is a string resource id
                consumptionThresholdViewModelSelectedDeviceUnitString = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxConsumptionThresholdViewModelSelectedDeviceUnitGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // The label always uses the same format resource. When no unit is set, the format
                // argument is the empty string rather than the unresolved null.
                tvSelectThresholdString = this.tvSelectThreshold.getResources().getString(com.norriria.watts.R.string.notification_rule_select_threshold_with_unit, consumptionThresholdViewModelSelectedDeviceUnitIsSet ? consumptionThresholdViewModelSelectedDeviceUnitString : "");
        }
        // Runs only on a full refresh. It wires confirm clicks, installs a text watcher that
        // reports edits to valueListener, fixes the lower bound at 0.0, and sets the message shown
        // when the maximum is exceeded.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConsumptionExceededValue, null, null, null, valueListener);
            this.tilConsumptionExceededValue.setValueMin(0.0);
            this.tilConsumptionExceededValue.setValueMaxNumberExceededErrorMessage(this.tilConsumptionExceededValue.getResources().getString(com.norriria.watts.R.string.notification_threshold_max_value_exceeded_error));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes the LiveData text into the field. A missing LiveData or value passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConsumptionExceededValue, consumptionThresholdViewModelGetConsumptionThresholdGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model the maximum keeps its 0.0 default, which equals the minimum set
            // above.
            this.tilConsumptionExceededValue.setValueMax(consumptionThresholdViewModelGetMaximumThreshold);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectThreshold, tvSelectThresholdString);
        }
    }
    private boolean onChangeSelectedDeviceUnit(androidx.lifecycle.LiveData<java.lang.Integer> SelectedDeviceUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once, so the null check and the call use the same reference. sourceId
        // is not consulted because mCallback1 is the only click callback here.
        com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold.EditConsumptionThresholdViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // A click while no view model is set does nothing.
            viewModel.onSaveThreshold();
        }
    }
}
