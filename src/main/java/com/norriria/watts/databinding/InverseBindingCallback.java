/*
 * Forwards text typed into etConsumptionExceededValue to the view model's consumption-threshold
 * LiveData when the two-way binding signals a change. The index given at construction picks the
 * field; only 10 has a branch, so a listener built with any other index does nothing.
 */
package com.norriria.watts.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Two-way binding listener of FragmentEditNotificationConsumptionThresholdBinding: writes the value the user entered back to the view model;
 * the index picks the field.
 */
public final class InverseBindingCallback implements InverseBindingListener {
    private final Object binding;
    /**
     * Fixed at construction and never changed; it must match a case in onChange or every change is
     * ignored.
     */
    private final int index;

    public InverseBindingCallback(Object binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        switch (index) {
            case 10: {
                FragmentEditNotificationConsumptionThresholdBindingImpl b = (FragmentEditNotificationConsumptionThresholdBindingImpl) binding;
                String value = TextViewBindingAdapter.getTextString(b.etConsumptionExceededValue);
                com.norriria.watts.feature.notification.presentation.edit.consumptionthreshold.EditConsumptionThresholdViewModel viewModel = b.mViewModel;
                // The threshold is handed over as the raw string with no parsing; a missing view
                // model or LiveData drops it.
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getConsumptionThreshold();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
        }
    }
}
