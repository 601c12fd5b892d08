/*
 * Gson reads this error body of a failed subscription-creation call. Renaming a constant in
 * HomegridCreateSubscriptionErrorType changes which errorCode string that constant accepts.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomegridCreateSubscriptionErrorResponse(
    @SerializedName("errorCode") val errorType: HomegridCreateSubscriptionErrorType,
    @SerializedName("errorMessage") val errorMessage: String
) {
    override fun toString(): String {
        // Builds the same two-line text as the other error bodies, using a StringBuilder instead
        // of concatenation.
        return StringBuilder().apply {
            append("errorType=[").append(errorType).append("]")
            append(System.getProperty("line.separator"))
            append("errorMessage=[").append(errorMessage).append("]")
        }.toString()
    }
}
