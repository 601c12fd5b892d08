/*
 * Error body returned when saving inverter settings fails. Gson maps errorCode onto
 * HomegridInverterSettingsErrorType.
 */
package com.norriria.watts.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomegridInverterSettingsErrorResponse(
    @SerializedName("errorCode")
    val errorType: HomegridInverterSettingsErrorType,

    @SerializedName("errorMessage")
    val errorMessage: String,
) {

    /**
     * Gives errorCode=[...] and errorMessage=[...] on two lines, split by the platform line
     * separator.
     */
    override fun toString(): String {
        return "errorCode=[$errorType]" +
            "${System.getProperty("line.separator")}" +
            "errorMessage=[$errorMessage]"
    }
}
