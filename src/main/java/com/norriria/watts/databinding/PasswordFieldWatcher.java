/*
 * Pushes edits from the three password fields of the change-password screen into
 * ChangePasswordViewModel. Each listener instance is tied to one field by its index: 0 reads
 * etCurrentPassword into getOldPassword, 1 reads etNewPassword into getNewPassword, and 2 reads
 * etRepeatPassword into getRepeatPassword. The view model is read from the binding on every call,
 * so the one most recently bound receives the text.
 */
package com.norriria.watts.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Two-way binding listener of FragmentChangePasswordBinding: writes the value the user entered back to the view model;
 * the index picks the field.
 */
public final class PasswordFieldWatcher implements InverseBindingListener {
    /**
     * Held as Object and cast inside each case. It must be a FragmentChangePasswordBindingImpl, or
     * the cast throws ClassCastException on the first change.
     */
    private final Object binding;
    private final int index;

    public PasswordFieldWatcher(Object binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        // Indexes outside 0 to 2 match no case and do nothing.
        switch (index) {
            case 0: {
                FragmentChangePasswordBindingImpl b = (FragmentChangePasswordBindingImpl) binding;
                String value = TextViewBindingAdapter.getTextString(b.etCurrentPassword);
                com.norriria.watts.feature.settings.presentation.account.password.ChangePasswordViewModel viewModel = b.mViewModel;
                // Before a view model is bound, the edit is not stored. setValue notifies
                // observers synchronously and must run on the main thread.
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getOldPassword();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 1: {
                FragmentChangePasswordBindingImpl b = (FragmentChangePasswordBindingImpl) binding;
                String value = TextViewBindingAdapter.getTextString(b.etNewPassword);
                com.norriria.watts.feature.settings.presentation.account.password.ChangePasswordViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getNewPassword();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 2: {
                FragmentChangePasswordBindingImpl b = (FragmentChangePasswordBindingImpl) binding;
                String value = TextViewBindingAdapter.getTextString(b.etRepeatPassword);
                com.norriria.watts.feature.settings.presentation.account.password.ChangePasswordViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getRepeatPassword();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
        }
    }
}
