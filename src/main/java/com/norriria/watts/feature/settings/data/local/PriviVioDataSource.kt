/*
 * Reads and writes locally stored legal agreements (terms and conditions, privacy policies and
 * consents) through four DAOs, running each suspend call on the IO dispatcher and wrapping results
 * in Result.Success. savePriviVio takes agreements grouped by locale and splits each one into
 * header rows and text rows. The list getters return models without text, while the single-item
 * getters join the text rows back as (header, body) pairs. Consents are read together with their
 * recorded actions, and the latest action by date sets the agreed flag and the date.
 */
package com.norriria.watts.feature.settings.data.local

import com.norriria.watts.common.Result
import com.norriria.watts.core.database.legacy.entity.ConsentDao
import com.norriria.watts.core.database.legacy.entity.LegalAgreementActionDao
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyDao
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao
import com.norriria.watts.feature.authentication.data.local.hasAgreed
import com.norriria.watts.feature.settings.domain.model.ConsentModel
import com.norriria.watts.feature.settings.domain.model.LegalAgreement
import com.norriria.watts.feature.settings.domain.model.PrivacyPolicyModel
import com.norriria.watts.feature.settings.domain.model.TermsAndConditionsModel
import com.norriria.watts.feature.settings.domain.model.toDomainModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

@Deprecated("Use VelvoNex PriviVioRemoteDataSource and/or PriviVioLocalDataSource")
class PriviVioDataSource(
    private val termsAndConditionsDao: TermsAndConditionsDao,
    private val privacyPolicyDao: PrivacyPolicyDao,
    private val consentDao: ConsentDao,
    private val legalAgreementActionDao: LegalAgreementActionDao
) {

    /**
     * List entries get an empty text list; call getPrivacyPolicyModel to get one policy's
     * sections.
     */
    suspend fun getPrivacyPolicyList(locale: String): Result<List<PrivacyPolicyModel>> = withContext(Dispatchers.IO) {
        return@withContext Result.Success(
            privacyPolicyDao.getActivePrivacyPolicyListForLocale(locale).map { it.toDomainModel(emptyList()) }
        )
    }

    suspend fun getPrivacyPolicyModel(locale: String, legalAgreementID: String, id: Int): Result<PrivacyPolicyModel> =
        withContext(Dispatchers.IO) {
            // If no policy row matches, !! throws and the exception leaves this method instead of
            // becoming a Result; if there are no text rows, the text list is empty.
            return@withContext Result.Success(
                privacyPolicyDao.getPrivacyPolicy(locale, legalAgreementID, id)!!.toDomainModel(
                    privacyPolicyDao.getPresentation(locale, legalAgreementID, id).orEmpty().map { Pair(it.header, it.body) }
                )
            )
        }

    /**
     * As with the privacy policy list, these models carry no text.
     */
    suspend fun getTermsAndConditionsList(locale: String): Result<List<TermsAndConditionsModel>> = withContext(Dispatchers.IO) {
        return@withContext Result.Success(
            termsAndConditionsDao.getActiveTermsAndConditionsForLocale(locale).map { it.toDomainModel(emptyList()) }
        )
    }

    suspend fun getTermsAndConditionsModel(locale: String, id: String): Result<TermsAndConditionsModel> = withContext(Dispatchers.IO) {
        val termsAndConditions = termsAndConditionsDao.getTermsAndConditions(locale, id)
        // Each pair is (header, body), in the order the DAO returns them.
        val presentation = termsAndConditionsDao.getPresentation(locale, id)
            .map { Pair(it.header, it.body) }
        // Throws through !! when no row matches the locale and id.
        return@withContext Result.Success(termsAndConditions!!.toDomainModel(presentation))
    }

    /**
     * Takes only the first emission of the DAO flow, so the result is a one-time snapshot.
     */
    suspend fun getConsents(locale: String, userId: String): Result<List<ConsentModel>> = withContext(Dispatchers.IO) {
        return@withContext Result.Success(
            consentDao.getActiveConsentsForLocaleWithActions(locale).first().map { consentWithActions ->
                val latestAction = consentWithActions.actions.filter { it.userId == userId }.maxByOrNull { it.date }
                ConsentModel(
                    consentWithActions.consentEntity.legalAgreementId,
                    consentWithActions.consentEntity.name,
                    consentWithActions.consentEntity.title,
                    consentWithActions.consentEntity.header,
                    consentWithActions.consentEntity.body,
                    latestAction?.hasAgreed() ?: false,
                    latestAction?.date
                )
            }
        )
    }

    // The most recent action of each consent decides whether it is agreed to.
    fun getConsentFlow(locale: String): Flow<Result<List<ConsentModel>>> =
        consentDao.getActiveConsentsForLocaleWithActions(locale).map {
            // Unlike getConsents, actions are not filtered by user, so the latest action of any
            // user counts, and each new list from the DAO emits a new result.
            Result.Success(
                it.map {
                    ConsentModel(
                        it.consentEntity.legalAgreementId,
                        it.consentEntity.name,
                        it.consentEntity.title,
                        it.consentEntity.header,
                        it.consentEntity.body,
                        it.actions.maxByOrNull { it.date }?.hasAgreed() ?: false,
                        it.actions.maxByOrNull { it.date }?.date
                    )
                }
            )
        }

    /**
     * Keys are locales, so each agreement is stored once for each locale it appears under;
     * agreement subtypes not matched here are skipped.
     */
    suspend fun savePriviVio(priviVio: Map<String, List<LegalAgreement>>): Result<Unit> = withContext(Dispatchers.IO) {
        priviVio.forEach { (locale, agreements) ->
            agreements.forEach { legalAgreement ->
                when (legalAgreement) {
                    is LegalAgreement.TermsAndConditions -> {
                        termsAndConditionsDao.saveTermsAndConditions(legalAgreement.toEntity(locale))
                        termsAndConditionsDao.saveTermsAndConditionsTextList(legalAgreement.toPresentationEntityList(locale))
                    }
                    is LegalAgreement.PrivacyPolicy -> {
                        // Each presentation is saved as its own row, one call at a time, and then
                        // all sections are saved as text rows.
                        legalAgreement.toEntityList(locale).forEach { privacyPolicyDao.savePrivacyPolicy(it) }
                        privacyPolicyDao.savePrivacyPolicyTextList(legalAgreement.toPresentationEntityList(locale))
                    }
                    is LegalAgreement.Consent -> consentDao.saveConsent(legalAgreement.toEntity(locale))
                    else -> Unit
                }
            }
        }
        // Success is returned whenever no DAO call throws; an exception from any DAO call
        // propagates out instead.
        return@withContext Result.Success(Unit)
    }
}
