/*
 * Carries the error code and message Gson reads from a failed network configuration request; the
 * JSON errorCode fills errorType.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class HomegridNetworkConfigurationErrorResponse(
    @SerializedName("errorCode") val errorType: HomegridNetworkConfigurationErrorType,
    @SerializedName("errorMessage") val errorMessage: String
)
