/*
 * Declares PriviVio legal-agreement access as Flows: lists and single lookups of terms, consents
 * and privacy policies keyed by culture code come wrapped in Result, while the sync,
 * pending-agreement and action-update streams emit plain values.
 */
package com.norriria.watts.velvonex.feature.privivio

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import com.norriria.watts.velvonex.feature.privivio.data.model.TermsAndConditionsWithAction
import com.norriria.watts.velvonex.feature.privivio.domain.model.ConsentModel
import com.norriria.watts.velvonex.feature.privivio.domain.model.PrivacyPolicyModel
import com.norriria.watts.velvonex.feature.privivio.domain.model.TermsAndConditionsModel
import kotlinx.coroutines.flow.Flow

interface PriviVioRepository {
    fun observeTermsAndConditionsList(cultureCode: String): Flow<Result<List<TermsAndConditionsModel>>>
    fun observeConsentList(cultureCode: String): Flow<Result<List<ConsentModel>>>
    fun observePrivacyPolicyList(cultureCode: String): Flow<Result<List<PrivacyPolicyModel>>>
    fun observeTermsAndConditionById(cultureCode: String, id: String): Flow<Result<TermsAndConditionsModel>>
    fun observeTermsAndConditionWithActionById(cultureCode: String, id: String): Flow<Result<TermsAndConditionsWithAction>>
    fun syncPriviVioWithExternalSource(): Flow<Unit>
    /**
     * Unlike the lookups above, this and the neighbouring sync and update streams have no Result
     * in their element types, so they emit no failure values.
     */
    fun observeNotAcceptedLegalAgreementIds(cultureCode: String): Flow<List<LegalAgreementId>>
    fun updateLegalAgreementAction(action: Int, legalAgreementId: LegalAgreementId): Flow<Unit>
}
