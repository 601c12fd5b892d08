/*
 * Gson-decoded error body whose errorCode maps onto an enum constant and errorMessage onto a
 * string.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomegridAllSettingsErrorResponse(
    @SerializedName("errorCode") val errorType: HomegridAllSettingsErrorType,
    @SerializedName("errorMessage") val errorMessage: String
)
