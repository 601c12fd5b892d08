/*
 * Turns a legal agreement response into the domain LegalAgreement subtype chosen by its integer
 * type code, parsing the embedded content JSON with Gson into that subtype's presentation. Type 0
 * becomes a privacy policy whose section list is turned into sub-policies by getSubPolicies,
 * called with the agreement id. Type 1 becomes a consent, types 2 through 6 become terms and
 * conditions that carry the link, and any other code becomes an unknown agreement with no content
 * parsed.
 */
@file:JvmName("LegalAgreementResponseKt")

package com.norriria.watts.feature.settings.data.model

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.norriria.watts.feature.settings.domain.model.LegalAgreement
import com.norriria.watts.feature.settings.domain.model.LegalAgreementPresentation
import com.norriria.watts.feature.settings.domain.model.PrivacyPolicySectionList

fun LegalAgreementResponse.toDomainModel(): LegalAgreement {
    // A new Gson is built on every call, and its upper-camel-case policy reads capitalised JSON
    // keys inside content into lower-camel property names.
    val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
        .create()

    // Agreement type codes as sent by the backend
    return when (type) {
        0 -> LegalAgreement.PrivacyPolicy(
            id = id,
            version = version,
            releaseDate = releaseDate,
            name = name,
            type = type,
            isActive = isActive,
            presentation = gson.fromJson(content, PrivacyPolicySectionList::class.java)
                .getSubPolicies(agreementId = id)
        )
        1 -> LegalAgreement.Consent(
            id = id,
            version = version,
            releaseDate = releaseDate,
            name = name,
            type = type,
            isActive = isActive,
            presentation = gson.fromJson(content, LegalAgreementPresentation::class.java),
        )
        2 -> {
            LegalAgreement.TermsAndConditions(
                id = id,
                version = version,
                releaseDate = releaseDate,
                name = name,
                type = type,
                isActive = isActive,
                presentation = gson.fromJson(content, LegalAgreementPresentation::class.java),
                link = link
            )
        }
        // Codes 3 to 6 build the same TermsAndConditions as code 2, and the incoming type value is
        // still stored in the object.
        3,
        4,
        5,
        6 -> {
            LegalAgreement.TermsAndConditions(
                id = id,
                version = version,
                releaseDate = releaseDate,
                name = name,
                type = type,
                isActive = isActive,
                presentation = gson.fromJson(content, LegalAgreementPresentation::class.java),
                link = link
            )
        }
        else -> LegalAgreement.UnknownLegalAgreement(
            id = id,
            version = version,
            releaseDate = releaseDate,
            name = name,
            type = type,
            isActive = isActive
        )
    }
}
