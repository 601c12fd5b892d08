/*
 * Gson model of an error body that reads the JSON errorCode into errorType; both fields are null
 * when absent.
 */
package com.norriria.watts.feature.meter.data.remote.utilitiesonboarding.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.norriria.watts.feature.meter.data.remote.kmddevice.model.ErrorType

@Keep
internal data class ErrorResponse(
    @SerializedName("errorCode") val errorType: ErrorType?,
    @SerializedName("errorMessage") val errorMessage: String?
)
