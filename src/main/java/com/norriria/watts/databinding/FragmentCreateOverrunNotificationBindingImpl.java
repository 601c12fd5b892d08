/*
 * Binds the overrun-notification screen. It covers a location picker, a device picker shown once a
 * location is chosen, and a threshold seek bar with percentage text shown once a device is chosen.
 * It also sets a card whose title and icon depend on whether the notification type is DAILY. Seven
 * view model LiveData values are observed under registration ids 0 to 6; each change sets a dirty
 * bit, and executeBindings takes the bits, re-reads only the affected values and updates the
 * views. The seek bar is two-way: thresholdSeekBarListener posts the bar's progress into
 * thresholdPercentage, and that value in turn drives the bar and the text.
 */
package com.norriria.watts.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTrigger;
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTriggerType;
import com.norriria.watts.feature.notification.presentation.components.NewNotificationCard;
import com.norriria.watts.feature.notification.presentation.components.seekbar.ListSeekBar;
import com.norriria.watts.feature.notification.presentation.createnotification.overrun.CreateOverrunNotificationViewModel;
import com.norriria.watts.feature.user.domain.model.Device;
import com.norriria.watts.feature.user.domain.model.Location;
import com.norriria.watts.generated.callback.OnClickListener;
import com.norriria.watts.generated.callback.OnSelectListener;
import com.norriria.watts.generated.callback.OnSelectListener1;

import java.util.List;

public class FragmentCreateOverrunNotificationBindingImpl extends FragmentCreateOverrunNotificationBinding implements OnSelectListener1.Listener, OnClickListener.Listener, OnSelectListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The location header is found by id and placed in slot 7 of the bindings array.
        sViewsWithIds.put(com.norriria.watts.R.id.tv_header_select_location, 7);
    }
    // views
    @NonNull
    public final NewNotificationCard mboundView0;
    /**
     * Forwards a location pick to _internalCallbackOnSelect with source id 2.
     */
    @Nullable
    public final OnSelectListener mCallback22;
    /**
     * Forwards a device pick to _internalCallbackOnSelect1 with source id 3.
     */
    @Nullable
    public final OnSelectListener1 mCallback21;
    /**
     * Forwards the card's confirm click to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final OnClickListener mCallback23;
    // listeners
    public final InverseBindingListener thresholdSeekBarListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.thresholdPercentage
            int callbackArg_0 = ListSeekBar.getProgress(sbThreshold);
            // localize variables for thread safety
            // viewModel
            com.norriria.watts.feature.notification.presentation.createnotification.overrun.CreateOverrunNotificationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.thresholdPercentage
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelThresholdPercentage = null;
            // viewModel.thresholdPercentage != null
            boolean viewModelThresholdPercentageJavaLangObjectNull = false;



            // With no view model, or with a null thresholdPercentage, the user's change is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelThresholdPercentage = viewModel.getThresholdPercentage();

                viewModelThresholdPercentageJavaLangObjectNull = (viewModelThresholdPercentage) != (null);
                if (viewModelThresholdPercentageJavaLangObjectNull) {




                    // postValue can be called from any thread and applies the value later on the
                    // main thread. The resulting LiveData change then sets bit 0x4 and a rebind
                    // writes the same number back to the bar and the text.
                    viewModelThresholdPercentage.postValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentCreateOverrunNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are: 0 card, 1 location picker, 2 device header, 3 device picker, 4
        // threshold label, 5 seek bar, 6 percentage text and 7 location header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentCreateOverrunNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one per LiveData registered under ids 0 to 6 in
        // executeBindings.
        super(bindingComponent, root, 7
            , (com.norriria.watts.feature.notification.presentation.components.DeviceSelect) bindings[3]
            , (com.norriria.watts.feature.notification.presentation.components.LocationSelect) bindings[1]
            , (com.norriria.watts.feature.notification.presentation.components.seekbar.ListSeekBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.deviceSelect.setTag(null);
        this.locationSelect.setTag(null);
        this.mboundView0 = (com.norriria.watts.feature.notification.presentation.components.NewNotificationCard) bindings[0];
        this.mboundView0.setTag(null);
        this.sbThreshold.setTag(null);
        this.tvHeaderSelectDevice.setTag(null);
        this.tvPercentageIndicator.setTag(null);
        this.tvSelectThreshold.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnSelectListener(this, 2);
        mCallback21 = new OnSelectListener1(this, 3);
        mCallback23 = new OnClickListener(this, 1);
        // Resets the flags so that the first pass runs the full setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every group mask in executeBindings (0x181, 0x182, 0x184,
                // 0x188, 0x190, 0x1a0, 0x1c0), so this single bit makes the next pass read all
                // seven values and run the setup block.
                mDirtyFlags = 0x100L;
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
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.notification.presentation.createnotification.overrun.CreateOverrunNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.notification.presentation.createnotification.overrun.CreateOverrunNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is also part of every group mask, so a new view model re-reads and re-registers
            // all seven values but skips the 0x100 setup.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registration order: 0 locations, 1 devices, 2 threshold, 3 selected
        // device, 4 type, 5 save-enabled, 6 selected location; these set bits 0x1 through 0x40 in
        // turn. Only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                return onLocationsChanged(fieldId);
            case 1 :
                return onDevicesChanged(fieldId);
            case 2 :
                return onThresholdPercentageChanged(fieldId);
            case 3 :
                return onSelectedDeviceChanged(fieldId);
            case 4 :
                return onNotificationTypeChanged(fieldId);
            case 5 :
                return onSaveEnabledChanged(fieldId);
            case 6 :
                // viewModel.selectedLocation
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onLocationsChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDevicesChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThresholdPercentageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedDeviceChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNotificationTypeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSaveEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits and
        // trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateOverrunNotificationViewModel viewModel = mViewModel;
        List viewModelValidThresholds = null;
        Location viewModelSelectedLocationGetValue = null;
        boolean viewModelSelectedLocationJavaLangObjectNull = false;
        LiveData<Device> viewModelSelectedDevice = null;
        java.lang.String tvPercentageIndicatorAndroidStringViewModelThresholdPercentageGetValueJavaLangObjectNull = null;
        boolean viewModelSelectedDeviceJavaLangObjectNull = false;
        boolean viewModelIsSaveEnabledValue = false;
        LiveData<Location> viewModelSelectedLocation = null;
        List<Device> viewModelDevicesValue = null;
        LiveData<List<Device>> viewModelDevices = null;
        LiveData<OverrunTriggerType> viewModelNotificationType = null;
        Drawable mboundView0Icon = null;
        java.lang.String mboundView0Title = null;
        java.lang.String tvPercentageIndicatorAndroidStringViewModelThresholdPercentageGetValueToString = null;
        int viewModelThresholdPercentageInt0 = 0;
        LiveData<Boolean> viewModelIsSaveEnabled = null;
        LiveData<List<Location>> viewModelLocations = null;
        List<Location> viewModelLocationsValue = null;
        java.lang.Integer viewModelThresholdPercentageGetValue = null;
        MutableLiveData<Integer> viewModelThresholdPercentage = null;
        OverrunTriggerType viewModelNotificationTypeGetValue = null;
        Device viewModelSelectedDeviceGetValue = null;
        boolean viewModelNotificationTypeDaily = false;

        // The threshold steps come from a static on OverrunTrigger and do not depend on the view
        // model, so they are read only on the setup pass.
        if ((dirtyFlags & 0x100L) != 0) {
            // read OverrunTrigger.VALID_THRESHOLDS
            viewModelValidThresholds = OverrunTrigger.getVALID_THRESHOLDS();
        }

        // 0x1ff covers bits 0 to 8, which is every bit that the notify paths can set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLocations()
                    viewModelLocations = viewModel.getLocations();
                }
                // Points registration id 0 at the current locations LiveData; when that is null,
                // the previous registration is replaced with nothing.
                updateLiveDataRegistration(0, viewModelLocations);


                if (viewModelLocations != null) {
                    // read viewModel.getLocations().getValue()
                    viewModelLocationsValue = viewModelLocations.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDevices()
                    viewModelDevices = viewModel.getDevices();
                }
                updateLiveDataRegistration(1, viewModelDevices);


                if (viewModelDevices != null) {
                    // read viewModel.getDevices().getValue()
                    viewModelDevicesValue = viewModelDevices.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getThresholdPercentage()
                    viewModelThresholdPercentage = viewModel.getThresholdPercentage();
                }
                updateLiveDataRegistration(2, viewModelThresholdPercentage);


                if (viewModelThresholdPercentage != null) {
                    // read viewModel.getThresholdPercentage().getValue()
                    viewModelThresholdPercentageGetValue = viewModelThresholdPercentage.getValue();
                }


                // read ViewModelThresholdPercentage.getValue()
                viewModelThresholdPercentageInt0 = ViewDataBinding.safeUnbox(viewModelThresholdPercentageGetValue);


                // Example: a value of 80 gives progress 80 and the text "80%". A null value makes
                // safeUnbox give progress 0.
                if (viewModelThresholdPercentageGetValue != null) {
                    // read ViewModelThresholdPercentage.getValue().toString()
                    tvPercentageIndicatorAndroidStringViewModelThresholdPercentageGetValueToString = viewModelThresholdPercentageGetValue.toString();
                }

                // read @{ViewModelThresholdPercentage.getValue().toString + '%'}
                tvPercentageIndicatorAndroidStringViewModelThresholdPercentageGetValueJavaLangObjectNull = (tvPercentageIndicatorAndroidStringViewModelThresholdPercentageGetValueToString) + ("%");
            }
            // Whether a device is selected later decides the visibility of the seek bar and both
            // threshold labels.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedDevice()
                    viewModelSelectedDevice = viewModel.getSelectedDevice();
                }
                updateLiveDataRegistration(3, viewModelSelectedDevice);


                if (viewModelSelectedDevice != null) {
                    // read viewModel.getSelectedDevice().getValue()
                    viewModelSelectedDeviceGetValue = viewModelSelectedDevice.getValue();
                }


                // read ViewModelSelectedDevice.getValue() != null
                viewModelSelectedDeviceJavaLangObjectNull = (viewModelSelectedDeviceGetValue) != (null);
            }
            // DAILY selects the daily title and one drawable id. Any other type, including a null
            // value or a missing view model, selects the quarterly title and the other drawable
            // id.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNotificationType()
                    viewModelNotificationType = viewModel.getNotificationType();
                }
                updateLiveDataRegistration(4, viewModelNotificationType);


                if (viewModelNotificationType != null) {
                    // read viewModel.getNotificationType().getValue()
                    viewModelNotificationTypeGetValue = viewModelNotificationType.getValue();
                }


                // read viewModel.notificationType.getValue() == DAILY
                viewModelNotificationTypeDaily = (viewModelNotificationTypeGetValue) == (OverrunTriggerType.DAILY);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelNotificationTypeDaily) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }



                // read viewModel.notificationType.getValue() == DAILY ? daily title : other title
                mboundView0Title = ((viewModelNotificationTypeDaily) ? (mboundView0.getResources().getString(com.norriria.watts.R.string.notification_rule_daily_consumption_overrun)) : (mboundView0.getResources().getString(com.norriria.watts.R.string.notification_rule_quarterly_consumption_overrun)));
                // read viewModel.notificationType.getValue() == DAILY ? daily icon : other icon
                mboundView0Icon = AppCompatResources.getDrawable(mboundView0.getContext(), ((viewModelNotificationTypeDaily) ? (2131231138) : (2131231373)));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSaveEnabled()
                    viewModelIsSaveEnabled = viewModel.isSaveEnabled();
                }
                updateLiveDataRegistration(5, viewModelIsSaveEnabled);


                // read viewModel.isSaveEnabled().getValue()
                viewModelIsSaveEnabledValue = ViewDataBinding.safeUnbox(viewModelIsSaveEnabled != null ? viewModelIsSaveEnabled.getValue() : null);
            }
            // Whether a location is selected later decides the visibility of the device picker and
            // its header.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedLocation()
                    viewModelSelectedLocation = viewModel.getSelectedLocation();
                }
                updateLiveDataRegistration(6, viewModelSelectedLocation);


                if (viewModelSelectedLocation != null) {
                    // read viewModel.getSelectedLocation().getValue()
                    viewModelSelectedLocationGetValue = viewModelSelectedLocation.getValue();
                }


                // read ViewModelSelectedLocation.getValue() != null
                viewModelSelectedLocationJavaLangObjectNull = (viewModelSelectedLocationGetValue) != (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            this.deviceSelect.setDevices(viewModelDevicesValue);
        }
        // One-time setup: the three callbacks, the seek bar listener and the bar's allowed steps.
        if ((dirtyFlags & 0x100L) != 0) {

            this.deviceSelect.setOnSelect(mCallback21);
            this.locationSelect.setOnSelect(mCallback22);
            this.mboundView0.setOnConfirm(mCallback23);
            ListSeekBar.setListeners(this.sbThreshold, thresholdSeekBarListener);
            // This block comes before the setProgress call further down, so on the first pass the
            // bar already has its steps when it receives its progress.
            this.sbThreshold.setSteps(viewModelValidThresholds);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.deviceSelect.setSelected(viewModelSelectedDeviceGetValue);
            // The seek bar uses setVisibleGone while the two labels use setIsVisible; all three
            // receive whether a device is selected.
            com.norriria.watts.util.DatabindingAdaptersKt.setVisibleGone(this.sbThreshold, viewModelSelectedDeviceJavaLangObjectNull);
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.tvPercentageIndicator, viewModelSelectedDeviceJavaLangObjectNull);
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.tvSelectThreshold, viewModelSelectedDeviceJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The device picker and its header depend only on the selected location, so they stay
            // hidden while no location is selected or no view model is set.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.deviceSelect, viewModelSelectedLocationJavaLangObjectNull);
            this.locationSelect.setSelected(viewModelSelectedLocationGetValue);
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.tvHeaderSelectDevice, viewModelSelectedLocationJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.locationSelect.setLocations(viewModelLocationsValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView0.setCanSave(viewModelIsSaveEnabledValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView0.setIcon(mboundView0Icon);
            this.mboundView0.setTitle(mboundView0Title);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Progress and text are updated together from the same threshold read, so they always
            // show the same value.
            ListSeekBar.setProgress(this.sbThreshold, viewModelThresholdPercentageInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercentageIndicator, tvPercentageIndicatorAndroidStringViewModelThresholdPercentageGetValueJavaLangObjectNull);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSelect(int sourceId , com.norriria.watts.feature.user.domain.model.Location callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norriria.watts.feature.notification.presentation.createnotification.overrun.CreateOverrunNotificationViewModel viewModel = mViewModel;



        // A location pick made while no view model is set is dropped; sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSelectLocation(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norriria.watts.feature.notification.presentation.createnotification.overrun.CreateOverrunNotificationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A confirm click made while no view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCreateNotification();
        }
    }
    /**
     * Receives device picks from mCallback21, which is the only OnSelectListener1 instance here.
     */
    @Override
    public final void _internalCallbackOnSelect1(int sourceId , com.norriria.watts.feature.user.domain.model.Device callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norriria.watts.feature.notification.presentation.createnotification.overrun.CreateOverrunNotificationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A device pick made while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSelectDevice(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locations
        flag 1 (0x2L): viewModel.devices
        flag 2 (0x4L): viewModel.thresholdPercentage
        flag 3 (0x8L): viewModel.selectedDevice
        flag 4 (0x10L): viewModel.notificationType
        flag 5 (0x20L): viewModel.saveEnabled
        flag 6 (0x40L): viewModel.selectedLocation
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.notificationType.getValue() != DAILY
        flag 10 (0x400L): viewModel.notificationType.getValue() == DAILY
        flag 11 (0x800L): viewModel.notificationType.getValue() != DAILY
        flag 12 (0x1000L): viewModel.notificationType.getValue() == DAILY
    flag mapping end*/
}
