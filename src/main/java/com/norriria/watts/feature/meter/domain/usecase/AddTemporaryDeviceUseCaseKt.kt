@file:JvmName("AddTemporaryDeviceUseCaseKt")

package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DevicePlacement
import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.SubscriptionKind
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import java.time.Instant

fun device(
    locationId: String,
    deviceId: String,
    utilityType: UtilityType,
    subscriptionProvider: SubscriptionProvider? = null,
): Device = Device(
    id = DeviceId(deviceId),
    locationId = LocationId(locationId),
    name = "",
    unit = when (utilityType) {
        UtilityType.WATER, UtilityType.GAS, UtilityType.DISTRICT_HEATING -> DeviceUnit.CUBIC_METER
        UtilityType.ELECTRICITY -> DeviceUnit.KWH
    },
    utilityType = utilityType,
    subscriptionKind = SubscriptionKind.CONSUMPTION,
    deviceType = when (subscriptionProvider) {
        SubscriptionProvider.HOME_GRID -> DeviceType.HOMEGRID
        else -> DeviceType.METER
    },
    devicePlacement = DevicePlacement.IN_FRONT,
    createdAt = Instant.now()
)
