/*
 * Models legal agreements as a sealed hierarchy whose members share id, version, release date,
 * name, numeric type, active flag and a nullable link. Consent and TermsAndConditions each carry
 * one presentation, PrivacyPolicy carries a list of items, and UnknownLegalAgreement carries none.
 */
package com.norriria.watts.feature.settings.domain.model

import java.io.Serializable
import java.time.Instant

sealed class LegalAgreement(
    val id: String,
    val version: String,
    val releaseDate: Instant,
    val name: String,
    val type: Int,
    val isActive: Boolean,
    val link: String?
) {
    class Consent(
        id: String,
        version: String,
        releaseDate: Instant,
        name: String,
        type: Int,
        isActive: Boolean,
        val presentation: LegalAgreementPresentation
    ): LegalAgreement(id, version, releaseDate, name, type, isActive, ""), Serializable

    class PrivacyPolicy(
        id: String,
        version: String,
        releaseDate: Instant,
        name: String,
        type: Int,
        isActive: Boolean,
        val presentation: List<PrivacyPolicyItem>
    ): LegalAgreement(id, version, releaseDate, name, type, isActive, ""), Serializable

    class TermsAndConditions(
        id: String,
        version: String,
        releaseDate: Instant,
        name: String,
        type: Int,
        isActive: Boolean,
        val presentation: LegalAgreementPresentation,
        link: String?,
    ): LegalAgreement(id, version, releaseDate, name, type, isActive, link), Serializable

    /**
     * Unlike the other three subclasses, this one does not implement Serializable.
     */
    class UnknownLegalAgreement(
        id: String,
        version: String,
        releaseDate: Instant,
        name: String,
        type: Int,
        isActive: Boolean
    ): LegalAgreement(id, version, releaseDate, name, type, isActive, "")
}
