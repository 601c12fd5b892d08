/*
 * Backs the screen that creates an overrun notification. Once setType stores the trigger type, the
 * locations for that type are observed. The picked location then supplies the device list, and the
 * chosen device, type and threshold are packed into an OverrunTrigger on save. Selection state
 * lives in private MutableLiveData exposed read-only, and locations, devices and isSaveEnabled are
 * derived from it. setType has to come first, because the location list, the init preselection and
 * isSaveEnabled all wait for a type.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.overrun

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
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTrigger
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.feature.notification.domain.usecase.CheckIfNotificationTriggerExistsUseCase
import com.norriria.watts.feature.notification.domain.usecase.CreateNotificationTriggerUseCase
import com.norriria.watts.feature.notification.domain.usecase.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class CreateOverrunNotificationViewModel @Inject constructor(
    private val observeRuleAvailableLocationsWithFilteredDevicesUseCase: ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase,
    private val createNotificationRuleUseCase: CreateNotificationTriggerUseCase,
    private val checkIfNotificationExistsUseCase: CheckIfNotificationTriggerExistsUseCase
) : ViewModel() {
    private val _notificationType = MutableLiveData<OverrunTriggerType>()
    val notificationType: LiveData<OverrunTriggerType> get() = _notificationType

    /**
     * flatMapLatest drops the previous location stream whenever a new type is set, so only the
     * latest type's locations reach the list. A MutableLiveData without an initial value emits
     * nothing, so this flow starts only after setType and the it!! never sees an unset type.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val locations: LiveData<List<Location>> =
        _notificationType.asFlow()
            .flatMapLatest { observeRuleAvailableLocationsWithFilteredDevicesUseCase(it!!) }
            .asLiveData()

    private val _selectedLocation = MutableLiveData<Location?>(null)
    val selectedLocation: LiveData<Location?> get() = _selectedLocation

    /**
     * Falls back to an empty list while no location is picked, so observers get an empty list
     * rather than null.
     */
    val devices: LiveData<List<Device>> = selectedLocation.map { it?.devices ?: emptyList() }

    private val _selectedDevice = MutableLiveData<Device?>(null)
    val selectedDevice: LiveData<Device?> get() = _selectedDevice

    /**
     * Starts at the default threshold, and onCreateNotification falls back to that default again
     * if the value is null.
     */
    val thresholdPercentage = MutableLiveData<Int>(OverrunTrigger.defaultThreshold)

    /**
     * combineTransform emits only after both sources have a value. The device source starts with
     * null, but the type source stays silent until setType, so this has no value before a type is
     * set. After that it is true only when both a device and a type are present.
     */
    val isSaveEnabled: LiveData<Boolean> = _selectedDevice.asFlow()
        .combineTransform(_notificationType.asFlow()) { selectedDevice, notificationType ->
            emit(selectedDevice != null && notificationType != null)
        }.asLiveData()

    private val _onSuccess = MutableLiveData<Event<Unit>>()
    val onSuccess: LiveData<Event<Unit>> get() = _onSuccess

    private val _error = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>> get() = _error

    init {
        // Preselect the location, and its device, when there is only one to choose from
        viewModelScope.launch {
            // first() suspends until the first location list arrives, so this runs once, after
            // setType; later list changes do not trigger preselection again.
            locations.asFlow().first().let { locations ->
                val firstLocation = locations.firstOrNull()
                // Example: two locations give false here, so nothing is preselected, while a
                // single location with three devices is selected with no device.
                val isOnlyOneLocation = locations.count() == 1
                val isOnlyOneDevice = firstLocation?.devices?.count() == 1

                if (firstLocation != null && isOnlyOneLocation) {
                    onSelectLocation(firstLocation)

                    if (isOnlyOneDevice) {
                        onSelectDevice(
                            firstLocation.devices.first()
                        )
                    }
                }
            }
        }
    }

    fun onCreateNotification() {
        val device = _selectedDevice.value
        val type = _notificationType.value

        // Guards the save even if isSaveEnabled was not respected, reporting the missing fields
        // through error instead of throwing.
        if (device == null || type == null) {
            _error.value = Event(Exception("Missing data"))
            return
        }

        val threshold = thresholdPercentage.value ?: OverrunTrigger.defaultThreshold
        val trigger = OverrunTrigger(type, DeviceId(device.id), threshold, true)

        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here. The first lambda handles success and the second receives the failure, each
            // wrapped in an Event for the screen.
            createNotificationRuleUseCase(trigger, device.unit).fold(
                { _onSuccess.value = Event(Unit) },
                { _error.value = Event(it) }
            )
        }
    }

    fun onSelectDevice(device: Device) {
        _selectedDevice.value = device
    }

    fun onSelectLocation(location: Location) {
        _selectedLocation.value = location

        // Picking a location resets the device, so a device from a previously picked location is
        // never kept. A location with exactly one device gets it selected right away, and any
        // other count (zero or several) leaves none selected.
        if (location.devices.count() == 1) {
            _selectedDevice.value = location.devices.firstOrNull()
        } else {
            _selectedDevice.value = null
        }
    }

    fun setType(type: OverrunTriggerType) {
        _notificationType.value = type
    }
}
