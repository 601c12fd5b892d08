/*
 * Declares a deprecated source of legal agreements: a consent flow plus suspending lookups of
 * terms, privacy policies and consents, a sync with an external source, and an agreement update.
 * Every call reports its outcome through the app's own Result type, written out in full, which
 * differs from the kotlin.Result used by DataAggregationRepository.
 */
package com.norriria.watts.feature.settings.domain

import com.norriria.watts.feature.settings.domain.model.ConsentModel
import com.norriria.watts.feature.settings.domain.model.PrivacyPolicyModel
import com.norriria.watts.feature.settings.domain.model.TermsAndConditionsModel
import kotlinx.coroutines.flow.Flow

@Deprecated("Use VelvoNex PriviVioRepository")
interface PriviVioRepository {

    /**
     * As a Flow it may deliver several results over time, unlike the one-shot getConsentList.
     */
    fun getConsentListFlow(): Flow<com.norriria.watts.common.Result<List<ConsentModel>>>

    suspend fun syncPriviVioWithExternalSource(): com.norriria.watts.common.Result<Unit>

    suspend fun getTermsAndConditionsList(): com.norriria.watts.common.Result<List<TermsAndConditionsModel>>
    suspend fun getTermsAndConditionsById(id: String): com.norriria.watts.common.Result<TermsAndConditionsModel>

    suspend fun getPrivacyPolicyList(): com.norriria.watts.common.Result<List<PrivacyPolicyModel>>
    /**
     * Needs both the agreement's string id and a separate Int id.
     */
    suspend fun getPrivacyPolicyById(
        legalAgreementId: String,
        id: Int
    ): com.norriria.watts.common.Result<PrivacyPolicyModel>

    suspend fun getConsentList(): com.norriria.watts.common.Result<List<ConsentModel>>

    /**
     * action is a plain Int; this interface does not fix which codes are accepted.
     */
    suspend fun updateLegalAgreement(
        action: Int,
        legalAgreementId: String
    ): com.norriria.watts.common.Result<Unit>
}
