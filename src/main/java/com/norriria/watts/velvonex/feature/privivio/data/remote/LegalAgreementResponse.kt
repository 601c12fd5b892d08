package com.norriria.watts.velvonex.feature.privivio.data.remote

import androidx.annotation.Keep
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.norriria.watts.velvonex.feature.privivio.domain.model.LegalAgreement
import com.norriria.watts.velvonex.feature.privivio.domain.model.LegalAgreementPresentation
import com.norriria.watts.velvonex.feature.privivio.domain.model.PrivacyPolicySectionList
import com.norriria.watts.velvonex.network.types.InstantAsStringSerializer
import java.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LegalAgreementResponse(
    @SerialName("Id") val id: String,
    @SerialName("Version") val version: String,
    @SerialName("ReleaseDate") @Serializable(with = InstantAsStringSerializer::class) val releaseDate: Instant,
    @SerialName("Name") val name: String,
    @SerialName("LegalAgreementType") val type: Int,
    @SerialName("IsActive") val isActive: Boolean,
    @SerialName("Content") val content: String,
    @SerialName("Link") val link: String?,
    @SerialName("ContentType") val contentType: String,
)

/**
 * A type outside 0 to 6 gives UnknownLegalAgreement, and content and link are never read.
 * Malformed content makes Gson throw, and nothing here catches it.
 */
fun LegalAgreementResponse.toDomainModel(): LegalAgreement {
    /**
     * UPPER_CAMEL_CASE makes Gson read a field named title from the key Title, so content must use
     * the same capitalised keys as the outer response.
     */
    val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
        .create()

    return when (type) {
        LegalAgreementType.PRIVACY_POLICY -> {
            // The parsed sections are split into sub-policies by getSubPolicies, which is given
            // the agreement id.
            LegalAgreement.PrivacyPolicy(
                id,
                version,
                releaseDate,
                name,
                type,
                isActive,
                gson.fromJson(content, PrivacyPolicySectionList::class.java).getSubPolicies(id)
            )
        }
        // Consent, like PrivacyPolicy, drops link.
        LegalAgreementType.CONSENT -> LegalAgreement.Consent(
            id,
            version,
            releaseDate,
            name,
            type,
            isActive,
            gson.fromJson(content, LegalAgreementPresentation::class.java)
        )
        // Only TermsAndConditions carries the nullable link. It keeps the raw type, so codes 3 to
        // 6 can still be told apart from 2.
        LegalAgreementType.TERMS_AND_CONDITIONS -> LegalAgreement.TermsAndConditions(
            id,
            version,
            releaseDate,
            name,
            type,
            isActive,
            gson.fromJson(content, LegalAgreementPresentation::class.java),
            link
        )
        // These agreement types are presented as terms and conditions
        LegalAgreementType.DeliveryTerms,
        LegalAgreementType.PaymentServiceTerms,
        LegalAgreementType.CreditCardTerms,
        LegalAgreementType.CprProcessingConsent -> LegalAgreement.TermsAndConditions(
            id,
            version,
            releaseDate,
            name,
            type,
            isActive,
            gson.fromJson(content, LegalAgreementPresentation::class.java),
            link
        )
        else -> LegalAgreement.UnknownLegalAgreement(
            id,
            version,
            releaseDate,
            name,
            type,
            isActive
        )
    }
}
