package com.norriria.watts.feature.settings.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a full privacy policy section item,
 * which contains a title and a list of LegalAgreementTextSection items for the information
 */
data class PrivacyPolicySection(
    @SerializedName("PolicySubSection") val subSection: Int,
    @SerializedName("Title") val title: String,
    @SerializedName("TextSections") val textSections: List<LegalAgreementTextSection>
)
