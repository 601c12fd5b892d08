/*
 * Holds one group consumption statistics record as Gson parses it from JSON. Each field is bound
 * to a capitalised JSON key through @SerializedName, and every field is nullable, so a key that is
 * absent comes through as null.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GroupConsumptionResponse(
    @SerializedName("ClassificationTimeRange")
    val classificationTimeRange: Int?,
    @SerializedName("ClassificationNode")
    val classificationNode: String?,
    @SerializedName("Minimum")
    val minimum: Int?,
    @SerializedName("LowerQuartile")
    val lowerQuartile: Int?,
    @SerializedName("Mean")
    val mean: Int?,
    @SerializedName("UpperQuartile")
    val upperQuartile: Int?,
    @SerializedName("Maximum")
    val maximum: Int?,
    @SerializedName("Distribution")
    val distribution: List<Float>?,
    @SerializedName("Characteristics")
    val characteristics: Characteristics?,
)
