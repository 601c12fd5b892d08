/*
 * Declares the local store that the privivio repository uses for all of its reads. It exposes
 * per-culture flows of consent, privacy-policy and terms-and-conditions models wrapped in Result,
 * plus a flow of legal agreement ids that have not been accepted. Writes come only through
 * savePriviVio, which the repository calls after a remote sync.
 */
package com.norriria.watts.velvonex.feature.privivio.data

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import com.norriria.watts.velvonex.feature.privivio.data.model.TermsAndConditionsWithAction
import com.norriria.watts.velvonex.feature.privivio.domain.model.ConsentModel
import com.norriria.watts.velvonex.feature.privivio.domain.model.LegalAgreement
import com.norriria.watts.velvonex.feature.privivio.domain.model.PrivacyPolicyModel
import com.norriria.watts.velvonex.feature.privivio.domain.model.TermsAndConditionsModel
import kotlinx.coroutines.flow.Flow

interface PriviVioLocalDataSource {
    fun observeConsentList(cultureCode: String): Flow<Result<List<ConsentModel>>>
    fun observePrivacyPolicyList(cultureCode: String): Flow<Result<List<PrivacyPolicyModel>>>
    fun observeTermsAndConditionsList(cultureCode: String): Flow<Result<List<TermsAndConditionsModel>>>
    fun observeTermsAndConditionById(cultureCode: String, id: String): Flow<Result<TermsAndConditionsModel>>
    fun observeTermsAndConditionWithActionById(cultureCode: String, id: String): Flow<Result<TermsAndConditionsWithAction>>
    fun observeNotAcceptedLegalAgreementIds(cultureCode: String): Flow<List<LegalAgreementId>>
    /**
     * Takes agreements grouped under culture-code keys; the repository passes exactly two keys,
     * "da-DK" and "en-US".
     */
    fun savePriviVio(priviVio: Map<String, List<LegalAgreement>>): Flow<Unit>
}
