package com.norriria.watts.feature.settings.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a section of text data
 * @param header is the title to display and can be null
 * @param body is the text that follows the [header] and can be null
 */
data class LegalAgreementTextSection(
    @SerializedName("Header") val header: String?,
    @SerializedName("Text") val body: String?,
    @SerializedName("Link") val link: String?,
    @SerializedName("LinkText") val linkText: String?
)
