/*
 * Error body parsed by Gson: errorCode becomes an enum constant and errorMessage a plain string.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomegridAddLocationErrorResponse(
    @SerializedName("errorCode") val errorType: HomegridAddLocationErrorType,
    @SerializedName("errorMessage") val errorMessage: String
)
