/*
 * Reads and writes locally stored legal agreements (terms and conditions, privacy policies and
 * consents) for a culture code, through three DAOs. Each observe method starts from a DAO flow of
 * agreement rows, fetches each row's presentation texts as (header, body) pairs, and builds domain
 * models that are usually wrapped in Result. transformLatest and mapLatest cancel the work for an
 * older upstream emission when a newer one arrives, so stale presentation lookups never reach the
 * collector. Three of the single-item and consent methods turn exceptions into Result.Error, while
 * the two list methods and observeNotAcceptedLegalAgreementIds let exceptions propagate.
 * savePriviVio writes agreements only when its flow is collected.
 */
package com.norriria.watts.velvonex.feature.privivio.data.local

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.database.legacy.entity.ConsentDao
import com.norriria.watts.core.database.legacy.entity.PrivacyPolicyDao
import com.norriria.watts.core.database.legacy.entity.TermsAndConditionsDao
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import com.norriria.watts.feature.authentication.data.local.hasAgreed
import com.norriria.watts.velvonex.feature.privivio.data.PriviVioLocalDataSource
import com.norriria.watts.velvonex.feature.privivio.data.model.TermsAndConditionsWithAction
import com.norriria.watts.velvonex.feature.privivio.domain.model.ConsentModel
import com.norriria.watts.velvonex.feature.privivio.domain.model.LegalAgreement
import com.norriria.watts.velvonex.feature.privivio.domain.model.PrivacyPolicyModel
import com.norriria.watts.velvonex.feature.privivio.domain.model.TermsAndConditionsModel
import com.norriria.watts.velvonex.feature.privivio.domain.model.toDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Keeps no state besides the three DAOs, which are internal so other code in the same module can
 * reach them.
 */
class PriviVioLocalDataSourceImpl(
    internal val termsAndConditionsDao: TermsAndConditionsDao,
    internal val privacyPolicyDao: PrivacyPolicyDao,
    internal val consentDao: ConsentDao
) : PriviVioLocalDataSource {

    /**
     * The output list keeps the DAO's order of terms, because combine keeps the order of its input
     * flows. A change to any single presentation makes the whole list emit again.
     */
    override fun observeTermsAndConditionsList(cultureCode: String): Flow<Result<List<TermsAndConditionsModel>>> {
        return termsAndConditionsDao.observeTermsAndConditionsForLocale(cultureCode)
            .transformLatest { terms ->
                val termsFlows = terms.map { model ->
                    termsAndConditionsDao.observePresentation(cultureCode, model.legalAgreement.legalAgreementId)
                        .map { progressive ->
                            TermsAndConditionsModel(
                                model.legalAgreement.legalAgreementId,
                                model.legalAgreement.releaseDate,
                                model.legalAgreement.name,
                                model.legalAgreement.title,
                                progressive.map { it.header to it.body }
                            )
                        }
                }
                // combine waits until every presentation flow has emitted once, so the list never
                // appears with texts missing. Over an empty list combine completes without
                // emitting, so an empty Success is emitted directly when there are no terms.
                if (terms.isEmpty()) emit(Result.Success(emptyList<TermsAndConditionsModel>()))
                // With two terms A and B, nothing is emitted until both presentation flows have
                // emitted. After that, an edit to B's texts emits [A, B] again with the new texts.
                emitAll(combine(termsFlows) { it.toList() }
                    .mapLatest { map ->
                        Result.Success(map)
                    }
                )
            }
    }

    /**
     * The outer try only catches exceptions thrown while the flow is being built. Failures during
     * collection are handled by the catch operator. Because of filterNotNull, an unknown id emits
     * nothing at all rather than an error.
     */
    override fun observeTermsAndConditionById(cultureCode: String, id: String): Flow<Result<TermsAndConditionsModel>> {
        return try {
            termsAndConditionsDao.observeTermsAndConditionsById(cultureCode, id)
                .filterNotNull()
                .transformLatest { model ->
                    emitAll(termsAndConditionsDao.observePresentation(cultureCode, id)
                        .mapLatest { texts ->
                            TermsAndConditionsModel(
                                id,
                                model.releaseDate,
                                model.name,
                                model.title,
                                texts.map { it.header to it.body }
                            )
                        }
                        .mapLatest {
                            // Each new presentation emission yields a fresh Success. A new terms
                            // row cancels the presentation flow of the previous row.
                            Result.Success(it)
                        }
                    )
                }
                .catch<Result<TermsAndConditionsModel>> { e ->
                    if (e is Exception) emit(Result.Error(e, e.message)) else throw e
                }
        } catch (e: Exception) {
            flow { emit(Result.Error(e, e.message)) }
        }
    }

    /**
     * Works like observeTermsAndConditionById, but the row also carries the user's actions, so the
     * result records whether the terms were agreed to. The model's id comes from the row, not from
     * the id argument.
     */
    override fun observeTermsAndConditionWithActionById(cultureCode: String, id: String): Flow<Result<TermsAndConditionsWithAction>> {
        return try {
            termsAndConditionsDao.observeTermsAndConditionsWithActionById(cultureCode, id)
                .filterNotNull()
                .transformLatest { model ->
                    emitAll(termsAndConditionsDao.observePresentation(cultureCode, id)
                        .mapLatest { texts ->
                            val terms = TermsAndConditionsModel(
                                model.legalAgreement.legalAgreementId,
                                model.legalAgreement.releaseDate,
                                model.legalAgreement.name,
                                model.legalAgreement.title,
                                texts.map { it.header to it.body }
                            )
                            // The latest action decides whether the user has agreed.
                            if (model.action.maxByOrNull { it.date }?.hasAgreed() == true) {
                                // For example, an agree action on one date followed by a later
                                // non-agreeing action gives HasNotAgreed. A row with no actions
                                // also gives HasNotAgreed, because maxByOrNull returns null.
                                // HasAgreed results only when hasAgreed returns true for the
                                // newest action.
                                TermsAndConditionsWithAction.HasAgreed(terms)
                            } else {
                                TermsAndConditionsWithAction.HasNotAgreed(terms)
                            }
                        }
                    )
                }
                .mapLatest {
                    // Wrapping happens after transformLatest, so both HasAgreed and HasNotAgreed
                    // become Success. Errors are caught just below this step.
                    Result.Success(it)
                }
                .catch<Result<TermsAndConditionsWithAction>> { e ->
                    if (e is Exception) emit(Result.Error(e, e.message)) else throw e
                }
        } catch (e: Exception) {
            flow { emit(Result.Error(e, e.message)) }
        }
    }

    /**
     * orEmpty turns a null presentation into an empty text list, so a policy without texts still
     * appears, with no pairs. Exceptions are not caught here.
     */
    override fun observePrivacyPolicyList(cultureCode: String): Flow<Result<List<PrivacyPolicyModel>>> {
        return privacyPolicyDao.observeActivePrivacyPolicyListForLocale(cultureCode)
            .transformLatest { terms ->
                val termsFlows = terms.map { model ->
                    privacyPolicyDao.observePresentation(cultureCode, model.id)
                        .map { progressive ->
                            model.toDomainModel(progressive.orEmpty().map { it.header to it.body })
                        }
                }
                // Same rule as for terms: each policy needs its presentation to emit first, and an
                // empty policy list emits an empty Success.
                if (terms.isEmpty()) emit(Result.Success(emptyList<PrivacyPolicyModel>()))
                emitAll(combine(termsFlows) { it.toList() }
                    .mapLatest { map ->
                        Result.Success(map)
                    }
                )
            }
    }

    /**
     * combine emits only after both DAO flows have emitted once, and again whenever either
     * changes. The privacy policy id comes first and null ids are dropped. For example, no pending
     * policy and terms id T gives [T], and neither pending gives an empty list. The ids are not
     * wrapped in Result.
     */
    override fun observeNotAcceptedLegalAgreementIds(cultureCode: String): Flow<List<LegalAgreementId>> {
        return combine(
            termsAndConditionsDao.observeLatestActiveNotAcceptedTermsAndConditionsId(cultureCode),
            privacyPolicyDao.observeLatestActiveNotAcceptedPrivacyPolicyId(cultureCode)
        ) { termsIds, privacyId ->
            listOfNotNull(
                privacyId,
                termsIds
            )
        }
    }

    /**
     * Each consent becomes a ConsentModel, and exceptions during collection become Result.Error.
     */
    override fun observeConsentList(cultureCode: String): Flow<Result<List<ConsentModel>>> {
        return try {
            consentDao.getActiveConsentsForLocaleWithActions(cultureCode)
                .mapLatest {
                    it.map { consent ->
                        // The most recent action decides whether the consent is agreed to.
                        val latestAction = consent.actions.maxByOrNull { action -> action.date }
                        // When a consent has no actions, it is reported as not agreed, with a null
                        // date.
                        ConsentModel(
                            consent.consentEntity.legalAgreementId,
                            consent.consentEntity.name,
                            consent.consentEntity.title,
                            consent.consentEntity.header,
                            consent.consentEntity.body,
                            latestAction?.hasAgreed() ?: false,
                            latestAction?.date
                        )
                    }
                }
                .mapLatest<List<ConsentModel>, Result<List<ConsentModel>>> { Result.Success(it) }
                .catch<Result<List<ConsentModel>>> { e ->
                    if (e is Exception) emit(Result.Error(e, e.message)) else throw e
                }
        } catch (e: Exception) {
            flow { emit(Result.Error(e, e.message)) }
        }
    }

    /**
     * Cold flow: nothing is inserted until it is collected, and Unit is emitted once every
     * agreement is stored. Map keys are culture codes, and each agreement is stored under its key.
     */
    override fun savePriviVio(priviVio: Map<String, List<LegalAgreement>>): Flow<Unit> = flow {
        // The map is walked in its own iteration order. If a DAO call throws, the remaining saves
        // are skipped and the flow fails without emitting Unit. Rows saved before the failure are
        // not undone by this code.
        priviVio.forEach { (locale, agreements) ->
            agreements.forEach { legalAgreement ->
                when (legalAgreement) {
                    is LegalAgreement.TermsAndConditions -> {
                        // For terms, the agreement row is saved before its text rows.
                        termsAndConditionsDao.saveTermsAndConditions(legalAgreement.toEntity(locale))
                        termsAndConditionsDao.saveTermsAndConditionsTextList(legalAgreement.toPresentationEntityList(locale))
                    }
                    is LegalAgreement.PrivacyPolicy -> {
                        // A privacy policy may map to several entities, and each one is saved with
                        // its own call before the texts are saved.
                        legalAgreement.toEntityList(locale).forEach { privacyPolicyDao.savePrivacyPolicy(it) }
                        privacyPolicyDao.savePrivacyPolicyTextList(legalAgreement.toPresentationEntityList(locale))
                    }
                    is LegalAgreement.Consent -> consentDao.saveConsent(legalAgreement.toEntity(locale))
                    else -> Unit
                }
            }
        }
        // Emitted exactly once, after every save has returned. An empty map still emits Unit
        // without touching any DAO.
        emit(Unit)
    }
}
