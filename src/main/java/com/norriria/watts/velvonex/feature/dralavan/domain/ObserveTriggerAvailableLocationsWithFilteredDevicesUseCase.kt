package com.norriria.watts.velvonex.feature.dralavan.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTriggerType
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository,
    private val observeAllLocationsUseCase: ObserveAllLocationsUseCase,
    private val deviceRepository: DeviceRepository,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {

    /**
     * Emits the locations that own at least one device that can still get a trigger of this type,
     * each with only those devices.
     * Example: devices A at L1 and B at L2, both allowed, B already has one, so the result is
     * [L1].
     */
    operator fun invoke(triggerType: DeviceNotificationTriggerType): Flow<List<Location>> {
        val locations = observeAllLocationsUseCase()

        val devices = deviceRepository.observeDevices()

        // This is null when the backend lists no rule for this type. The predicate treats null or
        // empty as no restriction.
        val applicableDeviceIds =
            dralaVanRepository.getAvailableToCreateDralaVan()
                .map { availableTriggers ->
                    availableTriggers
                        .deviceRules
                        .firstOrNull { it.ruleType == triggerType }
                        ?.deviceIds
                        ?.map { it.id }
                }

        val rules = dralaVanRepository.observeDralaVan(triggerType)

        // Emits nothing until all four flows have emitted once, then recomputes on every change
        // from any of them.
        return combine(
            locations,
            devices,
            applicableDeviceIds,
            rules
        ) { locations, devices, applicableDeviceIds, rules ->
            val isApplicable = applicableDevicePredicate(applicableDeviceIds, rules)
            val applicableDevices = devices.filter { isApplicable(it.id) }
            // A location with no devices is always dropped; the others keep only their applicable devices.
            locations.filter { location -> applicableDevices.any { it.locationId == location.id } }
                .map { location -> location.copy(devices = location.devices.filter { device -> applicableDevices.any { it.id.id == device.id } }) }
        }
            .distinctUntilChanged()
            .flowOn(defaultDispatcher)
    }

    /**
     * Emits the locations that have no trigger of this type yet, narrowed to the allowed IDs when
     * such a list is given.
     */
    operator fun invoke(triggerType: LocationNotificationTriggerType): Flow<List<Location>> {
        val locations = observeAllLocationsUseCase()

        val locationTriggerLocations =
            dralaVanRepository.getAvailableToCreateDralaVan()
                .map { availableTriggers ->
                    availableTriggers
                        .locationRules
                        .firstOrNull { it.ruleType == triggerType }
                        ?.locationIds
                        ?.map { it.id }
                }
        val rules = dralaVanRepository.observeDralaVan(triggerType)

        return combine(
            locations,
            locationTriggerLocations,
            rules
        ) { locations, notificationLocations, rules ->
            val filteredLocations = locations.filterNot {
                rules.any { rule -> rule.location == it.id }
            }

            // A null or empty list means every location is allowed, not none.
            if (notificationLocations.isNullOrEmpty()) {
                filteredLocations
            } else {
                // Allowed IDs are plain strings, so they are compared with the id's string.
                filteredLocations.filter { it.id.id in notificationLocations }
            }
        }
            .distinctUntilChanged()
            .flowOn(defaultDispatcher)
    }

    // A device qualifies when it is among the devices the trigger may be created for
    // (any device if no such list is given) and has no trigger of this type yet.
    private fun applicableDevicePredicate(
        applicableDeviceIds: List<String>?,
        rules: List<DeviceNotificationTrigger>
    ): (DeviceId) -> Boolean = { deviceId ->
        (applicableDeviceIds.isNullOrEmpty() || deviceId.id in applicableDeviceIds) &&
            rules.none { it.device == deviceId }
    }
}
