/*
 * Kept from shrinking, this maps the JSON keys gridInputMaxPower and maxPvPower onto fuseRating
 * and pvPlantSize through Gson.
 */
package com.norriria.watts.feature.homegrid.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SystemSettingsRemote(
    @SerializedName("gridInputMaxPower")
    val fuseRating: Int,
    @SerializedName("maxPvPower")
    val pvPlantSize: Double
)
