/*
 * Builds the agreement screen state from the id held in saved state. That id drives two flows: one
 * observes the agreement and its actions for the culture code, and the other accepts the agreement
 * as an Action. A separate error source is derived from that Action. produceUiState merges the
 * agreement flow, the Action and the error source into uiState, which starts as Loading. The
 * screen acts only through performActionAccept and dismissError.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.interaction.byError
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.privivio.data.model.CultureCode
import com.norriria.watts.velvonex.feature.privivio.domain.AcceptOrDeclineLegalAgreementUseCase
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveLegalAgreementWithActionsByIdUseCase
import com.norriria.watts.core.type.legalagreement.LegalAgreementId

import javax.inject.Inject

import kotlin.Unit

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class TermsItemPresentationViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    observeLegalAgreementWithActionsByIdUseCase: ObserveLegalAgreementWithActionsByIdUseCase,
    val acceptOrDeclineLegalAgreement: AcceptOrDeclineLegalAgreementUseCase,
) : ViewModel() {
    /**
     * The culture code is read once, when the view model is built. A later change does not
     * re-query the agreement.
     */
    private val cultureCode: String = CultureCode.get()

    /**
     * The id is read under the key "id" from SavedStateHandle, so it is restored with saved state.
     * Setting a new value there restarts both flows below.
     */
    private val idState = savedStateHandle.getStateFlow(key = "id", initialValue = "")

    @OptIn(ExperimentalCoroutinesApi::class)
    private val agreementWithActions =
        idState
            .filterNotNull()
            .transformLatest {
                emitAll(
                    observeLegalAgreementWithActionsByIdUseCase(
                        cultureCode,
                        it
                    )
                )
            }

    @OptIn(ExperimentalCoroutinesApi::class)
    val actionAccept: Action<Unit> =
        idState
            .filterNotNull()
            .transformLatest {
                // The use case is called with the wrapped id and true. Like the agreement flow, a
                // new id cancels an accept still running for the old one.
                emitAll(
                    acceptOrDeclineLegalAgreement(
                        LegalAgreementId(it),
                        true
                    )
                )
            }.byAction(viewModelScope)

    /**
     * Built lazily from actionAccept on first read, which happens in the uiState initializer
     * below.
     */
    private val error: Error by lazy { actionAccept.byError() }

    /**
     * The agreement result picks the state. For example, a Success agreement while accepting is
     * Loading gives Ready with a loading button. An Error agreement gives Error whatever the
     * accept state is.
     */
    val uiState: StateFlow<TermsItemPresentationUiState> =
        produceUiState(
            agreementWithActions,
            actionAccept,
            error,
            TermsItemPresentationUiState.Loading,
        ) { termsAndConditions, acceptActionState, acceptActionError ->
            when (termsAndConditions) {
                is Result.Success -> TermsItemPresentationUiState.Ready(termsAndConditions.data, acceptActionState, acceptActionError)
                is Result.Error -> TermsItemPresentationUiState.Error(termsAndConditions.exception)
                // Whenever the agreement flow emits Loading again, the screen falls back to the
                // spinner and the shown text is dropped.
                Result.Loading -> TermsItemPresentationUiState.Loading
            }
        }

    /**
     * Each tap first calls reset on the Action and then invokes it.
     */
    fun performActionAccept() {
        actionAccept.reset()
        actionAccept.invoke()
    }

    /**
     * Clears the error source that feeds acceptActionError, which the screen shows as a dialog.
     */
    fun dismissError() = error.clear()
}
