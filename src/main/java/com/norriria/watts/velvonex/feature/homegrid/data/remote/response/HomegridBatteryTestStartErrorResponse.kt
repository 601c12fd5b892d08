/*
 * Error body for a failed battery test start call; Gson fills errorType from the JSON errorCode
 * key.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomegridBatteryTestStartErrorResponse(
    @SerializedName("errorCode") val errorType: HomegridBatteryTestStartErrorType,
    @SerializedName("errorMessage") val errorMessage: String,
)
