/*
 * Copies the checked state of the switchFilterUserEnteredReadings switch in a
 * FragmentManualMetersReadingsBindingImpl into the displayOnlyUserEnteredReadings LiveData of its
 * WelmeRenReadingsViewModel.
 */
package com.norriria.watts.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

/**
 * Two-way binding listener of FragmentManualMetersReadingsBinding: writes the value the user entered back to the view model;
 * the index picks the field.
 */
public final class CheckedChangeListener implements InverseBindingListener {
    private final Object binding;
    private final int index;

    public CheckedChangeListener(Object binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        switch (index) {
            // Only index 13 is handled; any other index, 0 included, makes onChange a no-op.
            case 13: {
                FragmentManualMetersReadingsBindingImpl b = (FragmentManualMetersReadingsBindingImpl) binding;
                // The primitive boolean is boxed for setValue. A missing view model or LiveData
                // leaves the stored flag unchanged.
                boolean value = b.switchFilterUserEnteredReadings.isChecked();
                com.norriria.watts.feature.meter.presentation.readings.WelmeRenReadingsViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<Boolean> liveData = viewModel.getDisplayOnlyUserEnteredReadings();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
        }
    }
}
