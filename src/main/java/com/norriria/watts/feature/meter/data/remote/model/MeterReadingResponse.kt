/*
 * Holds one meter reading as Gson reads it, with the date kept as the raw JSON string.
 */
package com.norriria.watts.feature.meter.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MeterReadingResponse(
    @SerializedName("readingId")
    val readingId: String,

    @SerializedName("createdDate")
    val createdDate: String,

    @SerializedName("value")
    val value: Double,
)
