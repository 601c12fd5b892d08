/*
 * Builds the consents screen state from the consent list observed for the current culture code and
 * from the progress of the accept and decline actions. Each action maps the latest non-null
 * selected id to the accept-or-decline use case, with isAccept true or false. Tapping a consent
 * resets both actions, stores its id, then invokes one action. Both actions feed a shared error
 * interaction that dismissError clears.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.consents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.legalagreement.LegalAgreementId
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.privivio.data.model.CultureCode
import com.norriria.watts.velvonex.feature.privivio.domain.AcceptOrDeclineLegalAgreementUseCase
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveConsentListUseCase
import com.norriria.watts.velvonex.feature.privivio.ui.consents.model.toUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

internal class ConsentsViewModelViewModel @Inject constructor(
    observeConsentListUseCase: ObserveConsentListUseCase,
    val acceptOrDeclineLegalAgreementUseCase: AcceptOrDeclineLegalAgreementUseCase,
) : ViewModel() {

    /**
     * CultureCode.get() is read once when the view model is built, so the list stays tied to that
     * code.
     */
    private val consentList = observeConsentListUseCase(cultureCode = CultureCode.get())

    /**
     * Stays null until the first tap; filterNotNull keeps either action from calling the use case
     * with no id.
     */
    private val selectedAgreementId: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * transformLatest drops the call for a previous id once a new id arrives.
     */
    val actionAccept: Action<Unit> = selectedAgreementId
        .filterNotNull()
        .transformLatest { emitAll(acceptOrDeclineLegalAgreementUseCase(LegalAgreementId(it), true)) }
        .byAction(viewModelScope)

    val actionDecline: Action<Unit> = selectedAgreementId
        .filterNotNull()
        .transformLatest {
            emitAll(
                acceptOrDeclineLegalAgreementUseCase(id = LegalAgreementId(it), isAccept = false)
            )
        }
        .byAction(viewModelScope)

    private val errorInteraction by lazy { Error(viewModelScope, actionAccept, actionDecline) }

    fun dismissError() {
        errorInteraction.clear()
    }

    fun performActionAccept(id: String) {
        actionAccept.reset()
        actionDecline.reset()
        // The id is set before invoke, so the action works on the consent just tapped.
        selectedAgreementId.value = id

        actionAccept.invoke()
    }

    fun performActionDecline(id: String) {
        actionDecline.reset()
        actionAccept.reset()
        selectedAgreementId.value = id

        actionDecline.invoke()
    }

    /**
     * A failed consent list yields Error and drops any action results; the selected id marks the
     * consent whose action is running, and the ignored input only makes the state recompute.
     */
    val uiState: StateFlow<ConsentsUiState> = produceUiState(
        consentList,
        actionAccept,
        actionDecline,
        selectedAgreementId,
        errorInteraction,
        initialValue = ConsentsUiState.Loading,
    ) { consents, acceptResult, declineResult, selectedId, _ ->
        val actionInProgress = acceptResult is Result.Loading || declineResult is Result.Loading
        // Only the consent whose id equals the selected id shows progress: with accept Loading and
        // selectedId "a", consents "a" and "b" get true and false.
        val consentList = when (consents) {
            is Result.Success -> consents.data
            is Result.Error -> return@produceUiState ConsentsUiState.Error(consents.exception)
            Result.Loading -> return@produceUiState ConsentsUiState.Loading
        }.map { it.toUiModel(isActionInProgress = actionInProgress && it.id == selectedId) }

        // When both actions failed, the accept failure is shown and the decline failure is
        // dropped.
        ConsentsUiState.Ready(
            consentsList = consentList,
            acceptDeclineActionError = (acceptResult as? Result.Error)?.exception ?: (declineResult as? Result.Error)?.exception,
        )
    }
}
