/*
 * Emits the notification trigger types that can still be created. Devices and existing triggers
 * are combined, and each change restarts collection of the creatable-rules flow, whose device
 * rules are first narrowed to meter devices. Each result becomes the device rule types followed by
 * the location rule types whose rule still has a device or location without a trigger of that
 * type. Types are not deduplicated.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain

import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.AvailableToCreateDeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.AvailableToCreateDralaVan
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.BaseNotificationTriggerType
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import com.norriria.watts.velvonex.feature.dralavan.domain.model.LocationNotificationTrigger
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ObserveAvailableToCreateNotificationTriggerTypesUseCase @Inject constructor(
    private val dralaVanRepository: DralaVanRepository,
    private val deviceRepository: DeviceRepository
) {
    operator fun invoke(): Flow<List<BaseNotificationTriggerType>> {
        // combine waits until both flows have emitted once, then re-emits on any change.
        // transformLatest cancels the previous inner collection on each new pair, so output never
        // mixes an old device list with newer rules.
        return combine(
            deviceRepository.observeDevices(),
            dralaVanRepository.observeDralaVan()
        ) { d1, d2 -> d1 to d2 }.transformLatest { (devices, dralaVan) ->
            emitAll(
                dralaVanRepository.getAvailableToCreateDralaVan().map {
                    // The trigger list is carried along with the filtered rules so the last map
                    // can compare them.
                    dralaVan to it.copy(
                        deviceRules = filterOutIrrelevantDevices(
                            deviceRules = it.deviceRules,
                            devices = devices
                        )
                    )
                }
            )
        }.map {
            it.second.toAvailableToCreateDeviceTriggerTypes(it.first) +
                    it.second.toAvailableToCreateLocationTriggerTypes(it.first)
        }
    }

    // Keeps only meter devices in each rule and drops rules left without devices.
    private fun filterOutIrrelevantDevices(
        deviceRules: List<AvailableToCreateDeviceNotificationTrigger>,
        devices: List<Device>
    ): List<AvailableToCreateDeviceNotificationTrigger> {
        // Example: devices A (meter) and B (not meter) give {A}. A rule over [A, C] becomes [A],
        // and a rule over [B] becomes empty and is dropped.
        val deviceIds = devices.filter { device ->
            device.deviceType == DeviceType.METER
        }.map {
            it.id
        }.toSet()

        return deviceRules.map { rules ->
            rules.copy(
                deviceIds = rules.deviceIds.intersect(deviceIds).toList()
            )
        }.filter {
            it.deviceIds.isNotEmpty()
        }
    }

    // A rule type is available while at least one of its devices has no trigger of that type yet.
    private fun AvailableToCreateDralaVan.toAvailableToCreateDeviceTriggerTypes(
        dralaVan: List<BaseNotificationTrigger>
    ) = deviceRules.filter { rule ->
        rule.deviceIds.any { deviceId ->
            dralaVan.filter {
                // Every trigger of the rule's type is cast to DeviceNotificationTrigger, so one of
                // another class throws ClassCastException. Example: type X over [A, B] with an X
                // trigger only on A stays available through B.
                it.notificationType == rule.ruleType
            }.map { it as DeviceNotificationTrigger }
                .none { trigger -> trigger.device == deviceId }
        }
    }.map { it.ruleType }

    // A rule type is available while at least one of its locations has no trigger of that type yet.
    private fun AvailableToCreateDralaVan.toAvailableToCreateLocationTriggerTypes(
        dralaVan: List<BaseNotificationTrigger>
    ) = locationRules.filter { rule ->
        rule.locationIds.any { locationId ->
            dralaVan.filter {
                // The same cast rule holds here for LocationNotificationTrigger.
                it.notificationType == rule.ruleType
            }.map { it as LocationNotificationTrigger }
                .none { trigger -> trigger.location == locationId }
        }
    }.map { it.ruleType }
}
