/*
 * Runs the change-password form. The three text fields are held in MutableStateFlows and combined
 * into a single new-password error, a repeat-match result, a save-enabled flag and a save Action.
 * Every derived flow is shared through stateIn with WhileSubscribed(5000), so upstream work stops
 * five seconds after the last collector leaves. The screen writes text through the on*Change
 * methods and reads the per-field StateFlows and uiState.
 */
package com.norriria.watts.velvonex.feature.profile.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.lambdas3.InvalidPasswordValidator
import app.ui.lambdas3.PasswordUpdateCollector
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.core.common.interaction.Action
import com.norriria.watts.core.common.interaction.byAction
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.authentication.domain.usecase.ChangePasswordUseCase
import com.norriria.watts.util.UserValidatorHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class ProfilePasswordViewModel @Inject constructor(
    private val validator: UserValidatorHelper,
    internal val changePasswordUseCase: ChangePasswordUseCase,
    private val authorizationService: AuthorizationService
) : ViewModel() {
    
    private val currentPasswordInput = MutableStateFlow("")
    private val newPasswordInput = MutableStateFlow("")
    /**
     * Runs every check on each new-password value. The order of the list matters because
     * firstOrNull picks by position, so a length failure wins over any later error.
     */
    private val newPasswordValidationErrors = newPasswordInput.map {
        val validationErrors = mutableListOf<PasswordValidationError>()
        if (!validator.passwordLengthWithinBounds(it)) {
            validationErrors.add(PasswordValidationError.NotWithinLengthBounds())
        }
        if (!validator.passwordHasLowerLetter(it)) {
            validationErrors.add(PasswordValidationError.NoLowerLetter())
        }
        if (!validator.passwordHasUpperLetter(it)) {
            validationErrors.add(PasswordValidationError.NoUpperLetter())
        }
        if (!validator.passwordHasNumber(it)) {
            validationErrors.add(PasswordValidationError.NoNumbers())
        }
        if (!validator.passwordHasSpecialCharacter(it)) {
            validationErrors.add(PasswordValidationError.NoSpecialCharacter())
        }
        if (!validator.passwordContainsNoForbiddenCharacters(it)) {
            validationErrors.add(PasswordValidationError.ContainsForbiddenCharacters())
        }

        // One missing character class is tolerated; more than one reports the first error
        if (validationErrors.filter { before -> before.isOptional }.size > 1) {
            // Example: errors [NoUpperLetter, NoNumbers] give NoUpperLetter. Errors
            // [NotWithinLengthBounds, NoNumbers] hold only one optional error, so the else branch
            // gives NotWithinLengthBounds. [NoNumbers] alone gives null.
            validationErrors.firstOrNull()
        } else {
            // A failed required rule (length, forbidden characters) is reported all the same
            validationErrors.firstOrNull { !it.isOptional }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
    private val repeatNewPasswordInput = MutableStateFlow("")
    /**
     * This flow is not shared, so each combine that uses it subscribes again. The invoke receives
     * the repeat value first and the new value second.
     */
    private val passwordsMatch = combine(
            repeatNewPasswordInput,
            newPasswordInput,
            RepeatPasswordValidator::invoke
        )
    /**
     * Stays false, its initial value, until all four sources have emitted at least once.
     */
    private val canSave = combine(
            newPasswordValidationErrors,
            passwordsMatch,
            newPasswordInput,
            repeatNewPasswordInput,
            IsPasswordFormValid::invoke
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    /**
     * transformLatest cancels the inner flow whenever canSave changes. While it is true, the
     * collector's collect runs on each change to the current or new password. While it is false,
     * the block only calls validate() and never calls emit itself. byAction ties the result to
     * viewModelScope.
     */
    val savePasswordAction: Action<Unit> = canSave.transformLatest {
        emitAll(
            if (it) {
                combineTransform(
                    currentPasswordInput,
                    newPasswordInput,
                    PasswordUpdateCollector(this@ProfilePasswordViewModel)::collect
                )
            } else {
                flow<Unit> { InvalidPasswordValidator().validate() }
            }
        )
    }.byAction(viewModelScope)

    /**
     * Each field state below starts as an empty, enabled PasswordFieldState with no error, until
     * every combined source has emitted.
     */
    val currentPasswordState: StateFlow<PasswordFieldState> = combine(
        savePasswordAction,
        currentPasswordInput,
        PasswordFieldStateMapper::invoke
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), PasswordFieldState())

    val newPasswordState: StateFlow<PasswordFieldState> = combine(
        newPasswordInput,
        newPasswordValidationErrors,
        savePasswordAction,
        NewPasswordFieldStateMapper::invoke
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), PasswordFieldState())

    val repeatNewPasswordState: StateFlow<PasswordFieldState> = combine(
        repeatNewPasswordInput,
        passwordsMatch,
        savePasswordAction,
        RepeatPasswordFieldStateMapper::invoke
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), PasswordFieldState())

    /**
     * Reports whether saving is allowed together with the latest action result, starting from a
     * disabled state with no result.
     */
    val uiState: StateFlow<ProfilePasswordUiState> = combine(
        canSave,
        savePasswordAction,
        ProfilePasswordUiStateMapper::invoke
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ProfilePasswordUiState())

    /**
     * Editing the current password resets the save action. Editing the other two fields does not.
     */
    fun onCurrentPasswordChange(password: String) {
        currentPasswordInput.value = password
        savePasswordAction.reset()
    }

    fun onNewPasswordChange(password: String) {
        newPasswordInput.value = password
    }

    fun onRepeatNewPasswordChange(password: String) {
        repeatNewPasswordInput.value = password
    }

    /**
     * Sign-out goes straight to the authorization service and changes none of the form flows.
     */
    fun signOut() {
        authorizationService.signOut()
    }

    /**
     * The defaults serve as the initial value for each field's StateFlow.
     */
    data class PasswordFieldState(
        val value: String = String(),
        val error: Result.Error? = null,
        val isEnabled: Boolean = true
    )

    /**
     * The default of isOptional sets each error's weight. The four character-class errors are
     * optional, while length, forbidden characters and the repeat mismatch are not. Only the
     * optional ones count toward the tolerance in the new-password check.
     */
    sealed class PasswordValidationError(open val isOptional: Boolean) : Exception() {
        data class NotWithinLengthBounds(override val isOptional: Boolean = false): PasswordValidationError(isOptional)
        data class NoLowerLetter(override val isOptional: Boolean = true): PasswordValidationError(isOptional)
        data class NoUpperLetter(override val isOptional: Boolean = true): PasswordValidationError(isOptional)
        data class NoNumbers(override val isOptional: Boolean = true): PasswordValidationError(isOptional)
        data class NoSpecialCharacter(override val isOptional: Boolean = true): PasswordValidationError(isOptional)
        data class ContainsForbiddenCharacters(override val isOptional: Boolean = false): PasswordValidationError(isOptional)
        data class RepeatPasswordIncorrect(override val isOptional: Boolean = false): PasswordValidationError(isOptional)
    }
    
    /**
     * The default has save disabled, which agrees with canSave's initial false.
     */
    data class ProfilePasswordUiState(
        val isSaveEnabled: Boolean = false,
        val saveActionResult: Result<Unit>? = null
    )
}
