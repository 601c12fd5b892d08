/*
 * Maps backend device type codes onto domain UtilityType values for KmdDeviceResponse conversion.
 */
package com.norriria.watts.feature.meter.data.remote.kmddevice.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.device.UtilityType

// The backend sends device types as numeric codes
@Keep
enum class KmdDeviceType(val domainType: UtilityType) {
    @SerializedName("1")
    ELECTRICITY(UtilityType.ELECTRICITY),

    /**
     * Code 2 maps to district heating rather than a generic heating type.
     */
    @SerializedName("2")
    HEATING(UtilityType.DISTRICT_HEATING),

    @SerializedName("3")
    WATER(UtilityType.WATER)
}
