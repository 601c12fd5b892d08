/*
 * Gson reads this error body of a failed geo-location call and maps errorCode onto
 * HomegridGeoLocationErrorType.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomegridGeoLocationErrorResponse(
    @SerializedName("errorCode") val errorType: HomegridGeoLocationErrorType,
    @SerializedName("errorMessage") val errorMessage: String
) {
    /**
     * Labels the first line errorCode, after the JSON key, where the binding error body says
     * errorType.
     */
    override fun toString(): String =
        "errorCode=[$errorType]" + System.getProperty("line.separator") + "errorMessage=[$errorMessage]"
}
