/*
 * Sends the message typed into etMessage to the chat view model's message LiveData when the
 * two-way binding reports a text change. Only index 15 has a branch; a listener built with any
 * other index leaves the view model untouched.
 */
package com.norriria.watts.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Two-way binding listener of FragmentZendeskChatBinding: writes the value the user entered back to the view model;
 * the index picks the field.
 */
public final class InverseBindingListenerImpl implements InverseBindingListener {
    private final Object binding;
    private final int index;

    public InverseBindingListenerImpl(Object binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        switch (index) {
            case 15: {
                FragmentZendeskChatBindingImpl b = (FragmentZendeskChatBindingImpl) binding;
                // The text is read even when no view model is bound, and is then discarded.
                String value = TextViewBindingAdapter.getTextString(b.etMessage);
                com.norriria.watts.feature.zendesk.presentation.chat.ZenDeskChatViewModel viewModel = b.mViewModel;
                // Without this check a change fired before the view model is set would throw a
                // NullPointerException on getMessage.
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getMessage();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
        }
    }
}
