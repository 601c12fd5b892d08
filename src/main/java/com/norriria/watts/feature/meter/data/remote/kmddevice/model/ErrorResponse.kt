/*
 * Gson model of a server error body; each field is null when its key is missing or unreadable.
 */
package com.norriria.watts.feature.meter.data.remote.kmddevice.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorResponse(
    @SerializedName("errorCode")
    val errorType: ErrorType?,
    @SerializedName("errorMessage")
    val errorMessage: String?
)
