/*
 * Builds a stream of locations that keeps only the devices still lacking a device trigger of the
 * requested type. Whenever the location list or the trigger list emits, combine reruns the
 * filtering with the latest of both. Equal consecutive results are dropped, and the work runs on
 * the injected default dispatcher.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.feature.notification.domain.DralaVanRepository
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.injection.DefaultDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * Observes locations that have devices with no notification trigger of type [DeviceNotificationTriggerType]
 */
class ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository,
    private val observeAllLocationsUseCase: ObserveAllLocationsUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
    operator fun invoke(triggerType: DeviceNotificationTriggerType): Flow<List<Location>> {
        // Nothing is emitted until both sources have emitted once. For example, if the triggers
        // include one of the requested type for device A, a location with devices A and B is
        // emitted with only B. Non-device triggers are ignored by filterIsInstance.
        return observeAllLocationsUseCase()
            .combine(dralaVanRepository.observeDralaVan()) { locations, triggers ->
                val triggeredDeviceIds = triggers
                    .filterIsInstance<DeviceNotificationTrigger>()
                    .filter { it.notificationType == triggerType }
                    .map { it.device.id }
                    .toSet()
                // A location is left out when all of its devices already have such a trigger or
                // when it had no devices to begin with.
                locations
                    .map { location ->
                        location.copy(devices = location.devices.filterNot { it.id in triggeredDeviceIds })
                    }
                    .filter { it.devices.isNotEmpty() }
            }
            .distinctUntilChanged()
            .flowOn(defaultDispatcher)
    }
}
