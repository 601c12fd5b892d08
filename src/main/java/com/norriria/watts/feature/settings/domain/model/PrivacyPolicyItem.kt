package com.norriria.watts.feature.settings.domain.model

import com.norriria.watts.feature.settings.domain.PrivacyPolicyIcon

/**
 * Represents a privacy policy sub-policy item
 * which contains a title and a list of text sections for the information
 */
sealed class PrivacyPolicyItem(
    val legalAgreementId: String,
    val id: Int,
    val title: String,
    val textSections: List<LegalAgreementTextSection>,
    val icon: Int?
) {

    /**
     * The general PrivacyPolicyItem, whose icon is looked up from its id
     */
    class Generic(
        legalAgreementId: String,
        id: Int,
        title: String,
        textSections: List<LegalAgreementTextSection>
    ) : PrivacyPolicyItem(legalAgreementId, id, title, textSections, PrivacyPolicyIcon.getDrawableId(id))

    /**
     * PrivacyPolicyItem for the user data section
     */
    class UserData(
        legalAgreementId: String,
        id: Int,
        title: String,
        textSections: List<LegalAgreementTextSection>
    ) : PrivacyPolicyItem(legalAgreementId, id, title, textSections, PrivacyPolicyIcon.getDrawableId(id))
}
