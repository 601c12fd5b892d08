/*
 * For one device rule type, combines all locations with the registered rules. It emits each
 * location trimmed to the devices that support the type and have no such rule yet. Locations left
 * with no devices are dropped. Any new value from either stream recomputes the list. Repeated
 * identical lists are suppressed, and the work runs on the default dispatcher.
 */
package com.norriria.watts.feature.notification.domain.usecase

import com.norriria.watts.feature.notification.domain.NotificationRulesRepository
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRuleType
import com.norriria.watts.feature.user.domain.model.DeviceId
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.injection.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class ObserveRuleAvailableLocationsWithFilteredDevicesUseCase @Inject constructor(
    private val notificationRulesRepository: NotificationRulesRepository,
    private val observeAllLocationsUseCase: ObserveAllLocationsUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
) {
    operator fun invoke(ruleType: DeviceNotificationRuleType): Flow<List<Location>> {
        return observeAllLocationsUseCase()
            .combine(notificationRulesRepository.observeNotificationRules()) { locations, rules ->
                val registeredDeviceIds = rules
                    .filterIsInstance<DeviceNotificationRule>()
                    .filter { it.notificationType == ruleType }
                    .map { it.device }
                // Keep only devices that support the rule type and have no such rule yet.
                locations.mapNotNull { location ->
                    val devices = location.devices.filter { device ->
                        ruleType.isAvailableFor(device) && DeviceId(device.id) !in registeredDeviceIds
                    }
                    // copy keeps the location's other fields and replaces only its device list.
                    // Returning null makes mapNotNull drop the location. For example, a location
                    // whose device A already has the rule and whose device B does not support the
                    // type is removed.
                    if (devices.isEmpty()) null else location.copy(devices = devices)
                }
            }
            .distinctUntilChanged()
            .flowOn(defaultDispatcher)
    }
}
