/*
 * Carries one location id with its device ids as parsed by Gson and converts them into the domain
 * LocationDevices with typed ids.
 */
package com.norriria.watts.feature.energinet.data.source.remote.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.model.LocationDevices

/**
 * Network representation of the Energinet devices onboarded by their location id.
 */
@Keep
@StabilityInferred(parameters = 0)
data class OnboardResponse(
    @SerializedName("locationId")
    val locationId: String?,
    @SerializedName("deviceIds")
    val deviceIds: List<String>?
) {

    /**
     * A null locationId or deviceIds makes the !! throw NullPointerException; an empty deviceIds
     * list gives an entry with no devices.
     */
    fun toDomainModel() = LocationDevices(
        LocationId(locationId!!),
        deviceIds!!.map {
            DeviceId(it)
        }
    )
}
