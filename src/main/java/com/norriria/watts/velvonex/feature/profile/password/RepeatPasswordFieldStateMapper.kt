/*
 * Builds the repeat-password field state from its text, its mismatch error and the submit result.
 */
package com.norriria.watts.velvonex.feature.profile.password

import com.norriria.watts.core.common.result.Result

object RepeatPasswordFieldStateMapper {
    suspend operator fun invoke(
        password: String,
        repeatPasswordError: ProfilePasswordViewModel.PasswordValidationError.RepeatPasswordIncorrect?,
        result: Result<Unit>?
    ): ProfilePasswordViewModel.PasswordFieldState {
        return ProfilePasswordViewModel.PasswordFieldState(
            value = password,
            error = repeatPasswordError?.let { Result.Error(it) },
            isEnabled = result !is Result.Loading
        )
    }
}
