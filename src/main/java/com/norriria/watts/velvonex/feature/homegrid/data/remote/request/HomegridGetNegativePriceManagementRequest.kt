/*
 * Holds optional temporary and permanent disable flags for negative price management.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Both flags may be null, and Gson by default omits null fields.
 */
@Keep
data class HomegridGetNegativePriceManagementRequest(
    @SerializedName("temporarilyDisabled")
    val temporarilyDisabled: Boolean?,
    @SerializedName("permanentlyDisabled")
    val permanentlyDisabled: Boolean?,
)
