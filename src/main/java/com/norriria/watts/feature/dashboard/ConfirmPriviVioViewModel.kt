/*
 * Tracks which legal agreements for the current culture are not yet accepted, and lets the screen
 * accept all of them at once. The not-accepted list is shared as a state flow that starts at
 * Loading. The accept action reads one value from that flow, requires it to be a success, and runs
 * one accept call per agreement id. The public method resets the action before invoking it.
 */
package com.norriria.watts.feature.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import com.norriria.watts.feature.settings.data.model.CultureCode
import com.norriria.watts.velvonex.feature.privivio.domain.AcceptOrDeclineLegalAgreementUseCase
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveNotAcceptedLegalAgreementIdsUseCase
import com.norriria.watts.velvonex.interactions.requireSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

class ConfirmPriviVioViewModel @Inject constructor(
    observeNotAcceptedLegalAgreementIdsUseCase: ObserveNotAcceptedLegalAgreementIdsUseCase,
    private val acceptOrDeclineLegalAgreementUseCase: AcceptOrDeclineLegalAgreementUseCase,
) : ViewModel() {

    /**
     * WhileSubscribed(5000) keeps the upstream alive five seconds after the last collector leaves,
     * so a quick resubscription reuses the value. The culture code is read once, when the view
     * model is built.
     */
    val notAcceptedTermsAndConditionIds: Flow<Result<List<LegalAgreementId>>> =
        observeNotAcceptedLegalAgreementIdsUseCase(CultureCode.get())
            .asResult()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    val acceptNotAcceptedTermsAndConditionsAction: Action<Unit> =
        notAcceptedTermsAndConditionIds
            .take(1)
            .requireSuccess()
            .transformLatest { notAcceptedTermIds ->
                if (notAcceptedTermIds.isEmpty()) {
                    // An empty list throws here, so the action fails instead of completing with
                    // nothing accepted.
                    error("Can not accept null terms item")
                }
                // merge runs every accept call concurrently and forwards their results in
                // completion order, e.g. three ids give three accept flows collected together.
                emitAll(
                    notAcceptedTermIds
                        .map { termsID -> acceptOrDeclineLegalAgreementUseCase(termsID, true) }
                        .merge()
                )
            }
            .byAction(viewModelScope)

    fun acceptNotAcceptedTermsAndConditions() {
        acceptNotAcceptedTermsAndConditionsAction.reset()
        acceptNotAcceptedTermsAndConditionsAction()
    }
}
