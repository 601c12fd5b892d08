/*
 * Gson reads the error body into this class, and its errorCode field fills errorType.
 */
package com.norriria.watts.velvonex.feature.homegrid.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomegridSystemSettingsErrorResponse(

    @SerializedName("errorCode")
    val errorType: HomegridSystemSettingsErrorType,

    @SerializedName("errorMessage")
    val errorMessage: String
) {

    override fun toString(): String {
        // Joins the two fields with the platform line separator, so the text spans two lines.
        return "errorType=[$errorType]" + System.getProperty("line.separator") +
                "errorMessage=[$errorMessage]"
    }
}
