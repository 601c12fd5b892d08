/*
 * Drives the data-download screen: the aggregation status loads at construction, a download
 * request and an email resend can be triggered, and resend success becomes a one-off event. All
 * three actions feed one shared Error, and uiState prefers a successful download result over the
 * loaded status.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.Event
import com.norriria.watts.core.common.interaction.Error
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.util.flow.produceUiState
import com.norriria.watts.velvonex.feature.privivio.data.model.CultureCode
import com.norriria.watts.velvonex.feature.privivio.domain.GetUserAggregationStatusUseCase
import com.norriria.watts.velvonex.feature.privivio.domain.RequestUserDataAggregationUseCase
import com.norriria.watts.velvonex.feature.privivio.domain.ResendEmailUserDataAggregationUseCase
import com.norriria.watts.velvonex.feature.privivio.domain.UserDataAggregationStatus
import com.norriria.watts.velvonex.feature.privivio.domain.UserDataAggregationTransactionStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class UserDataAggregationViewModel @Inject constructor(
    getUserDataAggregationStatusUseCase: GetUserAggregationStatusUseCase,
    private val requestUserDataAggregationUseCase: RequestUserDataAggregationUseCase,
    private val resendEmailUserDataAggregationUseCase: ResendEmailUserDataAggregationUseCase,
) : ViewModel() {

    /**
     * Read once when the view model is built, so every download request made during its lifetime
     * sends this same culture code.
     */
    private val cultureCode = CultureCode.get()

    // The status is loaded right away when the view model is created
    val userDataStatusAction: Action<UserDataAggregationStatus> = getUserDataAggregationStatusUseCase()
        .byAction(
            scope = viewModelScope
        ).apply { invoke() }

    /**
     * flowOf emits one element, so each collection of this flow runs the request use case once and
     * forwards everything it emits.
     */
    val downloadYourDataAction: Action<UserDataAggregationStatus> = flowOf({ })
        .transformLatest {
            emitAll(requestUserDataAggregationUseCase(cultureCode))
        }.byAction(
            scope = viewModelScope
        )

    /**
     * Built the same way as downloadYourDataAction, with no culture code passed.
     */
    val resendEmailAction: Action<Unit> = flowOf({ })
        .transformLatest {
            emitAll(resendEmailUserDataAggregationUseCase())
        }.byAction(
            scope = viewModelScope
        )

    /**
     * Created on first access by lazy, not when the view model is built.
     */
    val resendEmailSucceeded: Event<Unit> by lazy {
        Event(viewModelScope, resendEmailAction)
    }

    val error: Error by lazy {
        Error(viewModelScope, userDataStatusAction, downloadYourDataAction, resendEmailAction)
    }

    val uiState: StateFlow<UserDataAggregationUiState> = produceUiState(
        userDataStatusAction,
        downloadYourDataAction,
        UserDataAggregationUiState.Loading,
    ) { status, downloadStatus ->
        // A successful download request gives the newest status.
        when {
            // A failed download request does not show an error state here; for example, download
            // Error with status Success falls through to the status branch.
            downloadStatus is Result.Success -> downloadStatus.data.toUiState()
            status is Result.Success -> status.data.toUiState()
            status is Result.Error -> UserDataAggregationUiState.Error(status.exception)
            else -> UserDataAggregationUiState.Loading
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5_000),
        initialValue = UserDataAggregationUiState.Loading
    )

    /**
     * As a when expression this must cover every transaction status to compile; only the sent
     * states carry the verification code.
     */
    private fun UserDataAggregationStatus.toUiState(): UserDataAggregationUiState =
        when (status) {
            UserDataAggregationTransactionStatus.None,
            UserDataAggregationTransactionStatus.NotStarted,
            -> UserDataAggregationUiState.ReadyNotSent

            UserDataAggregationTransactionStatus.InProgress,
            UserDataAggregationTransactionStatus.Completed,
            -> UserDataAggregationUiState.ReadyAndSent(verificationCode = verificationCode)
        }
}
