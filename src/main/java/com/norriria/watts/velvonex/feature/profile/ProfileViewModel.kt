/*
 * Turns the signed-in user's data into the profile screen's state and exposes two actions:
 * deleting the account and signing out. The user stream is first cached as a Result in one
 * StateFlow, then mapped into a ProfileUiState in a second StateFlow. Each of these stops
 * collecting upstream five seconds after its last subscriber leaves. Both actions end by calling
 * signOut on the shared authorization service.
 */
package com.norriria.watts.velvonex.feature.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.common.result.asResult
import com.norriria.watts.feature.authentication.data.local.AuthenticationProvider
import com.norriria.watts.feature.authentication.domain.usecase.DeleteAccountUseCase
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class ProfileViewModel @Inject constructor(
    getUserUseCase: GetUserUseCase,
    deleteAccountUseCase: DeleteAccountUseCase,
    internal val authorizationService: AuthorizationService
) : ViewModel() {
    /**
     * WhileSubscribed(5_000) keeps the user query running for five seconds after the last
     * collector leaves, so a short unsubscribe does not restart it. Starting at Result.Loading
     * lets the UI state fall into its default branch until the first value arrives.
     */
    private val userResultState = getUserUseCase()
        .asResult()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = Result.Loading,
        )
    /**
     * mapLatest cancels an unfinished mapping when a newer result arrives. An error gives a
     * ProfileUiState with only isLoading set to false, and Loading goes through the else branch to
     * the no-argument ProfileUiState.
     */
    val uiState: StateFlow<ProfileUiState> = userResultState
        .mapLatest { result ->
            when (result) {
                is Result.Success -> ProfileUiState(
                    isLoading = false,
                    name = result.data.fullName,
                    email = result.data.email.orEmpty(),
                    // Only an e-mail (local) account has an e-mail and password to change
                    showEmailAndPassword = result.data.authenticationProvider == AuthenticationProvider.LOCAL_ACCOUNT
                )
                is Result.Error -> ProfileUiState(isLoading = false)
                else -> ProfileUiState()
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ProfileUiState()
        )

    // Runs in GlobalScope so the account deletion and sign-out outlive this screen
    val actionDeleteAccount: Action<Unit> = deleteAccountUseCase().mapLatest<_, Unit> {
        // Sign-out runs once for each value the delete flow emits, and each such value becomes
        // Unit for the action.
        authorizationService.signOut()
    }.byAction(
        scope = GlobalScope,
    )

    /**
     * Unit is emitted only after signOut returns, so the action's collector sees completion after
     * sign-out.
     */
    val actionSignOut: Action<Unit> = flow {
        authorizationService.signOut()
        emit(Unit)
    }.byAction(
        scope = GlobalScope,
    )
}
