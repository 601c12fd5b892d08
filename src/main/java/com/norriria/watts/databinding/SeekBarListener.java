/*
 * Copies text typed into five single-field input screens back to their view models: the reading
 * entry of the add-reading dialog, the location area size, name and residents screens, and the
 * user email screen. Each instance is built with one binding and an index. onChange casts the
 * stored binding to the class that index expects, reads that screen's EditText as a String and
 * sets it on the view model's LiveData. Area size, name, residents and email all write to
 * getInput, while the reading goes to getEnteredReadingValue. The text is stored as entered, with
 * no parsing or trimming here.
 */
package com.norriria.watts.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * Two-way binding listener of FragmentAddReadingDialogAdditionalBinding, FragmentChangeLocationAreaSizeBinding, FragmentChangeLocationNameBinding, FragmentChangeLocationResidentsBinding, FragmentChangeUserEmailBinding: writes the value the user entered back to the view model;
 * the index picks the field.
 */
public final class SeekBarListener implements InverseBindingListener {
    /**
     * Typed Object so that one class serves five binding types. The caller must pair the binding
     * and the index correctly, since a mismatch throws ClassCastException in onChange.
     */
    private final Object binding;
    private final int index;

    public SeekBarListener(Object binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        // Only 2, 4, 5, 6 and 7 are handled. 0, 1, 3 and any other index fall through the switch
        // and change nothing.
        switch (index) {
            case 2: {
                FragmentAddReadingDialogAdditionalBindingImpl b = (FragmentAddReadingDialogAdditionalBindingImpl) binding;
                // getTextString reads the field's current text as a String. It is taken on each
                // change, so the LiveData follows every edit while a view model is bound.
                String value = TextViewBindingAdapter.getTextString(b.etReading);
                com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingAdditionalViewModel viewModel = b.mViewModel;
                // With no view model bound, the edit is not stored anywhere. A null LiveData from
                // the getter is skipped the same way.
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getEnteredReadingValue();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 4: {
                FragmentChangeLocationAreaSizeBindingImpl b = (FragmentChangeLocationAreaSizeBindingImpl) binding;
                String value = TextViewBindingAdapter.getTextString(b.etAreaSize);
                com.norriria.watts.feature.location.presentation.changelocation.areasize.ChangeLocationAreaSizeViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getInput();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 5: {
                FragmentChangeLocationNameBindingImpl b = (FragmentChangeLocationNameBindingImpl) binding;
                String value = TextViewBindingAdapter.getTextString(b.etName);
                com.norriria.watts.feature.location.presentation.changelocation.name.ChangeLocationNameViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getInput();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 6: {
                FragmentChangeLocationResidentsBindingImpl b = (FragmentChangeLocationResidentsBindingImpl) binding;
                String value = TextViewBindingAdapter.getTextString(b.etResidents);
                com.norriria.watts.feature.location.presentation.changelocation.residents.ChangeLocationResidentsViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getInput();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
            case 7: {
                FragmentChangeUserEmailBindingImpl b = (FragmentChangeUserEmailBindingImpl) binding;
                String value = TextViewBindingAdapter.getTextString(b.etEmail);
                com.norriria.watts.feature.settings.presentation.account.email.ChangeUserEmailViewModel viewModel = b.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> liveData = viewModel.getInput();
                    if (liveData != null) {
                        liveData.setValue(value);
                    }
                }
                break;
            }
        }
    }
}
