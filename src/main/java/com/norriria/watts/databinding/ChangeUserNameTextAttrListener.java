/*
 * Copies the first-name and surname fields of a FragmentChangeUserNameBindingImpl into the name
 * and surname LiveData of its ChangeUserNameViewModel after each edit. The index chosen at
 * construction fixes the field for the life of the listener, so each field needs its own instance.
 */
package com.norriria.watts.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Two-way binding listener of FragmentChangeUserNameBinding: writes the value the user entered back to the view model;
 * the index picks the field.
 */
public final class ChangeUserNameTextAttrListener implements InverseBindingListener {
    private final Object binding;
    private final int index;

    public ChangeUserNameTextAttrListener(Object binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        // Index 0 is the name field and index 1 the surname; any other index leaves the view model
        // unchanged.
        switch (index) {
            case 0: {
                FragmentChangeUserNameBindingImpl b = (FragmentChangeUserNameBindingImpl) binding;
                String value = TextViewBindingAdapter.getTextString(b.etName);
                com.norriria.watts.feature.settings.presentation.account.name.ChangeUserNameViewModel viewModel = b.mViewModel;
                // The view model is read from the binding on each change, so a model set later is
                // picked up. Until then, or while getName returns null, edits are not stored.
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getName();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 1: {
                FragmentChangeUserNameBindingImpl b = (FragmentChangeUserNameBindingImpl) binding;
                String value = TextViewBindingAdapter.getTextString(b.etSurname);
                com.norriria.watts.feature.settings.presentation.account.name.ChangeUserNameViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getSurname();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
        }
    }
}
