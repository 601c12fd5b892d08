package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.notification.domain.DralaVanRepository
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.BaseNotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTrigger
import com.norriria.watts.feature.notification.domain.model.LocationNotificationTriggerType
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusTriggerType
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunTriggerType
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesTriggerType
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeTriggerType
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededTriggerType
import com.norriria.watts.feature.notification.domain.model.water.WaterTriggerType
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveDevicesUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsUseCase
import com.norriria.watts.injection.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class ObserveAvailableDralaVanUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository,
    private val observeDevicesUseCase: ObserveDevicesUseCase,
    private val observeLocationsUseCase: ObserveLocationsUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * combine waits until all three sources have emitted once. distinctUntilChanged skips
     * emissions when an upstream change leaves the offered list unchanged.
     */
    operator fun invoke(): Flow<List<BaseNotificationTriggerType>> {
        return combine(
            dralaVanRepository.observeDralaVan(),
            observeDevicesUseCase(),
            observeLocationsUseCase()
        ) { triggers, devices, locations ->
            val availableDeviceDralaVan = getAvailableDeviceNotificationTriggerTypes(devices, triggers)
            val availableLocationDralaVan = getAvailableLocationNotificationTriggerTypes(locations, triggers)

            availableDeviceDralaVan + availableLocationDralaVan
        }.distinctUntilChanged().flowOn(defaultDispatcher)
    }

    companion object {
        /**
         * Every entry here gets a key up front, so a type with no existing triggers is still
         * considered. A device type missing from this list is offered only if a trigger of it
         * already exists.
         */
        private val availableDeviceTriggerTypes: List<List<DeviceNotificationTriggerType>> = listOf(
            OverrunTriggerType.entries,
            StatusChangeTriggerType.entries,
            ThresholdExceededTriggerType.entries,
            WaterTriggerType.entries,
            OperationalStatusTriggerType.entries
        )

        private val availableLocationTriggerTypes: List<List<LocationNotificationTriggerType>> = listOf(
            SpotPricesTriggerType.entries
        )
    }

    // Returns available [DeviceNotificationTriggerType]s for the given devices.
    //
    // 1. Creates a map with all possible DeviceNotificationTriggerType as keys
    // 2. Filters out all [DeviceNotificationTrigger]s and maps each type to a DeviceId
    // 3. Adds each trigger type with its associated DeviceId to the map from step 1
    // 4. Creates a new map with the [DeviceNotificationTriggerType]s that are
    //    available for at least one [Device] that has no trigger of that type yet
    // 5. Returns a list of available [DeviceNotificationTriggerType]s
    private fun getAvailableDeviceNotificationTriggerTypes(devices: List<Device>, triggers: List<BaseNotificationTrigger>): List<DeviceNotificationTriggerType> {
        // mutableMapOf keeps insertion order, so results follow the order of
        // availableDeviceTriggerTypes. Types that only come from triggers are appended after them.
        val typesWithAssociatedDeviceIds = mutableMapOf<DeviceNotificationTriggerType, MutableList<DeviceId>>()

        for (types in availableDeviceTriggerTypes) {
            for (type in types) {
                typesWithAssociatedDeviceIds[type] = mutableListOf()
            }
        }

        // getOrPut also inserts trigger types absent from availableDeviceTriggerTypes instead of
        // skipping them.
        triggers.filterIsInstance<DeviceNotificationTrigger>().forEach { trigger ->
            typesWithAssociatedDeviceIds.getOrPut(trigger.notificationType) { mutableListOf() }.add(trigger.device)
        }

        val nonSpecificTypes = mutableMapOf<DeviceNotificationTriggerType, MutableList<DeviceId>>()

        typesWithAssociatedDeviceIds.forEach { (type, deviceIds) ->
            if (devices.isEmpty()) {
                return@forEach
            }

            // Example: devices A and B both support a type and only A has a trigger of it, so the
            // type is offered. Once B has one too, the type is dropped.
            devices.any { device ->
                // Check if type is not associated with any trigger for at least one device
                type.isAvailableFor(device) && deviceIds.contains(DeviceId(device.id)) == false
            }.let { hasAvailableDevice ->
                if (hasAvailableDevice) {
                    nonSpecificTypes[type] = deviceIds
                }
            }
        }

        return nonSpecificTypes.keys.toList()
    }

    // Returns available [LocationNotificationTriggerType]s for the given locations.
    //
    // 1. Creates a map with all possible LocationNotificationTriggerType as keys
    // 2. Filters out all [LocationNotificationTrigger]s and maps each type to a LocationId
    // 3. Adds each trigger type with its associated LocationId to the map from step 1
    // 4. Creates a new map with the [LocationNotificationTriggerType]s whose associated
    //    LocationIds differ from the ids of the given [Location]s
    // 5. Returns a list of available [LocationNotificationTriggerType]s
    private fun getAvailableLocationNotificationTriggerTypes(locations: List<Location>, triggers: List<BaseNotificationTrigger>): List<LocationNotificationTriggerType> {
        // Keys are seeded in list order and trigger-only types are appended, as for devices.
        val typesWithAssociatedLocationIds = mutableMapOf<LocationNotificationTriggerType, MutableList<LocationId>>()

        for (types in availableLocationTriggerTypes) {
            for (type in types) {
                typesWithAssociatedLocationIds[type] = mutableListOf()
            }
        }

        triggers.filterIsInstance<LocationNotificationTrigger>().forEach { trigger ->
            typesWithAssociatedLocationIds.getOrPut(trigger.notificationType) { mutableListOf() }.add(trigger.location)
        }

        val nonSpecificTypes = mutableMapOf<LocationNotificationTriggerType, MutableList<LocationId>>()

        // Example: user locations {1, 2} and triggers of this type at {1} differ, so the type is
        // offered. Triggers at {1, 2} are equal, so it is hidden. With no locations and no
        // triggers, both lists are empty and the type is hidden.
        typesWithAssociatedLocationIds.forEach { (type, locationIds) ->
            val locationIdsFromUserLocations = locations.sortedBy { it.id.id }.map { it.id.id }
            // Both sides are sorted by raw id, so the order in which locations or triggers arrive
            // does not affect the comparison.
            val locationIdsFromTrigger = locationIds.sortedBy { it.id }.map { it.id }

            // this comparison is only valid if new location ids get added to the list
            // because two new elements could be added and one removed and we wouldn't detect it
            if (locationIdsFromUserLocations != locationIdsFromTrigger) {
                nonSpecificTypes[type] = locationIds
            }
        }

        return nonSpecificTypes.keys.toList()
    }
}
