/*
 * Holds one meter as Gson reads it from JSON, each field bound to the key of the same name;
 * readings may be absent, so it is nullable.
 */
package com.norriria.watts.feature.meter.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetMeterResponse(
    @SerializedName("meterId")
    val meterId: String,

    @SerializedName("locationId")
    val locationId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("unitPrice")
    val unitPrice: Double,

    @SerializedName("category")
    val category: String,

    @SerializedName("unit")
    val unit: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("isActive")
    val isActive: Boolean,

    @SerializedName("isSubMeter")
    val isSubMeter: Boolean,

    @SerializedName("readings")
    val readings: List<MeterReadingResponse>?,
)
