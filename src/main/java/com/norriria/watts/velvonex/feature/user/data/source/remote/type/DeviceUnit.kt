/*
 * Decodes remote unit strings into constants whose domainType is the matching domain DeviceUnit.
 * SerialName matching is exact, so "kWh", "mWh" and "gj" must arrive in exactly that case.
 */
package com.norriria.watts.velvonex.feature.user.data.source.remote.type

import com.norriria.watts.core.type.device.DeviceUnit as DomainDeviceUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DeviceUnit(val domainType: DomainDeviceUnit) {
    @SerialName("liter")
    LITER(DomainDeviceUnit.LITER),
    @SerialName("m3")
    CUBIC_METER(DomainDeviceUnit.CUBIC_METER),
    @SerialName("kWh")
    KWH(DomainDeviceUnit.KWH),
    @SerialName("mWh")
    MWH(DomainDeviceUnit.MWH),
    @SerialName("gj")
    GJ(DomainDeviceUnit.GJ),
}
