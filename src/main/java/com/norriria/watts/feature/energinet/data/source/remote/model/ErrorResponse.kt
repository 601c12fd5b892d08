package com.norriria.watts.feature.energinet.data.source.remote.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Network representation of an error returned when trying to onboard Energinet devices.
 */
@Keep
@StabilityInferred(parameters = 1)
data class ErrorResponse(
    @SerializedName("type")
    val type: ErrorType?
)
