/*
 * Request body whose id is serialized under the JSON key LegalAgreementId.
 */
package com.norriria.watts.feature.settings.data.model

import com.google.gson.annotations.SerializedName

data class LegalAgreementRequest(
    @SerializedName("LegalAgreementId") val id: String,
    val action: Int
)
