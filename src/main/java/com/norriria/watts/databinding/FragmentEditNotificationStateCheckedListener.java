/*
 * Pushes the swActive switch state into the view model's notification-enabled LiveData whenever
 * the two-way binding reports a change, so toggling the switch needs no separate listener.
 */
package com.norriria.watts.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Two-way binding listener of FragmentEditNotificationStateBinding: writes the switch state back to the view model.
 */
public final class FragmentEditNotificationStateCheckedListener implements InverseBindingListener {
    private final Object binding;

    public FragmentEditNotificationStateCheckedListener(Object binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // The constructor argument must be this layout's implementation, otherwise this cast
        // throws on the first toggle.
        FragmentEditNotificationStateBindingImpl b = (FragmentEditNotificationStateBindingImpl) binding;
        boolean value = b.swActive.isChecked();
        com.norriria.watts.feature.notification.presentation.edit.state.EditStateViewModel viewModel = b.mViewModel;
        // With no view model or no LiveData yet, the new switch state is discarded.
        if (viewModel != null) {
            MutableLiveData<Boolean> liveData = viewModel.getNotificationEnabled();
            if (liveData != null) {
                liveData.setValue(value);
            }
        }
    }
}
