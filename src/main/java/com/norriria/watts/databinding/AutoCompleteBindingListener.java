/*
 * When a bound field changes, onChange reads its text from a FragmentSelectLocationBindingImpl and
 * stores it in the matching MutableLiveData of the binding's AddLocationViewModel. The binding is
 * held as an Object and cast on every call, so a binding of any other class fails with a
 * ClassCastException on the first change.
 */
package com.norriria.watts.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

/**
 * Two-way binding listener of FragmentSelectLocationBinding: writes the value the user entered back to the view model;
 * the index picks the field.
 */
public final class AutoCompleteBindingListener implements InverseBindingListener {
    private final Object binding;
    private final int index;

    public AutoCompleteBindingListener(Object binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        // Index 0 reads the address field and index 1 the location name; any other index does
        // nothing.
        switch (index) {
            case 0: {
                FragmentSelectLocationBindingImpl b = (FragmentSelectLocationBindingImpl) binding;
                String value = b.actvAddress.getText();
                com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel viewModel = b.mViewModel;
                // Without a view model, or when the getter returns null, the edit is dropped.
                // setValue must run on the main thread, as LiveData requires.
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getAddressInput();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 1: {
                FragmentSelectLocationBindingImpl b = (FragmentSelectLocationBindingImpl) binding;
                String value = b.etLocationName.getText();
                com.norriria.watts.feature.location.presentation.addlocation.AddLocationViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getLocationName();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
        }
    }
}
