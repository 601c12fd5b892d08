/*
 * Gson fills this model from an error body with status, title and detail fields.
 */
package com.norriria.watts.common.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GenericErrorResponse(
    @SerializedName(value = "status") val status: Integer,
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "detail") val detail: String?
) {
    /**
     * Joins status and any non-null title with the platform line separator. detail is never
     * included.
     */
    override fun toString(): String {
        val lineSpacerStr = System.getProperty("line.separator") ?: "\n"
        return listOfNotNull(
            "status=[$status]",
            title?.let { "title=[$it]" }
        ).joinToString(
            separator = lineSpacerStr
        )
    }
}
