package com.norriria.watts.velvonex.feature.privivio.domain.model

import java.io.Serializable
import java.time.Instant

/**
 * Only TermsAndConditions passes its own link, which may be null. PrivacyPolicy, Consent and
 * UnknownLegalAgreement always pass an empty string, so link is never null for them.
 */
sealed class LegalAgreement(
    val id: String,
    val version: String,
    val releaseDate: Instant,
    val name: String,
    val type: Int,
    val isActive: Boolean,
    val link: String?
) {
    // Legal agreement (terms and conditions), which has a description.
    class TermsAndConditions(
        id: String,
        version: String,
        releaseDate: Instant,
        name: String,
        type: Int,
        isActive: Boolean,
        val presentation: LegalAgreementPresentation,
        link: String?
    ) : LegalAgreement(id = id, version = version, releaseDate = releaseDate, name = name, type = type, isActive = isActive, link = link), Serializable

    // Legal agreement (privacy policy), which has a list of items with description.
    // Each item can have title and list of text sections.
    class PrivacyPolicy(
        id: String,
        version: String,
        releaseDate: Instant,
        name: String,
        type: Int,
        isActive: Boolean,
        val presentation: List<PrivacyPolicyItem>,
    ) : LegalAgreement(id = id, version = version, releaseDate = releaseDate, name = name, type = type, isActive = isActive, link = ""), Serializable

    // Legal agreement (consent), which has a description.
    class Consent(
        id: String,
        version: String,
        releaseDate: Instant,
        name: String,
        type: Int,
        isActive: Boolean,
        val presentation: LegalAgreementPresentation,
    ) : LegalAgreement(id = id, version = version, releaseDate = releaseDate, name = name, type = type, isActive = isActive, link = ""), Serializable

    /**
     * Carries only the base fields and no presentation. Unlike the other subclasses it does not
     * implement Serializable, so java.io serialization of it throws.
     */
    class UnknownLegalAgreement(
        id: String,
        version: String,
        releaseDate: Instant,
        name: String,
        type: Int,
        isActive: Boolean,
    ): LegalAgreement(id = id, version = version, releaseDate = releaseDate, name = name, type = type, isActive = isActive, link = "")

}
