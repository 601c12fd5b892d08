/*
 * Gson-mapped group characteristics: floor-area and resident ranges plus heating-type and
 * archetype group codes. Each field is nullable, so a missing JSON key reads as null.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.sync.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Characteristics(
    @SerializedName("SquareMetersMin") val squareMetersMin: Int?,
    @SerializedName("SqaureMetersMax") val sqaureMetersMax: Int?,
    @SerializedName("ResidentsMin") val residentsMin: Int?,
    @SerializedName("ResidentsMax") val residentsMax: Int?,
    @SerializedName("HeatingTypeGroup") val heatingTypeGroup: Int?,
    @SerializedName("ArcheTypeGroup") val archeTypeGroup: Int?
)
