/*
 * Request body with a legal agreement id, serialized under the key LegalAgreementId, plus an
 * integer action.
 */
package com.norriria.watts.velvonex.feature.privivio.data.remote.request

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LegalAgreementRequest(
    @SerialName("LegalAgreementId")
    val id: String,
    val action: Int
)
