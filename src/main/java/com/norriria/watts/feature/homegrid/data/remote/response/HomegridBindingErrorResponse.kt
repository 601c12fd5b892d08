/*
 * Gson reads this error body of a failed binding call. It maps errorCode onto
 * HomegridBindingErrorType by constant name.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomegridBindingErrorResponse(
    @SerializedName("errorCode") val errorType: HomegridBindingErrorType,
    @SerializedName("errorMessage") val errorMessage: String,
) {
    /**
     * Produces two lines split by the platform line separator: errorType=[BAD_PIN], then
     * errorMessage=[...].
     */
    override fun toString(): String = "errorType=[" + errorType + "]" +
        System.getProperty("line.separator") +
        "errorMessage=[" + errorMessage + "]"
}
