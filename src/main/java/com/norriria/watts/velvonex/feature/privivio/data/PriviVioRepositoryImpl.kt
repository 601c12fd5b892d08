/*
 * Implements the privivio repository by passing each observe call unchanged to the local data
 * source, so callers only see what was last saved locally. New data arrives through
 * syncPriviVioWithExternalSource, which fetches Danish and US English agreements from the remote
 * source and saves them together. Recording a user's action sends it to the remote source first,
 * then stores the returned action locally under the user id from secure storage.
 */
package com.norriria.watts.velvonex.feature.privivio.data

import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.velvonex.feature.privivio.PriviVioRepository
import com.norriria.watts.velvonex.feature.privivio.data.model.TermsAndConditionsWithAction
import com.norriria.watts.velvonex.feature.privivio.domain.LegalAgreementError
import com.norriria.watts.velvonex.feature.privivio.domain.model.ConsentModel
import com.norriria.watts.velvonex.feature.privivio.domain.model.PrivacyPolicyModel
import com.norriria.watts.velvonex.feature.privivio.domain.model.TermsAndConditionsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transform

class PriviVioRepositoryImpl(
    private val priviVioRemoteDataSource: PriviVioRemoteDataSource,
    private val priviVioLocalDataSource: PriviVioLocalDataSource,
    private val legalAgreementActionLocalDataSource: LegalAgreementActionLocalDataSource,
    private val secureStorage: SecureStorage
) : PriviVioRepository {

    /**
     * Reads come only from the local store; syncPriviVioWithExternalSource refreshes it.
     */
    override fun observeConsentList(cultureCode: String): Flow<Result<List<ConsentModel>>> {
        return priviVioLocalDataSource.observeConsentList(cultureCode)
    }

    override fun observeNotAcceptedLegalAgreementIds(cultureCode: String): Flow<List<LegalAgreementId>> {
        return priviVioLocalDataSource.observeNotAcceptedLegalAgreementIds(cultureCode)
    }

    override fun observePrivacyPolicyList(cultureCode: String): Flow<Result<List<PrivacyPolicyModel>>> {
        return priviVioLocalDataSource.observePrivacyPolicyList(cultureCode)
    }

    override fun observeTermsAndConditionById(cultureCode: String, id: String): Flow<Result<TermsAndConditionsModel>> {
        return priviVioLocalDataSource.observeTermsAndConditionById(cultureCode, id)
    }

    override fun observeTermsAndConditionWithActionById(
        cultureCode: String,
        id: String
    ): Flow<Result<TermsAndConditionsWithAction>> {
        return priviVioLocalDataSource.observeTermsAndConditionWithActionById(cultureCode, id)
    }

    override fun observeTermsAndConditionsList(cultureCode: String): Flow<Result<List<TermsAndConditionsModel>>> {
        return priviVioLocalDataSource.observeTermsAndConditionsList(cultureCode)
    }

    /**
     * combine waits until both remote flows have emitted once, then pairs their latest lists on
     * each new emission. flatMapLatest cancels a save that is still running when a newer pair
     * arrives. Both cultures are saved in a single map, for example "da-DK" and "en-US" with 5
     * agreements each, so one is never saved without the other. A failure in either remote flow
     * fails the whole sync.
     */
    override fun syncPriviVioWithExternalSource(): Flow<Unit> {
        return combine(
            priviVioRemoteDataSource.getPriviVio("da-DK"),
            priviVioRemoteDataSource.getPriviVio("en-US")
        ) { danishPriviVio, englishPriviVio ->
            danishPriviVio to englishPriviVio
        }.flatMapLatest { (danishPriviVio, englishPriviVio) ->
            priviVioLocalDataSource.savePriviVio(
                mapOf("da-DK" to danishPriviVio, "en-US" to englishPriviVio)
            )
        }
    }

    override fun updateLegalAgreementAction(action: Int, legalAgreementId: LegalAgreementId): Flow<Unit> {
        // The lambda's action shadows the Int argument and holds the server's returned model,
        // which is what gets stored. The user id is read only after the remote call has emitted,
        // so missing user details throw LegalAgreementError.Generic after that call and nothing is
        // stored locally.
        return priviVioRemoteDataSource.updateLegalAgreement(action, legalAgreementId.id).transform { action ->
            val userId = secureStorage.getUserDetails()?.userId ?: throw LegalAgreementError.Generic()

            legalAgreementActionLocalDataSource.addLegalAgreementActionForUser(
                userId = userId,
                legalAgreementAction = action
            )
            emit(Unit)
        }
    }
}
