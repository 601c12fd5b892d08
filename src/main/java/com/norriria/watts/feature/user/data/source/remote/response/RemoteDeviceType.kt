/*
 * Binds the wire codes "1" to "4" of a device's utility to constants, each carrying its domain
 * UtilityType; a code outside these matches no constant.
 */
package com.norriria.watts.feature.user.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.device.UtilityType

@Keep
enum class RemoteDeviceType(val domainType: UtilityType) {

    @SerializedName("1")
    WATER(UtilityType.WATER),

    @SerializedName("2")
    DISTRICT_HEATING(UtilityType.DISTRICT_HEATING),

    @SerializedName("3")
    GAS(UtilityType.GAS),

    @SerializedName("4")
    ELECTRICITY(UtilityType.ELECTRICITY),
}
