/*
 * Drives the status-change notification screen from six LiveData sources on its view model:
 * locations, devices, selected device, notification type, save enabled and selected location.
 * setViewModel and the LiveData callbacks only set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then reads each source whose bit is set and re-registers it under its slot, so
 * onFieldChange maps the next change back to the same bit, and writes the values into the two
 * selectors and the card. The notification type picks the card's title and icon. Whether a
 * location is selected decides the visibility of the device selector and its header. Three
 * listener objects send user actions back to the view model.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norriria.watts.BR;
import com.norriria.watts.R;

public class FragmentCreateStatusChangeNotificationBindingImpl extends FragmentCreateStatusChangeNotificationBinding implements com.norriria.watts.generated.callback.OnSelectListener1.Listener, com.norriria.watts.generated.callback.OnClickListener.Listener, com.norriria.watts.generated.callback.OnSelectListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the location header is located by id, and it lands in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.tvHeader_selectLocation, 4);
    }
    // bits of the observed fields and variables that still need binding
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final com.norriria.watts.feature.notification.presentation.components.NewNotificationCard mboundView0;
    /**
     * Listener source ids are 3 for a device selection, 1 for the confirm click and 2 for a
     * location selection.
     */
    @Nullable
    public final com.norriria.watts.generated.callback.OnSelectListener1 mCallback5;
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback4;
    @Nullable
    public final com.norriria.watts.generated.callback.OnSelectListener mCallback3;

    public FragmentCreateStatusChangeNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five view slots: 0 card, 1 location selector, 2 device header, 3
        // device selector and 4 location header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentCreateStatusChangeNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData slots, one more than the five views mapped above,
        // so the two counts are not interchangeable.
        super(bindingComponent, root, 6
            , (com.norriria.watts.feature.notification.presentation.components.DeviceSelect) bindings[3]
            , (com.norriria.watts.feature.notification.presentation.components.LocationSelect) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are cleared on the four views that were mapped by tag. The location header, found
        // by id, is left as is.
        this.deviceSelect.setTag(null);
        this.locationSelect.setTag(null);
        this.mboundView0 = (com.norriria.watts.feature.notification.presentation.components.NewNotificationCard) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeaderSelectDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.norriria.watts.generated.callback.OnSelectListener1(this, 3);
        mCallback4 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.norriria.watts.generated.callback.OnSelectListener(this, 2);
        // Runs after the listeners exist, because the first pass attaches them. Before this call
        // mDirtyFlags holds all ones.
        invalidateAll();
    }

    /**
     * Bits: 0x1 locations, 0x2 devices, 0x4 selected device, 0x8 notification type, 0x10 save
     * enabled, 0x20 selected location, 0x40 view model, 0x80 full rebind. Every mask in
     * executeBindings includes 0x80, so this single bit refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a pass is still owed.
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
        // 95 is this layout's viewModel variable id. Any other id returns false and changes
        // nothing.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.notification.presentation.createnotification.statuschange.CreateStatusChangeNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.notification.presentation.createnotification.statuschange.CreateStatusChangeNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every value mask, so a new or null view model re-reads all six
            // sources and moves their registrations. The listener block at 0x80 is not rerun.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 locations, 1 devices, 2
        // selected device, 3 notification type, 4 save enabled, 5 selected location. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocations(fieldId);
            case 1 :
                return onChangeViewModelDevices(fieldId);
            case 2 :
                return onChangeViewModelSelectedDevice(fieldId);
            case 3 :
                return onChangeViewModelNotificationType(fieldId);
            case 4 :
                return onChangeViewModelIsSaveEnabled(fieldId);
            case 5 :
                return onChangeViewModelSelectedLocation(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLocations(int fieldId) {
        // A LiveData change arrives as BR._all. Only that id marks the bit and returns true, which
        // lets the framework request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDevices(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedDevice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNotificationType(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSaveEnabled(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20. That bit drives both the location selector's selection and the
     * visibility of the device selector and its header.
     */
    private boolean onChangeViewModelSelectedLocation(int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock, so changes that arrive during view
        // updates set fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values start as null or false. With no view model the lists and selections are null,
        // save is false and the type comparison is false.
        androidx.lifecycle.LiveData<java.util.List<com.norriria.watts.feature.user.domain.model.Location>> viewModelLocationsFlow = null;
        java.util.List<com.norriria.watts.feature.user.domain.model.Location> viewModelLocationsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.norriria.watts.feature.user.domain.model.Device>> viewModelDevicesFlow = null;
        java.util.List<com.norriria.watts.feature.user.domain.model.Device> viewModelDevicesGetValue = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.user.domain.model.Device> viewModelSelectedDevice = null;
        com.norriria.watts.feature.user.domain.model.Device viewModelSelectedDeviceGetValue = null;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType> viewModelNotificationType = null;
        com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType viewModelNotificationTypeGetValue = null;
        boolean viewModelNotificationTypeGreenToYellow = false;
        java.lang.String viewModelNotificationTypeTitle = null;
        android.graphics.drawable.Drawable viewModelNotificationTypeIcon = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaveEnabled = null;
        java.lang.Boolean viewModelIsSaveEnabledGetValueJavaLangObjectNull = null;
        boolean viewModelIsSaveEnabledGetValue = false;
        androidx.lifecycle.LiveData<com.norriria.watts.feature.user.domain.model.Location> viewModelSelectedLocation = null;
        com.norriria.watts.feature.user.domain.model.Location viewModelSelectedLocationGetValue = null;
        boolean viewModelSelectedLocationJavaLangObjectNull = false;
        com.norriria.watts.feature.notification.presentation.createnotification.statuschange.CreateStatusChangeNotificationViewModel viewModel = mViewModel;

        // 0xc1 is 0x80 full rebind, 0x40 view model and 0x1 locations. A lone locations change
        // sets 0x1, and among the value blocks only this one runs, followed by setLocations.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.locations
                    viewModelLocationsFlow = viewModel.getLocations();
                }
                // Registering null when there is no view model drops the observer left from the
                // previous source in slot 0.
                updateLiveDataRegistration(0, viewModelLocationsFlow);


                if (viewModelLocationsFlow != null) {
                    // read viewModel.locations.getValue()
                    viewModelLocationsGetValue = viewModelLocationsFlow.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.devices
                    viewModelDevicesFlow = viewModel.getDevices();
                }
                // Slot 1 maps changes in the device list back to bit 0x2, which only the device
                // selector's list depends on.
                updateLiveDataRegistration(1, viewModelDevicesFlow);


                if (viewModelDevicesFlow != null) {
                    // read viewModel.devices.getValue()
                    viewModelDevicesGetValue = viewModelDevicesFlow.getValue();
                }
        }
        // The selected device is re-read only for its own bit, a new view model or a full rebind.
        if ((dirtyFlags & 0xc4L) != 0) {




                if (viewModel != null) {
                    // read viewModel.selectedDevice
                    viewModelSelectedDevice = viewModel.getSelectedDevice();
                }
                updateLiveDataRegistration(2, viewModelSelectedDevice);


                if (viewModelSelectedDevice != null) {
                    // read viewModel.selectedDevice.getValue()
                    viewModelSelectedDeviceGetValue = viewModelSelectedDevice.getValue();
                }
        }
        // The notification type decides the card's title and icon. GREEN_TO_YELLOW gives the
        // goes-to-yellow string with ic_notifications. Any other value, null included, gives the
        // goes-to-red string with ic_notifications_critical. Both choices are resolved from the
        // card's own resources and context.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.notificationType
                    viewModelNotificationType = viewModel.getNotificationType();
                }
                updateLiveDataRegistration(3, viewModelNotificationType);


                if (viewModelNotificationType != null) {
                    // read viewModel.notificationType.getValue()
                    viewModelNotificationTypeGetValue = viewModelNotificationType.getValue();
                }


                // read viewModel.notificationType.getValue() == com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType.GREEN_TO_YELLOW
                viewModelNotificationTypeGreenToYellow = (viewModelNotificationTypeGetValue) == (com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType.GREEN_TO_YELLOW);
            // The chosen branch is recorded in the local flag copy only: 0xa00 (0x800 | 0x200) for
            // green-to-yellow and 0x500 (0x400 | 0x100) otherwise. mDirtyFlags is not touched.
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelNotificationTypeGreenToYellow) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }


                // read (viewModel.notificationType.getValue() == GREEN_TO_YELLOW) ? (mboundView0.getResources().getString(R.string.fragment_create_notifications_status_change_notification_type_goes_to_yellow)) : (mboundView0.getResources().getString(R.string.fragment_create_notifications_status_change_notification_type_goes_to_red))
                viewModelNotificationTypeTitle = ((viewModelNotificationTypeGreenToYellow) ? (mboundView0.getResources().getString(R.string.fragment_create_notifications_status_change_notification_type_goes_to_yellow)) : (mboundView0.getResources().getString(R.string.fragment_create_notifications_status_change_notification_type_goes_to_red)));
                // read (viewModel.notificationType.getValue() == GREEN_TO_YELLOW) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ic_notifications)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ic_notifications_critical))
                viewModelNotificationTypeIcon = ((viewModelNotificationTypeGreenToYellow) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ic_notifications)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ic_notifications_critical)));
        }
        // 0xd0 covers full rebind, a new view model or a save-enabled change. A missing source or
        // a null value ends as false through safeUnbox.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSaveEnabled
                    viewModelIsSaveEnabled = viewModel.isSaveEnabled();
                }
                updateLiveDataRegistration(4, viewModelIsSaveEnabled);


                if (viewModelIsSaveEnabled != null) {
                    // read viewModel.isSaveEnabled.getValue()
                    viewModelIsSaveEnabledGetValueJavaLangObjectNull = viewModelIsSaveEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnabled.getValue())
                viewModelIsSaveEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnabledGetValueJavaLangObjectNull);
        }
        // 0xe0 covers full rebind, a new view model or a selected-location change. The non-null
        // test computed here also feeds the device-picker visibility below.
        if ((dirtyFlags & 0xe0L) != 0) {




                if (viewModel != null) {
                    // read viewModel.selectedLocation
                    viewModelSelectedLocation = viewModel.getSelectedLocation();
                }
                updateLiveDataRegistration(5, viewModelSelectedLocation);


                if (viewModelSelectedLocation != null) {
                    // read viewModel.selectedLocation.getValue()
                    viewModelSelectedLocationGetValue = viewModelSelectedLocation.getValue();
                }


                // read (viewModel.selectedLocation.getValue()) != (null)
                viewModelSelectedLocationJavaLangObjectNull = ((viewModelSelectedLocationGetValue) != (null));
        }
        // Writes follow all reads. Each reuses the mask of its value block, so only the views
        // affected by the changed bits are touched.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.deviceSelect.setDevices(viewModelDevicesGetValue);
        }
        // Tested against 0x80 alone, so listeners are attached on a full rebind but not when only
        // the view model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.deviceSelect.setOnSelect(mCallback5);
            this.locationSelect.setOnSelect(mCallback3);
            this.mboundView0.setOnConfirm(mCallback4);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.deviceSelect.setSelected(viewModelSelectedDeviceGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The device selector and its header get the same flag through setIsVisible, so they
            // toggle together whenever the selected location becomes null or non-null.
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.deviceSelect, viewModelSelectedLocationJavaLangObjectNull);
            this.locationSelect.setSelected(viewModelSelectedLocationGetValue);
            com.norriria.watts.util.DatabindingAdaptersKt.setIsVisible(this.tvHeaderSelectDevice, viewModelSelectedLocationJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.locationSelect.setLocations(viewModelLocationsGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView0.setCanSave(viewModelIsSaveEnabledGetValue);
        }
        // Title and icon are updated together, from the same branch on the notification type.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView0.setIcon(viewModelNotificationTypeIcon);
            this.mboundView0.setTitle(viewModelNotificationTypeTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSelect1(int sourceId , com.norriria.watts.feature.user.domain.model.Device callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norriria.watts.feature.notification.presentation.createnotification.statuschange.CreateStatusChangeNotificationViewModel viewModel = mViewModel;



        // A device pick is forwarded only when a view model is bound; otherwise it is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSelectDevice(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norriria.watts.feature.notification.presentation.createnotification.statuschange.CreateStatusChangeNotificationViewModel viewModel = mViewModel;



        // The confirm click reaches onCreateNotification only while a view model is bound.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCreateNotification();
        }
    }
    @Override
    public final void _internalCallbackOnSelect(int sourceId , com.norriria.watts.feature.user.domain.model.Location callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norriria.watts.feature.notification.presentation.createnotification.statuschange.CreateStatusChangeNotificationViewModel viewModel = mViewModel;



        // The chosen location is passed on unchanged. The device controls react only after the
        // view model's selectedLocation LiveData changes and bit 0x20 triggers another pass.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSelectLocation(callbackArg_0);
        }
    }
}
