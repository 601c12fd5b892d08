/*
 * One class serves two different bindings. Index 3 reads the reading field of a
 * FragmentAddReadingDialogRegularBindingImpl into AddReadingRegularViewModel. Index 14 reads the
 * email field of a FragmentSaveMeterBindingImpl into SaveEmailDialogViewModel. Each index must be
 * paired with its own binding type, because the cast happens inside each case. Other indexes do
 * nothing.
 */
package com.norriria.watts.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Two-way binding listener of FragmentAddReadingDialogRegularBinding, FragmentSaveMeterBinding: writes the value the user entered back to the view model;
 * the index picks the field.
 */
public final class BindingInverseListener implements InverseBindingListener {
    private final Object binding;
    private final int index;

    public BindingInverseListener(Object binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        switch (index) {
            case 3: {
                FragmentAddReadingDialogRegularBindingImpl b = (FragmentAddReadingDialogRegularBindingImpl) binding;
                // TextViewBindingAdapter.getTextString turns the view's CharSequence into a
                // String, or returns null when the view's text is null.
                String value = TextViewBindingAdapter.getTextString(b.etReading);
                com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingRegularViewModel viewModel = b.mViewModel;
                // A missing view model or LiveData drops the value silently. Otherwise setValue
                // delivers it to observers at once and must be called on the main thread.
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getEnteredReadingValue();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 14: {
                FragmentSaveMeterBindingImpl b = (FragmentSaveMeterBindingImpl) binding;
                String value = TextViewBindingAdapter.getTextString(b.etEmail);
                com.norriria.watts.feature.saveemail.SaveEmailDialogViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getEmail();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
        }
    }
}
