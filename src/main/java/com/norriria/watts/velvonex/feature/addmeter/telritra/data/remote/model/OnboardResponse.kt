package com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.LocationDevices

@Keep
data class OnboardResponse(
    @SerializedName("locationId") val locationId: String?,
    @SerializedName("deviceIds") val deviceIds: List<String>?
) {
    /**
     * Because of the !! operators, a missing locationId or deviceIds throws NullPointerException.
     * An empty deviceIds list gives an empty devices list.
     */
    fun toDomainModel(): LocationDevices =
        LocationDevices(
            location = LocationId(locationId!!),
            devices = deviceIds!!.map { DeviceId(it) })
}
