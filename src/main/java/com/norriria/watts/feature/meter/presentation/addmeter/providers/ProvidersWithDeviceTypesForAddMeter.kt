/*
 * Records, for each provider offered when adding a meter, the set of device types it supports.
 * ProviderCard refers to these constants to link each card to its types.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers

import com.norriria.watts.feature.user.domain.model.DeviceType

/**
 * The sets are built once with setOf and are read-only.
 */
enum class ProvidersWithDeviceTypesForAddMeter(
    val types: Set<DeviceType>
) {
    AALBORG_FORSYNING(setOf(DeviceType.WATER, DeviceType.DISTRICT_HEATING)),
    NOVAFOS(setOf(DeviceType.WATER)),
    HELSINGOR(setOf(DeviceType.ELECTRICITY, DeviceType.WATER, DeviceType.DISTRICT_HEATING)),
    ENERGINET(setOf(DeviceType.ELECTRICITY)),
    HASSELAGER_KOLT(setOf(DeviceType.WATER)),
    GREJS(setOf(DeviceType.WATER)),
    SOENDERSOE(setOf(DeviceType.WATER)),
    HILLEROED(setOf(DeviceType.WATER, DeviceType.DISTRICT_HEATING)),
    MANUAL_METER(setOf(DeviceType.ELECTRICITY, DeviceType.WATER, DeviceType.DISTRICT_HEATING)),
    WATTS_LIVE(setOf(DeviceType.ELECTRICITY))
}
