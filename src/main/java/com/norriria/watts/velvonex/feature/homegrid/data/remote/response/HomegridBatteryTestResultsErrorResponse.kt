/*
 * Error body for a failed battery test results call; Gson fills errorType from the JSON errorCode
 * key.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomegridBatteryTestResultsErrorResponse(
    @SerializedName("errorCode") val errorType: HomegridBatteryTestResultsErrorType,
    @SerializedName("errorMessage") val errorMessage: String,
)
