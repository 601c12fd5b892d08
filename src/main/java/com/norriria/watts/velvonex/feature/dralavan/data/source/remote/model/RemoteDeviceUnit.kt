/*
 * Pairs each domain DeviceUnit with one wire name; fromDeviceUnit returns the first entry holding
 * the given unit, or null if no entry does.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.remote.model

import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.device.DeviceUnit

/**
 * The notification API's unit names; Gson matches them case-sensitively.
 */
enum class RemoteDeviceUnit(val domainUnit: DeviceUnit) {
    @SerializedName("Liter") LITER(DeviceUnit.LITER),
    @SerializedName("M3") CUBIC_METER(DeviceUnit.CUBIC_METER),
    @SerializedName("kwh") KWH(DeviceUnit.KWH);

    companion object {
        fun fromDeviceUnit(domainUnit: DeviceUnit) = entries.firstOrNull { it.domainUnit == domainUnit }
    }
}
