/*
 * Maps the unit strings used in the server JSON to domain DeviceUnit values through Gson names;
 * fromDeviceUnit returns the matching constant, or null when none maps.
 */
package com.norriria.watts.feature.notification.data.remote.model

import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.device.DeviceUnit

enum class RemoteDeviceUnit(val domainUnit: DeviceUnit) {
    @SerializedName("Liter") LITER(DeviceUnit.LITER),
    @SerializedName("M3") CUBIC_METER(DeviceUnit.CUBIC_METER),
    @SerializedName("kwh") KWH(DeviceUnit.KWH);

    companion object {
        fun fromDeviceUnit(domainUnit: DeviceUnit) = values().firstOrNull { it.domainUnit == domainUnit }
    }
}
