/*
 * Control summary error body; Gson fills errorType from the JSON errorCode key and errorMessage
 * from errorMessage.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomegridControlSummaryErrorResponse(
    @SerializedName("errorCode") val errorType: HomegridControlSummaryErrorType,
    @SerializedName("errorMessage") val errorMessage: String
)
