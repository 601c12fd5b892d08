/*
 * Parses a status reply whose "Status" number and "VerificationCode" text are both nullable, so a
 * JSON null in either field still decodes.
 */
package com.norriria.watts.velvonex.feature.privivio.data.remote.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserDataAggregationStatusResponse(
    @SerialName("Status")
    val status: Int?,
    @SerialName("VerificationCode")
    val verificationCode: String?,
)
