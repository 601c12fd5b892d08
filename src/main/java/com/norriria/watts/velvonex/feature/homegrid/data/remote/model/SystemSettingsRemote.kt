/*
 * Holds the grid input limit and maximum PV power, read by Gson from JSON.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SystemSettingsRemote(
    @SerializedName("gridInputMaxPower")
    val fuseRating: Int,
    @SerializedName("maxPvPower")
    val pvPlantSize: Double,
)
