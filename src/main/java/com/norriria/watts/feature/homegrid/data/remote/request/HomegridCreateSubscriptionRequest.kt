/*
 * Gson request body that pairs a SerialNumber domain object with a location id string.
 */
package com.norriria.watts.feature.homegrid.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norriria.watts.feature.homegrid.domain.model.SerialNumber

/**
 * The serialNumber field holds the domain type itself rather than a raw value, so its JSON shape
 * follows SerialNumber's own fields.
 */
@Keep
data class HomegridCreateSubscriptionRequest(
    @SerializedName("serialNumber")
    val serialNumber: SerialNumber,
    @SerializedName("locationId")
    val locationId: String
)
