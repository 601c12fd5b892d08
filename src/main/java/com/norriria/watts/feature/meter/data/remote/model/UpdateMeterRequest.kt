/*
 * Request body for updating a meter; @SerializedName fixes the JSON keys, and @Keep keeps the
 * class from being removed or renamed during shrinking.
 */
package com.norriria.watts.feature.meter.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpdateMeterRequest(
    @SerializedName("name") val name: String,
    @SerializedName("unitPrice") val unitPrice: Double,
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("isSubMeter") val isSubMeter: Boolean,
)
