/*
 * Backs a form that creates a threshold-exceeded notification trigger. Setting the type loads the
 * available locations. Choosing a location narrows the devices and may preselect one, and the
 * chosen device picks the unit label. isSaveEnabled recombines device, type and threshold text on
 * every change, while onCreateNotification rereads that same state, validates it and builds the
 * trigger. Results leave as one-shot events on onSuccess or error.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.thresholdexceeded

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.norriria.watts.R
import com.norriria.watts.common.events.Event
import com.norriria.watts.common.fold
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.feature.notification.domain.exception.ThresholdNotEnteredException
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTrigger
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.feature.notification.domain.usecase.CheckIfNotificationTriggerExistsUseCase
import com.norriria.watts.feature.notification.domain.usecase.CreateNotificationTriggerUseCase
import com.norriria.watts.feature.notification.domain.usecase.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class CreateConsumptionThresholdExceededNotificationViewModel @Inject constructor(
    private val observeRuleAvailableLocationsWithFilteredDevicesUseCase :ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase,
    private val createNotificationRuleUseCase : CreateNotificationTriggerUseCase,
    private val checkIfNotificationExistsUseCase: CheckIfNotificationTriggerExistsUseCase,
) : ViewModel() {
    private val _notificationType = MutableStateFlow<ThresholdExceededTriggerType?>(null)
    val notificationType: StateFlow<ThresholdExceededTriggerType?>
        get() = _notificationType

    /**
     * transformLatest cancels the previous type's flow when the type changes, so locations for an
     * older type are not emitted after a new one is set. A null type yields a single empty list.
     */
    private val locationsFlow = _notificationType.transformLatest { type ->
        emitAll(
            if (type == null) {
                flow { emit(emptyList<Location>()) }
            } else {
                observeRuleAvailableLocationsWithFilteredDevicesUseCase(type)
            }
        )
    }
    val locations = locationsFlow.asLiveData()

    private val _selectedLocation = MutableLiveData<Location?>(null)
    val selectedLocation: LiveData<Location?>
        get() = _selectedLocation

    val devices = _selectedLocation.map { location ->
        location?.devices ?: listOf()
    }

    private val _selectedDevice =
        MutableLiveData<Device?>(null)
    val selectedDevice: LiveData<Device?>
        get() = _selectedDevice

    /**
     * LITER gives R.string.unit. Every other unit, and no device at all, gives
     * R.string.unit_thousand.
     */
    val selectedDeviceUnit = selectedDevice.map { device ->
        when (device?.unit) {
            DeviceUnit.LITER -> R.string.unit
            else -> R.string.unit_thousand
        }
    }

    val threshold: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Emits nothing until all three sources have a value, and threshold starts with none. After
     * that it is true only with a device, a type and a number up to maximumThreshold. For example,
     * "12.5" gives true, "abc" gives false, and "3000000000" gives false because it exceeds
     * 2147483647.
     */
    val isSaveEnabled: LiveData<Boolean> =
        combineTransform(
            _selectedDevice.asFlow(),
            _notificationType,
            threshold.asFlow(),
        ) { device, type, value ->
            val amount = value?.toBigDecimalOrNull()
            emit(device != null && type != null && amount != null && amount.toDouble() <= maximumThreshold)
        }.asLiveData()

    private val _onSuccess: MutableLiveData<Event<Unit>> = MutableLiveData<Event<Unit>>()
    val onSuccess: LiveData<Event<Unit>>
        get() = _onSuccess

    private val _error: MutableLiveData<Event<Throwable>> = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>>
        get() = _error

    init {
        // Preselect the location when only one is available
        viewModelScope.launch {
            // A list of exactly one location selects it, which may also preselect its device
            // through onSelectLocation. Lists of any other size leave the current selection as it
            // is.
            locationsFlow.collect { locations ->
                if (locations.size == 1) onSelectLocation(locations.first())
            }
        }
    }

    val maximumThreshold: Double
        get() = Int.MAX_VALUE.toDouble()

    fun setType(type: ThresholdExceededTriggerType) {
        _notificationType.value = type
    }

    /**
     * The device is reset on every call. A location with exactly one device selects that device,
     * and one with zero or several leaves none selected, so a device from the previous location
     * never carries over.
     */
    fun onSelectLocation(location: Location) {
        _selectedLocation.value = location
        if (location.devices.size == 1) {
            _selectedDevice.value = location.devices.firstOrNull()
        } else _selectedDevice.value = null
    }

    fun onSelectDevice(device: Device) {
        _selectedDevice.value = device
    }

    /**
     * Rereads the state instead of relying on isSaveEnabled. A missing device or type reports a
     * generic exception, and unparsable threshold text reports ThresholdNotEnteredException. In
     * both cases nothing is created.
     */
    fun onCreateNotification() {
        val device = selectedDevice.value
        val type = _notificationType.value
        val thresholdValue = threshold.value?.toBigDecimalOrNull()

        if (device == null || type == null) {
            _error.value = Event(Exception("Missing data"))
            return
        }

        if (thresholdValue == null) {
            _error.value = Event(ThresholdNotEnteredException())
            return
        }

        val notificationTrigger = ThresholdExceededTrigger(
            type,
            DeviceId(device.id),
            thresholdValue,
            true,
        )

        // Success is posted only after the use case has succeeded. A failure goes to _error
        // instead.
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so the fold callbacks can set LiveData
            // values directly. The device unit is passed along with the trigger.
            createNotificationRuleUseCase(notificationTrigger, device.unit).fold(
                { _onSuccess.value = Event(Unit) },
                { _error.value = Event(it) }
            )
        }
    }
}
