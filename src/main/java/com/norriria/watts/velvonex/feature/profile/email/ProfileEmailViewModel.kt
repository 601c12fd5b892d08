/*
 * Backs a screen for editing the user's e-mail address. It loads the stored address once and lets
 * typed input override it. It then validates the current value and feeds it to a change-email
 * operation wrapped as an action. Those streams are merged into one UI state, and each shared flow
 * stops five seconds after its last subscriber leaves.
 */
package com.norriria.watts.velvonex.feature.profile.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.authentication.domain.usecase.ChangeEmailUseCase
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase
import com.norriria.watts.util.UserValidatorHelper
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class ProfileEmailViewModel @Inject constructor(
    getUserUseCase: GetUserUseCase,
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val validator: UserValidatorHelper
) : ViewModel() {

    // The user's stored e-mail address, empty when none is set
    private val initialEmail = flow {
        // Only the first user value is taken, so later user updates do not refresh this; a null
        // e-mail becomes an empty string.
        emit(Result.Success(getUserUseCase().map { it.email ?: "" }.first()))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), Result.Loading)

    /**
     * Null means nothing typed yet; any set value, even an empty string, replaces the stored
     * address.
     */
    private val emailInput = MutableStateFlow<String?>(null)

    // The typed e-mail if any, otherwise the stored one
    val email: StateFlow<String?> = initialEmail.transformLatest { result ->
        emitAll(
            emailInput.mapLatest { value -> value ?: (result as? Result.Success<String>)?.data.orEmpty() }
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Blank values give no error; they are instead blocked by isSaveEnabled.
     */
    private val emailError = email.mapLatest {
        if (!it.isNullOrBlank() && !validator.emailIsCorrect(it)) Result.Error(EmailInvalidException()) else null
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * The address is trimmed before sending, and transformLatest cancels a running change when a
     * newer e-mail arrives.
     */
    val saveAction: Action<Unit> = email.filterNotNull().transformLatest {
        emitAll(
            changeEmailUseCase.invoke(it.trim())
        )
    }.byAction(viewModelScope)

    /**
     * A null e-mail means the stored address is still loading; editing and saving are disabled
     * while the save result is Loading.
     */
    val uiState: StateFlow<ProfileEmailUiState> = combine(
        email,
        saveAction,
        emailError
    ) { email, saveState, emailError ->
        ProfileEmailUiState(
            isTextFieldLoading = email == null,
            isTextFieldEnabled = saveState !is Result.Loading,
            isSaveEnabled = !email.isNullOrBlank() && emailError == null && saveState !is Result.Loading,
            emailError = emailError,
            saveActionResult = saveState,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ProfileEmailUiState())

    class EmailInvalidException : Exception("Invalid email")

    /**
     * Once called, the typed value wins over the stored address in email.
     */
    fun onEmailChange(email: String) {
        emailInput.value = email
    }
}
