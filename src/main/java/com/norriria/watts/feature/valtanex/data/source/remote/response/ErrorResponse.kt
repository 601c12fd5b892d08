/*
 * Error body with a nullable code and message; the code decodes straight into an ErrorType
 * constant.
 */
package com.norriria.watts.feature.valtanex.data.source.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class ErrorResponse(
    @SerializedName("errorCode") val errorType: ErrorType?,
    @SerializedName("errorMessage") val errorMessage: String?
)
