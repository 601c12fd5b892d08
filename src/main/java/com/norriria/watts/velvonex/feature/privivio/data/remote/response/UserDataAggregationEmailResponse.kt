/*
 * Parses a reply whose required "VerificationCode" JSON field becomes a non-null verification
 * code.
 */
package com.norriria.watts.velvonex.feature.privivio.data.remote.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserDataAggregationEmailResponse(
    @SerialName("VerificationCode")
    val verificationCode: String
)
