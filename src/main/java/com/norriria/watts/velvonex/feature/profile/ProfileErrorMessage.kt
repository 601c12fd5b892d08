/*
 * Maps an optional Result.Error to a localized message by checking its exception in a fixed order:
 * first the invalid-email exception, then UserError cases, then PasswordValidationError cases. Any
 * other exception, or a null error, falls back to the unknown-error string.
 */
package com.norriria.watts.velvonex.feature.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.authentication.domain.UserError
import com.norriria.watts.velvonex.feature.profile.email.ProfileEmailViewModel
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordViewModel.PasswordValidationError

/**
 * It only reads string resources and emits no UI, which is what the read-only annotation requires.
 */
@Composable
@ReadOnlyComposable
internal fun profileErrorMessage(
    throwable: Result.Error?
): String {
    // A null throwable yields a null exception here, which fails every type check and lands in the
    // final unknown-error branch.
    val exception = throwable?.exception
    return if (exception is ProfileEmailViewModel.EmailInvalidException) {
        stringResource(R.string.email_invalid)
    } else if (exception is UserError) {
        // This when is an expression with no else branch, so it must cover every UserError case; a
        // new case needs an entry here before it compiles.
        when(exception) {
            UserError.EmailAlreadyExists -> {
                stringResource(R.string.email_exists)
            }
            UserError.InvalidPassword -> {
                stringResource(R.string.password_incorrect_error)
            }
            // Only the existing-email and invalid-password cases get specific text; the remaining
            // cases share the unknown-error string.
            UserError.NoLegalAgreementActions -> {
                stringResource(R.string.unknown_error)
            }
            UserError.UserAlreadyExists -> {
                stringResource(R.string.unknown_error)
            }
            UserError.UserNotFound -> {
                stringResource(R.string.unknown_error)
            }
            is UserError.Generic -> {
                stringResource(R.string.unknown_error)
            }
        }

    } else if (exception is PasswordValidationError) {
        // Each validation failure maps to its own string, and this when is also exhaustive with no
        // else branch.
        when(exception) {
            is PasswordValidationError.ContainsForbiddenCharacters -> {
                stringResource(R.string.password_error_forbidden_chars)
            }
            is PasswordValidationError.NoLowerLetter -> {
                stringResource(R.string.password_error_no_lowercase_letter)
            }
            is PasswordValidationError.NoNumbers -> {
                stringResource(R.string.password_error_no_number)
            }
            is PasswordValidationError.NoSpecialCharacter -> {
                stringResource(R.string.password_error_no_special_char)
            }
            is PasswordValidationError.NoUpperLetter -> {
                stringResource(R.string.password_error_no_uppercase_letter)
            }
            is PasswordValidationError.NotWithinLengthBounds -> {
                stringResource(R.string.password_error_bounds)
            }
            is PasswordValidationError.RepeatPasswordIncorrect -> {
                stringResource(R.string.password_error_repeat_password_incorrect)
            }
        }

    } else {
        stringResource(R.string.unknown_error)
    }
}
