/*
 * Sends a user's action on a legal agreement to the server and keeps the locally cached agreement
 * list in step with the server. If a send throws, the action is stored through
 * legalAgreementActionLocalDataSource. syncPriviVioWithExternalSource replays that stored action
 * before it refreshes the cache for the current culture code. The read methods run on the IO
 * dispatcher and map cached entries to consent, privacy policy or terms models.
 */
package com.norriria.watts.feature.settings.data

import com.norriria.watts.common.NetworkErrorFormatter
import com.norriria.watts.common.Result
import com.norriria.watts.common.securestorage.SecureStorage
import com.norriria.watts.feature.authentication.data.local.LegalAgreementActionLocalDataSource
import com.norriria.watts.feature.authentication.data.remote.model.LegalAgreementAction
import com.norriria.watts.feature.settings.data.local.PriviVioDataSource
import com.norriria.watts.feature.settings.data.model.CultureCode
import com.norriria.watts.feature.settings.data.model.LegalAgreementRequest
import com.norriria.watts.feature.settings.data.model.LegalAgreementResponse
import com.norriria.watts.feature.settings.domain.PriviVioRepository
import com.norriria.watts.feature.settings.domain.model.ConsentModel
import com.norriria.watts.feature.settings.domain.model.PrivacyPolicyModel
import com.norriria.watts.feature.settings.domain.model.TermsAndConditionsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber

class PriviVioRepositoryImpl(
    private val userPriviVioService: UserPriviVioService,
    private val priviVioDataSource: PriviVioDataSource,
    private val legalAgreementActionLocalDataSource: LegalAgreementActionLocalDataSource,
    private val secureStorage: SecureStorage,
    private val networkErrorFormatter: NetworkErrorFormatter
) : PriviVioRepository {

    override suspend fun updateLegalAgreement(
        action: Int,
        legalAgreementId: String
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // runCatching sends any exception thrown by the call or by local storage to getOrElse. An
        // HTTP error response instead returns an error Result from inside the block.
        return@withContext kotlin.runCatching {
            // Update sent legal agreements
            val sentLegalAgreementResult = userPriviVioService.postLegalAgreement(
                LegalAgreementRequest(action, legalAgreementId)
            )

            if (sentLegalAgreementResult.isSuccessful) {
                legalAgreementActionLocalDataSource.getEntity()?.let {
                    with(sentLegalAgreementResult.body()) {
                        // The stored entry is reset only when its legalAgreement equals the
                        // response body and its action equals the one just sent; otherwise it
                        // stays for the next sync to retry.
                        if (this == it.legalAgreement && action == it.legalAgreementAction) {
                            legalAgreementActionLocalDataSource.resetEntity()
                        }
                    }
                }

                Unit.asSuccess()

            } else {
                handleErrorResponse<LegalAgreementAction>(sentLegalAgreementResult, networkErrorFormatter, secureStorage)

                // The exception argument joins action and id with a comma; for example, action 1
                // and id "abc" give "1,abc".
                LegalAgreementUpdateFailedException("$action,$legalAgreementId").asError()
            }
        }.getOrElse {
            // Reached only for thrown exceptions, such as a failed connection. The action is saved
            // so the next sync can resend it, and the exception is returned as the error.
            Timber.e(it, "Failed to update legal agreement.")

            // Create failed entity to be retried later
            legalAgreementActionLocalDataSource.saveEntity(
                LegalAgreementAction(legalAgreementId, action)
            )

            return@getOrElse it.asError()
        }
    }

    override suspend fun syncPriviVioWithExternalSource(): Result<Unit> = withContext(Dispatchers.IO) {
        // Retry sending the failed agreement
        legalAgreementActionLocalDataSource.getEntity()?.let {
            // The retry's Result is discarded, so a failed retry does not stop the refresh below.
            updateLegalAgreement(it.legalAgreementAction, it.legalAgreement)
        }

        // Fetch the current list from the server
        val serverListResult = userPriviVioService.getValidPriviVio(CultureCode.get())

        if (serverListResult.isSuccessful) {
            // A successful response with no body refreshes the cache with an empty list.
            val serverList = serverListResult.body() ?: emptyList()
            priviVioDataSource.refreshCache(serverList)

            Unit.asSuccess()
        } else {
            // Exceptions thrown by getValidPriviVio are not caught in this method and propagate to
            // the caller; HTTP errors return whatever handleErrorResponse gives.
            handleErrorResponse<List<LegalAgreementResponse>>(serverListResult, networkErrorFormatter, secureStorage)
        }
    }

    override suspend fun getConsentList(): Result<List<ConsentModel>> = withContext(Dispatchers.IO) {
        priviVioDataSource.getConsentList().map { it.mapToConsent() }
    }

    override fun getConsentListFlow() : Flow<Result<List<ConsentModel>>>{
        // The culture code is read once here, and the flow is built with that fixed value.
        val userLocale = CultureCode.get()
        return priviVioDataSource.getConsentFlow(userLocale)
    }

    override suspend fun getPrivacyPolicyList(): Result<List<PrivacyPolicyModel>> = withContext(Dispatchers.IO) {
        priviVioDataSource.getPrivacyPolicyList().map { it.mapToPrivacyPolicy() }
    }

    override suspend fun getPrivacyPolicyById(legalAgreementId: String, id: Int): Result<PrivacyPolicyModel> = withContext(Dispatchers.IO) {
        // Needs exactly one entry whose id equals legalAgreementId and whose version equals the id
        // parameter; zero or several matches make single throw. For example, entries ("a",1) and
        // ("a",2) with arguments ("a",2) select the second.
        priviVioDataSource.getPrivacyPolicyList().map { list -> list.single { it.id == legalAgreementId && it.version == id }.mapToPrivacyPolicy() }
    }

    override suspend fun getTermsAndConditionsList(): Result<List<TermsAndConditionsModel>> = withContext(Dispatchers.IO) {
        priviVioDataSource.getTermsAndConditionsList().map { it.mapToTermsAndConditions() }
    }

    override suspend fun getTermsAndConditionsById(id: String): Result<TermsAndConditionsModel> = withContext(Dispatchers.IO) {
        // Matches on id alone, so a list that holds two versions of the same id makes single
        // throw.
        priviVioDataSource.getTermsAndConditionsList().map { list -> list.single { it.id == id }.mapToTermsAndConditions() }
    }
}
