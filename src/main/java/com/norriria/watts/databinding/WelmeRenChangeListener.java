/*
 * Each instance is fixed to one case. Case 0 copies etMeterName's text into the view model's meter
 * name, case 1 copies etSelectPrice's text into its unit price, and case 2 copies swBiMeter's
 * checked state into its bi-meter flag. The binding is cast to FragmentAddWelmeRenBindingImpl on
 * every change. mViewModel is read afresh each time, so a view model set later is picked up.
 */
package com.norriria.watts.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Two-way binding listener of FragmentAddWelmeRenBinding: writes the value the user entered back to the view model;
 * the index picks the field.
 */
public final class WelmeRenChangeListener implements InverseBindingListener {
    /**
     * Typed as Object; onChange casts it, so passing any other binding type throws
     * ClassCastException on the first change.
     */
    private final Object binding;
    private final int index;

    public WelmeRenChangeListener(Object binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        // An index other than 0, 1 or 2 matches no case and writes nothing.
        switch (index) {
            case 0: {
                FragmentAddWelmeRenBindingImpl b = (FragmentAddWelmeRenBindingImpl) binding;
                String value = TextViewBindingAdapter.getTextString(b.etMeterName);
                com.norriria.watts.feature.meter.presentation.addmeter.providers.manual.AddWelmeRenViewModel viewModel = b.mViewModel;
                // While no view model is set, the entered text is dropped rather than stored.
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getMeterName();
                    if (liveData != null) {
                        // LiveData.setValue throws when it is called off the main thread, so
                        // onChange has to run there.
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 1: {
                FragmentAddWelmeRenBindingImpl b = (FragmentAddWelmeRenBindingImpl) binding;
                String value = TextViewBindingAdapter.getTextString(b.etSelectPrice);
                com.norriria.watts.feature.meter.presentation.addmeter.providers.manual.AddWelmeRenViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getUnitPrice();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 2: {
                FragmentAddWelmeRenBindingImpl b = (FragmentAddWelmeRenBindingImpl) binding;
                // The switch's primitive checked state is autoboxed into the Boolean LiveData.
                boolean value = b.swBiMeter.isChecked();
                com.norriria.watts.feature.meter.presentation.addmeter.providers.manual.AddWelmeRenViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> liveData = viewModel.getBiMeter();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
        }
    }
}
