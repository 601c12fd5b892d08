/*
 * Gson-mapped error body. type is null when the field is absent or matches no ErrorType constant.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorResponse(
    @SerializedName("type") val type: ErrorType?
)
