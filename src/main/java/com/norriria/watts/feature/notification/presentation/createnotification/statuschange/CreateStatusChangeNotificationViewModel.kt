/*
 * Drives a form that creates a status-change notification: the caller sets a trigger type, the
 * user picks a location and then a device, and saving stores a trigger unless an identical one
 * already exists. The type feeds the location stream, the chosen location feeds the device list,
 * and the chosen device together with the type decides whether saving is enabled. Selections live
 * in MutableLiveData and are read back when saving, so setType must be called before locations
 * appear or a save can succeed. Results are posted wrapped in Event on onSuccess or error.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.statuschange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.fold
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.notification.domain.exception.TriggerAlreadyExistsException
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTrigger
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.feature.notification.domain.usecase.CheckIfNotificationTriggerExistsUseCase
import com.norriria.watts.feature.notification.domain.usecase.CreateNotificationTriggerUseCase
import com.norriria.watts.feature.notification.domain.usecase.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class CreateStatusChangeNotificationViewModel @Inject constructor(
    private val observeRuleAvailableLocationsWithFilteredDevicesUseCase: ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase,
    private val createNotificationRuleUseCase: CreateNotificationTriggerUseCase,
    private val checkIfNotificationExistsUseCase: CheckIfNotificationTriggerExistsUseCase
) : ViewModel() {

    private val _notificationType = MutableLiveData<StatusChangeTriggerType>()
    val notificationType: LiveData<StatusChangeTriggerType> get() = _notificationType

    /**
     * flatMapLatest cancels the previous use-case observation whenever setType posts a new type,
     * so the locations always reflect the latest type. Nothing flows until the first setType,
     * because the source LiveData starts without a value.
     */
    private val locationsFlow = _notificationType.asFlow().flatMapLatest { triggerType ->
        observeRuleAvailableLocationsWithFilteredDevicesUseCase(triggerType)
    }

    /**
     * This LiveData and the init block each collect locationsFlow, so each one runs its own
     * upstream observation.
     */
    val locations = locationsFlow.asLiveData()

    private val _selectedLocation = MutableLiveData<Location?>(null)
    val selectedLocation: LiveData<Location?> get() = _selectedLocation

    /**
     * This is null both when no location is chosen and when the chosen location's devices list is
     * null.
     */
    val devices = _selectedLocation.map { location -> location?.devices }

    private val _selectedDevice = MutableLiveData<Device?>(null)
    val selectedDevice: LiveData<Device?> get() = _selectedDevice

    /**
     * combineTransform emits only once both sources have a value. The device source starts at
     * null, but the type has no value until setType, so isSaveEnabled stays unset until then.
     * Example: a set type and a chosen device give true; picking a location with two devices
     * clears the device and gives false.
     */
    val isSaveEnabled = _selectedDevice.asFlow()
        .combineTransform<Device?, StatusChangeTriggerType, Boolean>(_notificationType.asFlow()) { device, type ->
            emit(device != null && type != null)
        }.asLiveData()

    private val _onSuccess = MutableLiveData<Event<Unit>>()
    val onSuccess: LiveData<Event<Unit>> get() = _onSuccess

    private val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> get() = _error

    init {
        // Preselect the location when only one is available
        viewModelScope.launch {
            // This runs on every emission, so a later one-location list selects that location
            // again and resets the device choice. A list with zero or several locations leaves the
            // current selection untouched.
            locationsFlow.collect { locations ->
                if (locations.size == 1) onSelectLocation(locations.first())
            }
        }
    }

    fun onCreateNotification() {
        // Reads the current values instead of isSaveEnabled, so a call while saving is disabled
        // ends in the "Missing data" error rather than doing nothing.
        val device = selectedDevice.value
        val type = _notificationType.value

        if (device == null || type == null) {
            _error.value = Event(Exception("Missing data"))
            return
        }

        // The device's id is wrapped as DeviceId, and the third argument is always true for
        // triggers built here.
        val trigger = StatusChangeTrigger(type, DeviceId(device.id), true)

        viewModelScope.launch {
            // A failed existence check folds to false, so the code goes on to create the trigger
            // instead of reporting the failed check.
            if (checkIfNotificationExistsUseCase(trigger).fold({ it }, { false })) {
                _error.value = Event(TriggerAlreadyExistsException)
            } else {
                // Success is signalled only after the create call has succeeded.
                createNotificationRuleUseCase(trigger, device.unit).fold(
                    { _onSuccess.value = Event(Unit) },
                    { _error.value = Event(it) }
                )
            }
        }
    }

    fun onSelectDevice(device: Device) {
        _selectedDevice.value = device
    }

    /**
     * Each call replaces the device choice. A single device is picked automatically; otherwise the
     * choice is cleared, so a device from the previous location never stays selected. Example: a
     * location with three devices leaves selectedDevice null and isSaveEnabled false.
     */
    fun onSelectLocation(location: Location) {
        _selectedLocation.value = location

        _selectedDevice.value = if (location.devices?.size == 1) location.devices?.first() else null
    }

    /**
     * Changing the type restarts the location observation but does not clear the selected location
     * or device.
     */
    fun setType(type: StatusChangeTriggerType) {
        _notificationType.value = type
    }
}
