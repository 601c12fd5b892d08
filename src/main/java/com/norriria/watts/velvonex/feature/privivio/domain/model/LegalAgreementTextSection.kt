/*
 * Describes one text section whose fields are all nullable; Gson reads it from the JSON keys
 * Header, Text (into body), Link and LinkText.
 */
package com.norriria.watts.velvonex.feature.privivio.domain.model

import com.google.gson.annotations.SerializedName

data class LegalAgreementTextSection(
    @SerializedName("Header") 
    val header: String?,
    @SerializedName("Text") 
    val body: String?,
    @SerializedName("Link") 
    val link: String?,
    @SerializedName("LinkText") 
    val linkText: String?
)
