/*
 * Binds the wire codes "1" to "5" of a device's measuring unit to constants carrying the domain
 * DeviceUnit. RemoteDevice rejects MWH and GJ unless the utility is district heating.
 */
package com.norriria.watts.feature.user.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.device.DeviceUnit

@Keep
enum class RemoteDeviceUnit(val domainUnit: DeviceUnit) {

    @SerializedName("1")
    LITER(DeviceUnit.LITER),

    @SerializedName("2")
    CUBIC_METER(DeviceUnit.CUBIC_METER),

    @SerializedName("3")
    KWH(DeviceUnit.KWH),

    @SerializedName("4")
    MWH(DeviceUnit.MWH),

    @SerializedName("5")
    GJ(DeviceUnit.GJ),
}
