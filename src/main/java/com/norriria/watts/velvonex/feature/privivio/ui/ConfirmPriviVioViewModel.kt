/*
 * Shows a confirmation view model that loads the legal agreement ids the user has not yet accepted
 * for the current culture code and accepts all of them in one action. The ids are exposed as a
 * Result-wrapped state flow that starts as Loading. The accept action reads one settled value from
 * that flow and then accepts each id concurrently. Callers start the action through
 * acceptNotAcceptedTermsAndConditions.
 */
package com.norriria.watts.velvonex.feature.privivio.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import com.norriria.watts.velvonex.feature.privivio.data.model.CultureCode
import com.norriria.watts.velvonex.feature.privivio.domain.AcceptOrDeclineLegalAgreementUseCase
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveNotAcceptedLegalAgreementIdsUseCase
import com.norriria.watts.velvonex.interactions.requireSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

class ConfirmPriviVioViewModel @Inject constructor(
    observeNotAcceptedLegalAgreementIdsUseCase: ObserveNotAcceptedLegalAgreementIdsUseCase,
    private val acceptOrDeclineLegalAgreementUseCase: AcceptOrDeclineLegalAgreementUseCase,
) : ViewModel() {

    /**
     * The upstream is kept running for 5000 ms after the last collector leaves, so a short gap
     * such as a configuration change does not restart the query, and new collectors start from
     * Result.Loading.
     */
    val notAcceptedTermsAndConditionIds: Flow<Result<List<LegalAgreementId>>>
        = observeNotAcceptedLegalAgreementIdsUseCase(CultureCode.get())
        .asResult()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)



    /**
     * Skips the initial Loading value and takes only the first settled result, so the action works
     * on a single snapshot of ids rather than following later updates.
     */
    val acceptNotAcceptedTermsAndConditionsAction: Action<Unit> =
        notAcceptedTermsAndConditionIds.filter { it !is Result.Loading }.take(1).requireSuccess().transformLatest { guardedList ->
            if (guardedList.isEmpty()) {
                // An empty snapshot ends the action with an exception instead of finishing without
                // emitting anything.
                throw IllegalStateException("Can not accept null terms item")
            }
            // Each id gets its own accept call with true. merge collects these calls concurrently,
            // so results arrive in completion order: ids [a, b] produce two streams whose values
            // interleave.
            emitAll(guardedList.map { termsAndConditionId ->
                acceptOrDeclineLegalAgreementUseCase(termsAndConditionId, true)
            }.merge())
        }.byAction(viewModelScope)

    /**
     * Calls reset before invoke on the same action, so each call starts a new run from the reset
     * state.
     */
    fun acceptNotAcceptedTermsAndConditions() {
        acceptNotAcceptedTermsAndConditionsAction.apply {
            reset()
            invoke()
        }
    }
}
