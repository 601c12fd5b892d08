/*
 * Backs the change-password screen: it holds the three password fields, validates the new password
 * with UserValidatorHelper and calls UserRepository.changePassword. Both entry points,
 * onChangePassword and onConfirmPassword, run validatePassword first and only continue in its
 * success callback. onConfirmPassword just signals navigation, while onChangePassword sends the
 * old and new passwords to the repository. Results are published as one-shot Event values, and
 * sign-out is delegated to AuthorizationService.
 */
package com.norriria.watts.feature.settings.presentation.account.password

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.core.authorization.AuthorizationService
import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import com.norriria.watts.util.UserValidatorHelper

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChangePasswordViewModel @Inject constructor(
    private val validator: UserValidatorHelper,
    private val repository: UserRepository,
    private val authorizationService: AuthorizationService,
) : ViewModel() {

    // Graphical UI collection
    val oldPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val repeatPassword = MutableLiveData<String>()

    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    val onUserPasswordChange: MutableLiveData<Event<Unit>> = MutableLiveData()
    val onPasswordValidationError: MutableLiveData<Event<List<PasswordValidationError>>> =
        MutableLiveData()
    val onSavePressed: MutableLiveData<Event<Unit>> = MutableLiveData()
    val onError = MutableLiveData<Event<Exception>>()
    val onChangePassword: MutableLiveData<Event<Unit>> = MutableLiveData()

    /**
     * Collects every failed rule rather than stopping at the first, then either reports errors or
     * calls onValidationSuccess. Each check substitutes an empty string for a null field, so a
     * missing password is judged like an empty one.
     */
    private fun validatePassword(onValidationSuccess: () -> Unit) {
        val passwordValidationErrors: MutableList<PasswordValidationError> = mutableListOf()

        if (!validator.passwordLengthWithinBounds(newPassword.value ?: "")) {
            passwordValidationErrors.add(PasswordValidationError.NotWithinLengthBounds)
        }

        if (!validator.passwordHasLowerLetter(newPassword.value ?: "")) {
            passwordValidationErrors.add(PasswordValidationError.NoLowerLetter)
        }

        if (!validator.passwordHasUpperLetter(newPassword.value ?: "")) {
            passwordValidationErrors.add(PasswordValidationError.NoUpperLetter)
        }

        if (!validator.passwordHasNumber(newPassword.value ?: "")) {
            passwordValidationErrors.add(PasswordValidationError.NoNumbers)
        }

        if (!validator.passwordHasSpecialCharacter(newPassword.value ?: "")) {
            passwordValidationErrors.add(PasswordValidationError.NoSpecialCharacter)
        }

        if (!validator.passwordContainsNoForbiddenCharacters(newPassword.value ?: "")) {
            passwordValidationErrors.add(PasswordValidationError.ContainsForbiddenCharacters)
        }

        // Compares the raw values, so two null fields count as matching.
        if (repeatPassword.value != newPassword.value) {
            passwordValidationErrors.add(PasswordValidationError.RepeatPasswordIncorrect)
        }

        val allowedOptionalErrors =
            passwordValidationErrors.filter { it.isOptional() }.count()

        // When more than one optional rule fails, the whole list is reported, optional and
        // required alike; for example, failing NoUpperLetter and NoSpecialCharacter reports both.
        if (allowedOptionalErrors > 1) {
            onPasswordValidationError.value = Event(passwordValidationErrors)
        } else {
            // Any failed required rule blocks the change
            val firstRequiredError =
                passwordValidationErrors.firstOrNull { !it.isOptional() }

            // For example, failing NoSpecialCharacter and RepeatPasswordIncorrect counts one
            // optional error, so only RepeatPasswordIncorrect is reported.
            if (firstRequiredError != null) {
                // With at most one optional failure only the required errors are reported
                val passwordErrorList =
                    if (allowedOptionalErrors <= 1) {
                        passwordValidationErrors.filter { !it.isOptional() }
                    } else {
                        passwordValidationErrors
                    }

                onPasswordValidationError.value = Event(passwordErrorList)
            } else {
                // Reached with at most one optional failure and no required one, so failing
                // NoSpecialCharacter alone still counts as valid.
                onValidationSuccess()
            }
        }
    }

    /**
     * The argument is the old password; the new one is read from newPassword once validation
     * succeeds.
     */
    private fun changePassword(password: String) {
        validatePassword {
            viewModelScope.launch {
                isLoading.value = true
                try {
                    val result = repository.changePassword(password, newPassword.value ?: "")
                    if (result is Result.Error) throw result.exception
                    // Both success events fire, in this order; a returned Result.Error skips them
                    // because it is rethrown into the catch.
                    onSavePressed.value = Event(Unit)
                    onChangePassword.value = Event(Unit)
                } catch (e: Exception) {
                    onError.value = Event(e)
                } finally {
                    isLoading.value = false
                }
            }
        }
    }

    @WorkerThread
    fun deleteUserData() {
        authorizationService.signOut()
    }

    fun onChangePassword() {
        changePassword(oldPassword.value ?: "")
    }

    fun onConfirmPassword() {
        validatePassword {
            onUserPasswordChange.value = Event(Unit)
        }
    }

    sealed class PasswordValidationError {
        object NoLowerLetter : PasswordValidationError()
        object NoUpperLetter : PasswordValidationError()
        object NoSpecialCharacter : PasswordValidationError()
        object NoNumbers : PasswordValidationError()

        object NotWithinLengthBounds : PasswordValidationError()

        object RepeatPasswordIncorrect : PasswordValidationError()

        object ContainsForbiddenCharacters : PasswordValidationError()

        /**
         * Marks the character-class checks as optional and length, repeat match and forbidden
         * characters as required. The when must cover every subclass, so adding a new error type
         * requires extending it.
         */
        fun isOptional(): Boolean =
            when (this) {
                NotWithinLengthBounds -> false
                NoLowerLetter, NoUpperLetter, NoNumbers, NoSpecialCharacter -> true
                RepeatPasswordIncorrect, ContainsForbiddenCharacters -> false
            }
    }
}
