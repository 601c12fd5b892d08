/*
 * Models privacy policy items as a sealed hierarchy of two variants with identical fields, so
 * callers can tell them apart only by type.
 */
package com.norriria.watts.velvonex.feature.privivio.domain.model

/**
 * Neither subclass adds members, so all state lives here and is fixed at construction.
 */
sealed class PrivacyPolicyItem (
    val legalAgreementId: String,
    val id: Int,
    val title: String,
    val textSections: List<LegalAgreementTextSection>,
) {
    class Generic(
        legalAgreementId: String,
        id: Int,
        title: String,
        textSections: List<LegalAgreementTextSection>,
    ) : PrivacyPolicyItem(
        legalAgreementId = legalAgreementId,
        id = id, title = title,
        textSections = textSections
    )

    class UserData(
        legalAgreementId: String,
        id: Int,
        title: String,
        textSections: List<LegalAgreementTextSection>,
    ) : PrivacyPolicyItem(
        legalAgreementId = legalAgreementId,
        id = id,
        title = title,
        textSections = textSections
    )
}
