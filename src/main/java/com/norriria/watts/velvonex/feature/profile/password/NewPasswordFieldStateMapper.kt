/*
 * Builds the new-password field state from its text, its validation error and the submit result.
 */
package com.norriria.watts.velvonex.feature.profile.password

import com.norriria.watts.core.common.result.Result

object NewPasswordFieldStateMapper {
    suspend operator fun invoke(
        password: String,
        passwordError: ProfilePasswordViewModel.PasswordValidationError?,
        result: Result<Unit>?
    ): ProfilePasswordViewModel.PasswordFieldState {
        return ProfilePasswordViewModel.PasswordFieldState(
            value = password,
            error = if (password.isBlank()) null else passwordError?.let { Result.Error(it) },
            isEnabled = result !is Result.Loading
        )
    }
}
