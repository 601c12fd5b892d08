/*
 * Drives the screen that creates a water notification trigger from two user choices: a trigger
 * type set through `setType` and a location set through `onSelectLocation`. The chosen type
 * re-queries which locations are offered. The chosen location supplies the device list, and both
 * choices together decide whether saving is enabled. `onCreateNotification` turns the current
 * choices into a `WaterTrigger` and reports the result once, through either `onSuccess` or
 * `error`.
 */
package com.norriria.watts.feature.notification.presentation.createnotification.water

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
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.notification.domain.model.water.WaterTrigger
import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType
import com.norriria.watts.feature.notification.domain.usecase.CheckIfNotificationTriggerExistsUseCase
import com.norriria.watts.feature.notification.domain.usecase.CreateNotificationTriggerUseCase
import com.norriria.watts.feature.notification.domain.usecase.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class CreateWaterNotificationViewModel @Inject constructor(
    private val observeRuleAvailableLocationsWithFilteredDevicesUseCase : ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase,
    private val createNotificationRuleUseCase                           : CreateNotificationTriggerUseCase,
    private val checkIfNotificationExistsUseCase                        : CheckIfNotificationTriggerExistsUseCase
) : ViewModel() {

    /**
     * Starts with no value, so `locations` and `isSaveEnabled` emit nothing until `setType` is
     * first called.
     */
    private val notificationTypeData = MutableLiveData<WaterTriggerType?>()
    val notificationType: LiveData<WaterTriggerType?>
        get() = notificationTypeData

    // Re-subscribes to the available locations whenever the selected type changes
    private val locationsFlow: Flow<List<Location>> = notificationTypeData.asFlow()
        .transformLatest { type ->
            this.emitAll(observeRuleAvailableLocationsWithFilteredDevicesUseCase(type!!))
        }

    /**
     * `transformLatest` cancels the previous use-case subscription when the type changes, so the
     * list always belongs to the newest type.
     */
    val locations: LiveData<List<Location>> = locationsFlow.asLiveData()

    private val selectedLocationData = MutableLiveData<Location?>(null)
    val selectedLocation: LiveData<Location?>
        get() = selectedLocationData

    /**
     * Gives null while no location is selected, which is different from an empty list for a
     * location that has no devices.
     */
    val devices: LiveData<List<Device>?> = selectedLocationData.map { location -> location?.devices }

    /**
     * `combineTransform` waits for both sources; the location starts as null, but the type has no
     * value, so this stays unset rather than `false` until a type is chosen.
     */
    val isSaveEnabled: LiveData<Boolean> = selectedLocationData.asFlow()
        .combineTransform(notificationTypeData.asFlow()) { selectedLocation, notificationType ->
            emit(selectedLocation != null && notificationType != null)
        }.asLiveData()

    private val onSuccessData = MutableLiveData<Event<Unit>>()
    val onSuccess: LiveData<Event<Unit>>
        get() = onSuccessData

    private val errorData = MutableLiveData<Event<Throwable>>()
    val error: LiveData<Event<Throwable>>
        get() = errorData

    /**
     * Saving can be enabled and still fail here: a location with no non-producing water device
     * yields a null `device` and the missing-data error.
     */
    fun onCreateNotification() {
        val location = selectedLocation.value
        val type = notificationTypeData.value
        // Picks the first match in list order; for example, with devices [producing water,
        // consuming water], the second device is used.
        val device = location?.devices?.firstOrNull { device ->
            device.type == UtilityType.WATER && !device.isProducing
        }

        if (location != null && device != null && type != null) {
            val trigger = WaterTrigger(type, DeviceId(device.id), true)

            viewModelScope.launch {
                // The first branch of `fold` signals success and the second forwards the thrown
                // error; either runs on the view model scope.
                createNotificationRuleUseCase(trigger, device.unit).fold(
                    { onSuccessData.value = Event(Unit) },
                    { errorData.value = Event(it) }
                )
            }
        } else {
            // This path reports the error straight away and starts no coroutine.
            errorData.value = Event(Exception("Missing data"))
        }
    }

    fun onSelectLocation(location: Location) {
        selectedLocationData.value = location
    }

    /**
     * The value is set synchronously before the launch, so the coroutine reads back the type just
     * chosen unless another call has changed it since.
     */
    fun setType(type: WaterTriggerType) {
        notificationTypeData.value = type

        viewModelScope.launch {
            val currentType = notificationTypeData.value ?: return@launch
            checkIfNotificationExistsUseCase(WaterTrigger(currentType, DeviceId(""), true))
        }
    }
}
