/*
 * Gson maps each privacy policy section's JSON keys onto this section number, title and list of
 * text sections.
 */
package com.norriria.watts.velvonex.feature.privivio.domain.model

import com.google.gson.annotations.SerializedName

data class PrivacyPolicySection(
    @SerializedName("PolicySubSection")
    val subSection: Int,
    @SerializedName("Title")
    val title: String,
    @SerializedName("TextSections")
    val textSections: List<LegalAgreementTextSection>,
)
