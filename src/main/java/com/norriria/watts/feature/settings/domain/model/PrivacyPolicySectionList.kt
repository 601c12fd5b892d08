/*
 * Wraps the Gson-mapped PrivacyPolicySections array and turns each section into a typed privacy
 * policy item tagged with a caller-given agreement id.
 */
package com.norriria.watts.feature.settings.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Utility data class for retrieving the PrivacyPolicySection List Json array
 */
data class PrivacyPolicySectionList(
    @SerializedName("PrivacyPolicySections") val sections: List<PrivacyPolicySection>
) {

    /**
     * Yields one item per section in source order, so an empty sections list gives an empty
     * result; each section's sub section number becomes the item id.
     */
    fun getSubPolicies(agreementId: String): List<PrivacyPolicyItem> {
        val list: MutableList<PrivacyPolicyItem> = mutableListOf()
        sections.forEach { section ->
            // Sub section 7 holds the user data
            if (section.subSection == 7) {
                list.add(PrivacyPolicyItem.UserData(
                    legalAgreementId = agreementId,
                    id = section.subSection,
                    title = section.title,
                    textSections = section.textSections))
            } else {
                // Any other sub section, for example 3, becomes a Generic item with id 3.
                list.add(PrivacyPolicyItem.Generic(
                    legalAgreementId = agreementId,
                    id = section.subSection,
                    title = section.title,
                    textSections = section.textSections))
            }
        }

        return list
    }
}
