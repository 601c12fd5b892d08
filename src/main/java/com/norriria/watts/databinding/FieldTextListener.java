/*
 * After each change, copies the customer number and meter number fields of a
 * FragmentUtilitiesOnboardingDeviceAuthorisationBindingImpl into the matching LiveData of its
 * UtilitiesOnboardingDeviceViewModel. The listener holds the binding as an Object together with a
 * fixed index. On each change it casts the binding, reads the selected field's text and sets it on
 * that LiveData.
 */
package com.norriria.watts.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

/**
 * Two-way binding listener of FragmentUtilitiesOnboardingDeviceAuthorisationBinding: writes the value the user entered back to the view model;
 * the index picks the field.
 */
public final class FieldTextListener implements InverseBindingListener {
    private final Object binding;
    private final int index;

    public FieldTextListener(Object binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        // Index 0 selects the customer number and index 1 the meter number. For example, a
        // listener built with index 1 writes etMeterNumber's text to getMeterNumber. Other indexes
        // do nothing.
        switch (index) {
            case 0: {
                FragmentUtilitiesOnboardingDeviceAuthorisationBindingImpl b = (FragmentUtilitiesOnboardingDeviceAuthorisationBindingImpl) binding;
                String value = b.etCustomerNumber.getText();
                com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardingDeviceViewModel viewModel = b.mViewModel;
                // The value is dropped when no view model is set or the getter returns null.
                // setValue must be called on the main thread.
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getCustomerNumber();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 1: {
                FragmentUtilitiesOnboardingDeviceAuthorisationBindingImpl b = (FragmentUtilitiesOnboardingDeviceAuthorisationBindingImpl) binding;
                String value = b.etMeterNumber.getText();
                com.norriria.watts.feature.meter.presentation.addmeter.providers.generic.UtilitiesOnboardingDeviceViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getMeterNumber();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
        }
    }
}
