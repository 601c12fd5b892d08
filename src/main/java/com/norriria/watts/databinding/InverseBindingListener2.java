/*
 * Routes two-way binding changes from the edit-meter form back into its view model. One class
 * serves four fields: the index fixed at construction picks which view is read and which LiveData
 * receives the value. Indexes 0 and 1 carry the meter-name and unit-price text, 2 and 3 carry the
 * active and bi-meter switch states, and any other index makes onChange a no-op.
 */
package com.norriria.watts.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Two-way binding listener of FragmentEditMeterBinding: writes the value the user entered back to the view model;
 * the index picks the field.
 */
public final class InverseBindingListener2 implements InverseBindingListener {
    private final Object binding;
    /**
     * Valid values are 0 to 3; for example a listener made with index 2 reads swActive and writes
     * the result to isActive().
     */
    private final int index;

    public InverseBindingListener2(Object binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        switch (index) {
            case 0: {
                FragmentEditMeterBindingImpl b = (FragmentEditMeterBindingImpl) binding;
                String value = TextViewBindingAdapter.getTextString(b.etMeterName);
                com.norriria.watts.feature.meter.presentation.editmeter.EditMeterViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getMeterName();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 1: {
                FragmentEditMeterBindingImpl b = (FragmentEditMeterBindingImpl) binding;
                // The unit price is passed on as entered text; no number parsing or validation
                // happens here.
                String value = TextViewBindingAdapter.getTextString(b.etUnitPrice);
                com.norriria.watts.feature.meter.presentation.editmeter.EditMeterViewModel viewModel = b.mViewModel;
                // As in every branch, a null view model or null LiveData means the value is
                // silently dropped.
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getUnitPrice();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 2: {
                FragmentEditMeterBindingImpl b = (FragmentEditMeterBindingImpl) binding;
                // The switch branches read isChecked and push a Boolean instead of text.
                boolean value = b.swActive.isChecked();
                com.norriria.watts.feature.meter.presentation.editmeter.EditMeterViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> liveData = viewModel.isActive();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 3: {
                FragmentEditMeterBindingImpl b = (FragmentEditMeterBindingImpl) binding;
                boolean value = b.swBiMeter.isChecked();
                com.norriria.watts.feature.meter.presentation.editmeter.EditMeterViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> liveData = viewModel.isBiMeter();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
        }
    }
}
