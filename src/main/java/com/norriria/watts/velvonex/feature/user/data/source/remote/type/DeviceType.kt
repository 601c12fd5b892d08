/*
 * Decodes five remote device type strings into constants whose domainType is the matching domain
 * DeviceType. The wire value "hems" decodes to HOMEGRID, and renaming a constant leaves its wire
 * value unchanged.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.type

import com.norriria.watts.core.type.device.DeviceType as DomainDeviceType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DeviceType(val domainType: DomainDeviceType) {
    @SerialName("meter")
    METER(DomainDeviceType.METER),
    @SerialName("hems")
    HOMEGRID(DomainDeviceType.HOMEGRID),
    @SerialName("battery")
    BATTERY(DomainDeviceType.BATTERY),
    @SerialName("evCharger")
    EV_CHARGER(DomainDeviceType.EV_CHARGER),
    @SerialName("tracker")
    TRACKER(DomainDeviceType.TRACKER),
}
