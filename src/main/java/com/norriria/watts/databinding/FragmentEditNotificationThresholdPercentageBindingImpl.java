/*
 * Keeps the threshold screen and EditThresholdPercentageViewModel in step in both directions. A
 * three-bit dirty mask records what changed, requestRebind schedules executeBindings, and
 * executeBindings copies the threshold into the seek bar and the percentage label. When the user
 * moves the seek bar, the value travels back through sbThresholdProgressAttrChanged into the
 * LiveData. Clicks on the confirm button reach onSaveThreshold through mCallback1 and
 * _internalCallbackOnClick. Every access to mDirtyFlags is synchronized on this.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class FragmentEditNotificationThresholdPercentageBindingImpl extends FragmentEditNotificationThresholdPercentageBinding implements com.norriria.watts.generated.callback.OnClickListener.Listener {

    /**
     * Lists the views that are found by id rather than by binding tag. Only tvSelectThreshold is
     * found this way, and it lands in slot 4 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectThreshold, 4);
    }
    // Inverse Binding Event Handlers
    public final androidx.databinding.InverseBindingListener sbThresholdProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thresholdPercentage
            int progress = com.norriria.watts.feature.notification.presentation.components.seekbar.ListSeekBar.getProgress(sbThreshold);
            com.norriria.watts.feature.notification.presentation.edit.thresholdpercentage.EditThresholdPercentageViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelThresholdPercentage = viewModel.getThresholdPercentage();
                if (viewModelThresholdPercentage != null) {
                    viewModelThresholdPercentage.setValue(progress);
                }
            }
        }
    };
    // View Listeners
    public final com.norriria.watts.generated.callback.OnClickListener mCallback1;
    // System Listeners
    public long mDirtyFlags = -1L;

    public FragmentEditNotificationThresholdPercentageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentEditNotificationThresholdPercentageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the super constructor's parameters: card 0, percentage label
        // 1, seek bar 2, button 3, title 4. The 1 is the number of observed fields.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.norriria.watts.feature.notification.presentation.components.seekbar.ListSeekBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        // Clears the tags on the four views that were mapped by tag. tvSelectThreshold was found
        // by id and is left as it is.
        this.btnConfirm.setTag(null);
        this.sbThreshold.setTag(null);
        this.tvPercentageIndicator.setTag(null);
        this.wNotificationDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x4. That bit alone is enough to redo everything, because executeBindings
        // tests 0x7 for the threshold and 0x4 for the listeners and steps.
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel variable. Any other id returns false, so the caller knows the
        // value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.norriria.watts.feature.notification.presentation.edit.thresholdpercentage.EditThresholdPercentageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.notification.presentation.edit.thresholdpercentage.EditThresholdPercentageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass read thresholdPercentage from the new view model and
            // move the LiveData observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the thresholdPercentage LiveData registered in executeBindings, the
        // only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThresholdPercentage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThresholdPercentage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelThresholdPercentage, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the mask and clears it under the lock, so a change that arrives during this pass
        // sets new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelThresholdPercentageGetValue = null;
        java.lang.String stringValueOfViewModelThresholdPercentageGetValue = null;
        com.norriria.watts.feature.notification.presentation.edit.thresholdpercentage.EditThresholdPercentageViewModel viewModel = mViewModel;
        java.util.List BindingAdaptersgetStepsValue = null;
        java.lang.Integer viewModelThresholdPercentageGetValueSafeUnboxViewModelThresholdPercentageGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelThresholdPercentage = null;

        // Any of the three flags re-reads the threshold. For example, a value of 45 gives progress
        // 45 and the label "45%". A null value unboxes to progress 0, and the label becomes
        // "null%".
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.thresholdPercentage
                    viewModelThresholdPercentage = viewModel.getThresholdPercentage();
                }
                // Runs even when the LiveData is null, so the observer on a previous view model's
                // LiveData is removed when the view model changes or is cleared.
                updateLiveDataRegistration(0, viewModelThresholdPercentage);


                if (viewModelThresholdPercentage != null) {
                    // read viewModel.thresholdPercentage.getValue()
                    viewModelThresholdPercentageGetValue = viewModelThresholdPercentage.getValue();
                }


                // read safeUnbox(viewModel.thresholdPercentage.getValue())
                viewModelThresholdPercentageGetValueSafeUnboxViewModelThresholdPercentageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThresholdPercentageGetValue);
                // read (viewModel.thresholdPercentage.getValue()) + ("%")
                stringValueOfViewModelThresholdPercentageGetValue = (viewModelThresholdPercentageGetValue) + ("%");
        }
        // The steps come from OverrunTrigger.getVALID_THRESHOLDS and are read only on a full
        // invalidation; a new view model does not reload them.
        if ((dirtyFlags & 0x4L) != 0) {

                // read OverrunTrigger.VALID_THRESHOLDS
                BindingAdaptersgetStepsValue = com.norriria.watts.feature.notification.domain.model.overrun.OverrunTrigger.getVALID_THRESHOLDS();
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners and steps are installed only on a full invalidation. The steps are applied
            // before the next block sets the progress in the same pass.
            this.btnConfirm.setOnClickListener(mCallback1);
            com.norriria.watts.feature.notification.presentation.components.seekbar.ListSeekBar.setListeners(this.sbThreshold, sbThresholdProgressAttrChanged);
            this.sbThreshold.setSteps(BindingAdaptersgetStepsValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.norriria.watts.feature.notification.presentation.components.seekbar.ListSeekBar.setProgress(this.sbThreshold, viewModelThresholdPercentageGetValueSafeUnboxViewModelThresholdPercentageGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentageIndicator, stringValueOfViewModelThresholdPercentageGetValue);
        }
    }
    /**
     * Handles confirm-button clicks. sourceId is not checked because mCallback1 is the only
     * callback, and nothing happens while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norriria.watts.feature.notification.presentation.edit.thresholdpercentage.EditThresholdPercentageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSaveThreshold();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.thresholdPercentage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
