/*
 * Gson reads this error body of a failed connectivity call. It maps errorCode onto
 * HomegridConnectivityErrorType by constant name.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomegridConnectivityErrorResponse(
    @SerializedName("errorCode") val errorType: HomegridConnectivityErrorType,
    @SerializedName("errorMessage") val errorMessage: String,
) {
    /**
     * Uses the same two-line errorType=[...] and errorMessage=[...] layout as the binding error
     * body.
     */
    override fun toString(): String = "errorType=[" + errorType + "]" +
        System.getProperty("line.separator") +
        "errorMessage=[" + errorMessage + "]"
}
