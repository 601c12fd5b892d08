/*
 * Carries the error code and message of a failed system settings request and prints them as two
 * labelled lines.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class HomegridSystemSettingsErrorResponse(
    @SerializedName("errorCode") val errorType: HomegridSystemSettingsErrorType,
    @SerializedName("errorMessage") val errorMessage: String
) {

    /**
     * Uses the platform line separator, giving errorType=[type] then errorMessage=[text].
     */
    override fun toString(): String =
        "errorType=[$errorType]${System.getProperty("line.separator")}errorMessage=[$errorMessage]"
}
