/*
 * Copies the text typed into etReading into the view model's entered-reading LiveData each time
 * the two-way binding reports a change, so the view model holds the field's latest content.
 */
package com.norriria.watts.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Two-way binding listener of FragmentAddReadingBinding: writes the entered reading back to the view model.
 */
public final class FragmentAddReadingTextListener implements InverseBindingListener {
    private final Object binding;

    public FragmentAddReadingTextListener(Object binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The binding is kept as Object and cast here, so it must be this layout's implementation
        // or the first change throws ClassCastException.
        FragmentAddReadingBindingImpl b = (FragmentAddReadingBindingImpl) binding;
        String value = TextViewBindingAdapter.getTextString(b.etReading);
        com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingViewModel viewModel = b.mViewModel;
        // Until a view model is bound, or while it exposes no LiveData, the typed value is
        // dropped.
        if (viewModel != null) {
            MutableLiveData<String> liveData = viewModel.getEnteredReadingValue();
            if (liveData != null) {
                liveData.setValue(value);
            }
        }
    }
}
