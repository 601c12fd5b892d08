/*
 * Combines the stream of registered notification rules with the device and location streams, and
 * emits the rule types a user could still add. Each new value from any of the three streams
 * recomputes device types and location types from the latest lists. The result lists device types
 * first, then location types, each in the order of the companion catalogs. Repeated identical
 * lists are suppressed, and the work runs on the default dispatcher.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.feature.notification.domain.NotificationRulesRepository
import com.norriria.watts.feature.notification.domain.model.BaseNotificationRule
import com.norriria.watts.feature.notification.domain.model.BaseNotificationRuleType
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRuleType
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRule
import com.norriria.watts.feature.notification.domain.model.LocationNotificationRuleType
import com.norriria.watts.feature.notification.domain.model.heating.OperationalStatusRuleType
import com.norriria.watts.feature.notification.domain.model.overrun.OverrunRuleType
import com.norriria.watts.feature.notification.domain.model.spotprices.SpotPricesRuleType
import com.norriria.watts.feature.notification.domain.model.statuschange.StatusChangeRuleType
import com.norriria.watts.feature.notification.domain.model.thresholdexceeded.ThresholdExceededRuleType
import com.norriria.watts.feature.notification.domain.model.water.WaterRuleType
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.DeviceId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.model.LocationId
import com.norriria.watts.feature.user.domain.usecase.ObserveDevicesUseCase
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsUseCase
import com.norriria.watts.injection.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * Returns a list of [BaseNotificationRuleType] that have not been
 * registered already and are available at the devices or locations.
 */
class ObserveAvailableNotificationRulesUseCase @Inject constructor(
    private val notificationRulesRepository: NotificationRulesRepository,
    private val observeDevicesUseCase: ObserveDevicesUseCase,
    private val observeLocationsUseCase: ObserveLocationsUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(): Flow<List<BaseNotificationRuleType>> {
        // combine emits nothing until each of the three flows has emitted at least once; after
        // that, every new value from any of them triggers a fresh transform with the latest three
        // values.
        return combine(
            flow = notificationRulesRepository.observeNotificationRules(),
            flow2 = observeDevicesUseCase(),
            flow3 = observeLocationsUseCase(),
            transform = { rules, devices, locations ->
                val deviceRuleTypes: List<BaseNotificationRuleType> =
                    getAvailableDeviceNotificationRuleTypes(devices, rules)
                val locationRuleTypes: List<BaseNotificationRuleType> =
                    getAvailableLocationNotificationRuleTypes(locations, rules)
                deviceRuleTypes + locationRuleTypes
            }
        )
        .distinctUntilChanged()
        .flowOn(defaultDispatcher)
    }

    // A device rule type is available while at least one device supports it and has no such rule yet.
    private fun getAvailableDeviceNotificationRuleTypes(
        devices: List<Device>,
        rules: List<BaseNotificationRule>,
    ): List<DeviceNotificationRuleType> {
        // Every catalog type is seeded with an empty list, so a type with no rules is still
        // checked. The LinkedHashMap keeps insertion order, which fixes the output order.
        val registeredDeviceIds = LinkedHashMap<DeviceNotificationRuleType, MutableList<DeviceId>>()
        for (types in deviceRuleTypes) {
            for (type in types) {
                registeredDeviceIds[type] = ArrayList()
            }
        }
        for (rule in rules.filterIsInstance<DeviceNotificationRule>()) {
            // getOrPut also adds a key for a rule type missing from the catalog, so such a type
            // can still be returned.
            registeredDeviceIds.getOrPut(rule.notificationType) { ArrayList() }.add(rule.device)
        }
        // Example: devices A and B both support type X and only A has an X rule, so B makes X
        // available. With no devices, the result is empty.
        return registeredDeviceIds.filter { (type, deviceIds) ->
            devices.any { device ->
                type.isAvailableFor(device) && !deviceIds.contains(DeviceId(device.id))
            }
        }.keys.toList()
    }

    // A location rule type is available unless every location already has such a rule.
    private fun getAvailableLocationNotificationRuleTypes(
        locations: List<Location>,
        rules: List<BaseNotificationRule>,
    ): List<LocationNotificationRuleType> {
        // Seeds every catalog location type with an empty list, as the device version does, so the
        // output follows catalog order.
        val registeredLocationIds = LinkedHashMap<LocationNotificationRuleType, MutableList<LocationId>>()
        for (types in locationRuleTypes) {
            for (type in types) {
                registeredLocationIds[type] = ArrayList()
            }
        }
        for (rule in rules.filterIsInstance<LocationNotificationRule>()) {
            // The same location may be added more than once if several rules point to it.
            registeredLocationIds.getOrPut(rule.notificationType) { ArrayList() }.add(LocationId(rule.location))
        }
        // Whole sorted id lists are compared, so counts matter. With locations [1, 2] and rules at
        // [2, 1], the lists are equal and the type is hidden. Rules at [1] or [1, 1, 2] keep it
        // shown. With no locations and no rules, both lists are empty and the type is hidden.
        return registeredLocationIds.filter { (_, locationIds) ->
            locations.sortedBy { it.id.id }.map { it.id.id } !=
                locationIds.sortedBy { it.id }.map { it.id }
        }.keys.toList()
    }

    companion object {
        /**
         * Enum constants of every device rule type that is checked, even before any rule of that
         * type exists.
         */
        private val deviceRuleTypes: List<List<DeviceNotificationRuleType>> = listOf(
            OverrunRuleType.values().toList(),
            StatusChangeRuleType.values().toList(),
            ThresholdExceededRuleType.values().toList(),
            WaterRuleType.values().toList(),
            OperationalStatusRuleType.values().toList()
        )

        /**
         * Only spot-price types are offered per location.
         */
        private val locationRuleTypes: List<List<LocationNotificationRuleType>> = listOf(
            SpotPricesRuleType.values().toList()
        )
    }

}
