/*
 * Keeps the threshold-exceeded notification form in step with its view model through a dirty-flag
 * bitmask in which each observed view-model property owns one bit. Observers registered per slot
 * set their bit through onFieldChange, and executeBindings then refreshes only the views whose
 * bits are set. setViewModel sets bit 0x100 and invalidateAll sets bit 0x200. Every read group's
 * mask contains both bits, so either one re-reads every property, but only 0x200 installs
 * listeners and fixed field settings. Input flows back the other way: threshold edits are written
 * into viewModel.threshold, and the location, device and confirm callbacks call the view model's
 * select and create methods, doing nothing while no view model is set.
 */
package com.norriria.watts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norriria.watts.BR;
import com.norriria.watts.R;
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType;
import com.norriria.watts.feature.notification.presentation.components.NewNotificationCard;
import com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded.CreateConsumptionThresholdExceededNotificationViewModel;
import com.norriria.watts.feature.user.domain.model.Device;
import com.norriria.watts.feature.user.domain.model.Location;
import com.norriria.watts.util.DatabindingAdaptersKt;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements the three listener interfaces so that each callback object built in the constructor
 * can route an event back into the matching _internalCallback method below, together with its
 * source id.
 */
public class FragmentCreateConsumptionThresholdExceededNotificationBindingImpl extends FragmentCreateConsumptionThresholdExceededNotificationBinding implements com.norriria.watts.generated.callback.OnSelectListener1.Listener, com.norriria.watts.generated.callback.OnClickListener.Listener, com.norriria.watts.generated.callback.OnSelectListener.Listener {

    /**
     * Lists the views that have an id but no binding expression, so that mapBindings still places
     * them in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the header text view at slot 7, which the constructor passes to the base class as
        // its seventh view.
        sViewsWithIds.put(R.id.textView, 7);
    }
    // views
    @NonNull
    public final NewNotificationCard mboundView0;
    /**
     * Device-picker selection callback with source id 3; it leads to _internalCallbackOnSelect1.
     */
    @Nullable
    public final com.norriria.watts.generated.callback.OnSelectListener1 mCallback2;
    /**
     * Confirm callback for the card, with source id 1; it leads to _internalCallbackOnClick.
     */
    @Nullable
    public final com.norriria.watts.generated.callback.OnClickListener mCallback3;
    /**
     * Location-picker selection callback with source id 2; it leads to _internalCallbackOnSelect.
     */
    @Nullable
    public final com.norriria.watts.generated.callback.OnSelectListener mCallback1;
    // Inverse Binding Event Handlers
    public final androidx.databinding.InverseBindingListener etConsumptionExceededValueandroidTextAttr = new androidx.databinding.InverseBindingListener() {
        // Runs when the threshold text changes and copies the typed string into
        // viewModel.threshold. That LiveData is observed on slot 4, so the write sets bit 0x10 and
        // the text is bound back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.getThreshold()
            //         is viewModel.getThreshold().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConsumptionExceededValue);
            // localize variables for thread safety
            // viewModel
            com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded.CreateConsumptionThresholdExceededNotificationViewModel viewModel = mViewModel;
            // viewModel.getThreshold()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThreshold = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model attached, the typed text is simply not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelThreshold = viewModel.getThreshold();

                viewModelThreshold.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentCreateConsumptionThresholdExceededNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 8 views of the layout into an array, using sViewsWithIds for the view that
        // has no binding expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentCreateConsumptionThresholdExceededNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of observable slots (0 to 7) that onFieldChange and the
        // registration calls in executeBindings use; the casts pick each view from its slot in the
        // bindings array.
        super(bindingComponent, root, 8
            , (com.norriria.watts.feature.notification.presentation.components.DeviceSelect) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.norriria.watts.feature.notification.presentation.components.LocationSelect) bindings[1]
            , (com.norriria.watts.component.numberinputlayout.DecimalNumberInputLayoutWithValidation) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view, so the views no longer carry
        // layout markers.
        this.deviceSelect.setTag(null);
        this.etConsumptionExceededValue.setTag(null);
        this.locationSelect.setTag(null);
        this.mboundView0 = (NewNotificationCard) bindings[0];
        this.mboundView0.setTag(null);
        this.tilConsumptionExceededValue.setTag(null);
        this.tvHeaderSelectDevice.setTag(null);
        this.tvSelectThreshold.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norriria.watts.generated.callback.OnSelectListener1(this, 3);
        mCallback3 = new com.norriria.watts.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.norriria.watts.generated.callback.OnSelectListener(this, 2);
        // Marks everything dirty so that the first executeBindings reads every property and
        // installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x200 alone is enough, because every read mask in
                // executeBindings (0x301 through 0x380, plus 0x300) includes it, and it is the
                // only bit that gates listener setup.
                mDirtyFlags = 0x200L;
        }
        // Only schedules a pass; the views change when executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including bits from observers that fired
        // since the last pass.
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
        // 95 is the id that setViewModel also passes to notifyPropertyChanged, so this branch
        // handles the viewModel variable.
        if (95 == variableId) {
            setViewModel((com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded.CreateConsumptionThresholdExceededNotificationViewModel) variable);
        }
        else {
            // Any other id is reported as unhandled, so callers can tell this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded.CreateConsumptionThresholdExceededNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every read mask, so a new view model causes all of its properties
            // to be re-read and their observers re-registered. Listener setup under 0x200 is not
            // repeated.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observer slot to its handler. Slot n matches the first argument of the
        // registration call in executeBindings and sets bit 1<<n; for example, slot 4 is threshold
        // and sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLocations((androidx.lifecycle.LiveData<java.util.List<com.norriria.watts.feature.user.domain.model.Location>>) object, fieldId);
            case 1 :
                return onChangeViewModelDevices((androidx.lifecycle.LiveData<java.util.List<com.norriria.watts.feature.user.domain.model.Device>>) object, fieldId);
            case 2 :
                return onChangeViewModelNotificationType((kotlinx.coroutines.flow.StateFlow<com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSaveEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelThreshold((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedDevice((androidx.lifecycle.LiveData<com.norriria.watts.feature.user.domain.model.Device>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedDeviceUnit((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedLocation((androidx.lifecycle.LiveData<com.norriria.watts.feature.user.domain.model.Location>) object, fieldId);
        }
        // An unknown slot is not claimed, so no flags change and no rebind follows.
        return false;
    }
    /**
     * Bit 0x40 feeds the 0x340 group, which recomputes the unit-dependent threshold header.
     * Changes with any field id other than BR._all are ignored.
     */
    public final boolean onChangeViewModelSelectedDeviceUnit(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedDeviceUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDevices(androidx.lifecycle.LiveData<java.util.List<com.norriria.watts.feature.user.domain.model.Device>> ViewModelDevices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNotificationType(kotlinx.coroutines.flow.StateFlow<com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType> ViewModelNotificationType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSaveEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x310 group, which writes the threshold string into the edit field.
     */
    public final boolean onChangeViewModelThreshold(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThreshold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedDevice(androidx.lifecycle.LiveData<com.norriria.watts.feature.user.domain.model.Device> ViewModelSelectedDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLocations(androidx.lifecycle.LiveData<java.util.List<com.norriria.watts.feature.user.domain.model.Location>> ViewModelLocations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the 0x380 group, which drives the location picker selection and the
     * visibility of the device picker.
     */
    private boolean onChangeViewModelSelectedLocation(androidx.lifecycle.LiveData<com.norriria.watts.feature.user.domain.model.Location> ViewModelSelectedLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever there is no view model or a property is null: null lists
        // and selections, a maximum of 0.0, and false for the booleans.
        List<Location> viewModelLocationsGetValue = null;
        List<Device> viewModelDevicesGetValue = null;
        double viewModelMaximumThreshold = 0.0;
        java.lang.String viewModelNotificationTypeTitle = null;
        boolean viewModelIsSaveEnabled = false;
        java.lang.String viewModelThresholdGetValue = null;
        Device viewModelSelectedDeviceGetValue = null;
        boolean viewModelSelectedDeviceGetValueNotNull = false;
        int viewModelSelectedDeviceUnitGetValue = 0;
        boolean viewModelSelectedDeviceUnitGetValuePositive = false;
        Location viewModelSelectedLocationGetValue = null;
        boolean viewModelSelectedLocationGetValueNotNull = false;
        java.lang.String selectedDeviceUnitText = null;
        java.lang.String tvSelectThresholdText = null;
        CreateConsumptionThresholdExceededNotificationViewModel viewModel = mViewModel;

        // 0x3ff covers bits 0 to 9, meaning any observed property, a new view model, or a full
        // invalidate.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each group mask is its own bit plus 0x300. For example, 0x301 is the locations bit,
            // so this block runs when locations change, when the view model is replaced, or on
            // invalidateAll.
            if ((dirtyFlags & 0x301L) != 0) {
                    LiveData<List<Location>> viewModelLocations = null;

                    if (viewModel != null) {
                        // read viewModel.locations
                        viewModelLocations = viewModel.getLocations();
                    }
                    // Registers the observer again on each pass, so a LiveData swapped in by a new
                    // view model is observed on slot 0; a null value leaves the slot without a
                    // source.
                    updateLiveDataRegistration(0, viewModelLocations);


                    if (viewModelLocations != null) {
                        // read viewModel.locations.getValue()
                        viewModelLocationsGetValue = viewModelLocations.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    LiveData<List<Device>> viewModelDevices = null;

                    if (viewModel != null) {
                        // read viewModel.devices
                        viewModelDevices = viewModel.getDevices();
                    }
                    updateLiveDataRegistration(1, viewModelDevices);


                    if (viewModelDevices != null) {
                        // read viewModel.devices.getValue()
                        viewModelDevicesGetValue = viewModelDevices.getValue();
                    }
            }
            // The maximum threshold is not observed. It is read only when the view model is set or
            // everything is invalidated, so later changes to it do not reach the field.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMaximumThreshold()
                        viewModelMaximumThreshold = viewModel.getMaximumThreshold();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    StateFlow<ThresholdExceededTriggerType> viewModelNotificationType = null;
                    ThresholdExceededTriggerType viewModelNotificationTypeGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.notificationType
                        viewModelNotificationType = viewModel.getNotificationType();
                    }
                    // Registers the StateFlow on slot 2 through the Kotlin helper, so new
                    // emissions set bit 0x4 in the same way as the LiveData slots.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelNotificationType);


                    if (viewModelNotificationType != null) {
                        // read viewModel.notificationType.getValue()
                        viewModelNotificationTypeGetValue = viewModelNotificationType.getValue();
                    }


                    // read viewModel.notificationType.getValue() == ThresholdExceededTriggerType.HOURLY
                    boolean viewModelNotificationTypeHourly = viewModelNotificationTypeGetValue == ThresholdExceededTriggerType.HOURLY;
                    // A null type, for example when no view model is set, compares unequal to
                    // HOURLY, so the daily title is chosen.
                    if (viewModelNotificationTypeHourly) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }


                    // hourly or daily title of the notification card
                    viewModelNotificationTypeTitle = mboundView0.getResources().getString(viewModelNotificationTypeHourly ? com.norriria.watts.R.string.notification_rule_title_hourly_threshold_exceeded : com.norriria.watts.R.string.notification_rule_title_daily_threshold_exceeded);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    LiveData<java.lang.Boolean> viewModelIsSaveEnabled1 = null;

                    if (viewModel != null) {
                        // read viewModel.isSaveEnabled
                        viewModelIsSaveEnabled1 = viewModel.isSaveEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsSaveEnabled1);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSaveEnabled.getValue())
                    viewModelIsSaveEnabled = ViewDataBinding.safeUnbox(viewModelIsSaveEnabled1 != null ? viewModelIsSaveEnabled1.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    LiveData<java.lang.String> viewModelThreshold = null;

                    if (viewModel != null) {
                        // read viewModel.threshold
                        viewModelThreshold = viewModel.getThreshold();
                    }
                    updateLiveDataRegistration(4, viewModelThreshold);


                    if (viewModelThreshold != null) {
                        // read viewModel.threshold.getValue()
                        viewModelThresholdGetValue = viewModelThreshold.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    LiveData<Device> viewModelSelectedDevice = null;

                    if (viewModel != null) {
                        // read viewModel.selectedDevice
                        viewModelSelectedDevice = viewModel.getSelectedDevice();
                    }
                    updateLiveDataRegistration(5, viewModelSelectedDevice);


                    if (viewModelSelectedDevice != null) {
                        // read viewModel.selectedDevice.getValue()
                        viewModelSelectedDeviceGetValue = viewModelSelectedDevice.getValue();
                    }


                    // read viewModel.selectedDevice.getValue() != null
                    viewModelSelectedDeviceGetValueNotNull = (viewModelSelectedDeviceGetValue) != (null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    LiveData<java.lang.Integer> viewModelSelectedDeviceUnit = null;

                    if (viewModel != null) {
                        // read viewModel.selectedDeviceUnit
                        viewModelSelectedDeviceUnit = viewModel.getSelectedDeviceUnit();
                    }
                    updateLiveDataRegistration(6, viewModelSelectedDeviceUnit);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedDeviceUnit.getValue())
                    viewModelSelectedDeviceUnitGetValue = ViewDataBinding.safeUnbox(viewModelSelectedDeviceUnit != null ? viewModelSelectedDeviceUnit.getValue() : null);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedDeviceUnit.getValue()) > 0
                    viewModelSelectedDeviceUnitGetValuePositive = (viewModelSelectedDeviceUnitGetValue) > (0);
                    // A positive value is used as a string resource id. It sets 0x800 so the
                    // lookup below runs; for 0 or a negative value, 0x400 is set instead and no
                    // lookup runs.
                    if(viewModelSelectedDeviceUnitGetValuePositive) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    LiveData<Location> viewModelSelectedLocation = null;

                    if (viewModel != null) {
                        // read viewModel.selectedLocation
                        viewModelSelectedLocation = viewModel.getSelectedLocation();
                    }
                    updateLiveDataRegistration(7, viewModelSelectedLocation);


                    if (viewModelSelectedLocation != null) {
                        // read viewModel.selectedLocation.getValue()
                        viewModelSelectedLocationGetValue = viewModelSelectedLocation.getValue();
                    }


                    // read viewModel.selectedLocation.getValue() != null
                    viewModelSelectedLocationGetValueNotNull = (viewModelSelectedLocationGetValue) != (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // read context.getString(viewModel.selectedDeviceUnit.getValue())
                selectedDeviceUnitText = getRoot().getContext().getString(viewModelSelectedDeviceUnitGetValue);
        }
        // Formats the threshold header with the unit text. When the unit is not positive,
        // selectedDeviceUnitText stays null, and the ternary keeps that null out of the format
        // arguments.
        if ((dirtyFlags & 0x340L) != 0) {

                // unit text is only filled in when a unit resource is set
                tvSelectThresholdText = tvSelectThreshold.getResources().getString(com.norriria.watts.R.string.notification_rule_select_threshold_with_unit, viewModelSelectedDeviceUnitGetValuePositive ? selectedDeviceUnitText : "");
        }
        if ((dirtyFlags & 0x302L) != 0) {

                // Replaces the picker's device list; a null list is passed through unchanged.
                this.deviceSelect.setDevices(viewModelDevicesGetValue);
        }
        // Runs only after invalidateAll, not after setViewModel alone. It installs the callbacks
        // and inverse listener, the card icon, the lower bound of 0.0, and the error text shown
        // when the value exceeds the maximum.
        if ((dirtyFlags & 0x200L) != 0) {

                this.deviceSelect.setOnSelect(mCallback2);
                // Hooks etConsumptionExceededValueandroidTextAttr in as the text-change listener,
                // so each edit is pushed into viewModel.threshold.
                TextViewBindingAdapter.setTextWatcher(this.etConsumptionExceededValue, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etConsumptionExceededValueandroidTextAttr);
                this.locationSelect.setOnSelect(mCallback1);
                this.mboundView0.setIcon(AppCompatResources.getDrawable(mboundView0.getContext(), 2131231326));
                this.mboundView0.setOnConfirm(mCallback3);
                // The upper bound is set separately from viewModel.getMaximumThreshold() under
                // mask 0x300.
                this.tilConsumptionExceededValue.setValueMin(0.0);
                this.tilConsumptionExceededValue.setValueMaxNumberExceededErrorMessage(tilConsumptionExceededValue.getResources().getString(com.norriria.watts.R.string.notification_threshold_max_value_exceeded_error));
        }
        // Shows the threshold input only once a device is selected. For example, with a location
        // chosen but no device, deviceSelect is visible while the threshold field stays hidden.
        if ((dirtyFlags & 0x320L) != 0) {

                this.deviceSelect.setSelected(viewModelSelectedDeviceGetValue);
                DatabindingAdaptersKt.setIsVisible(this.tilConsumptionExceededValue, viewModelSelectedDeviceGetValueNotNull);
                DatabindingAdaptersKt.setIsVisible(this.tvSelectThreshold, viewModelSelectedDeviceGetValueNotNull);
        }
        // Clearing the location hides the device picker and its header, and selects null in the
        // location picker.
        if ((dirtyFlags & 0x380L) != 0) {

                DatabindingAdaptersKt.setIsVisible(this.deviceSelect, viewModelSelectedLocationGetValueNotNull);
                this.locationSelect.setSelected(viewModelSelectedLocationGetValue);
                DatabindingAdaptersKt.setIsVisible(this.tvHeaderSelectDevice, viewModelSelectedLocationGetValueNotNull);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // TextViewBindingAdapter.setText leaves the field alone when its content already
                // matches, so writing back the value that the inverse listener just stored does
                // not reset the cursor or loop.
                TextViewBindingAdapter.setText(this.etConsumptionExceededValue, viewModelThresholdGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                this.locationSelect.setLocations(viewModelLocationsGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                // The card's save action follows viewModel.isSaveEnabled, and is false when that
                // is absent.
                this.mboundView0.setCanSave(viewModelIsSaveEnabled);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // Sets the hourly or daily title chosen in the 0x304 group.
                this.mboundView0.setTitle(viewModelNotificationTypeTitle);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // Without a view model this is 0.0, the same as the lower bound set under 0x200.
                this.tilConsumptionExceededValue.setValueMax(viewModelMaximumThreshold);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                TextViewBindingAdapter.setText(this.tvSelectThreshold, tvSelectThresholdText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnSelect1(int sourceId , com.norriria.watts.feature.user.domain.model.Device callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded.CreateConsumptionThresholdExceededNotificationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A device chosen in the picker goes to onSelectDevice; with no view model, the choice is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSelectDevice(callbackArg_0);
        }
    }
    /**
     * The card's confirm action calls onCreateNotification, and does nothing while no view model
     * is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded.CreateConsumptionThresholdExceededNotificationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCreateNotification();
        }
    }
    /**
     * A location chosen in the picker goes to onSelectLocation; with no view model, the choice is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnSelect(int sourceId , com.norriria.watts.feature.user.domain.model.Location callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded.CreateConsumptionThresholdExceededNotificationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSelectLocation(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.locations
        flag 1 (0x2L): viewModel.devices
        flag 2 (0x4L): viewModel.notificationType
        flag 3 (0x8L): viewModel.isSaveEnabled
        flag 4 (0x10L): viewModel.threshold
        flag 5 (0x20L): viewModel.selectedDevice
        flag 6 (0x40L): viewModel.selectedDeviceUnit
        flag 7 (0x80L): viewModel.selectedLocation
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.selectedDeviceUnit.getValue() > 0 is false
        flag 11 (0x800L): viewModel.selectedDeviceUnit.getValue() > 0 is true
        flag 12 (0x1000L): viewModel.notificationType == HOURLY is false
        flag 13 (0x2000L): viewModel.notificationType == HOURLY is true
    flag mapping end*/
}
