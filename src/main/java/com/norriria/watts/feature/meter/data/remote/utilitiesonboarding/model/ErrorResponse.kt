package com.norriria.watts.feature.meter.data.remote.utilitiesonboarding.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
internal data class ErrorResponse(
    @SerializedName("errorCode") val errorType: ErrorType?,
    @SerializedName("errorMessage") val errorMessage: String?
)
