/*
 * Maps an operation result and the typed password into a PasswordFieldState: the value is kept as
 * given, the field is disabled only while the result is Loading, and only an InvalidPassword
 * failure becomes its error.
 */
package com.norriria.watts.velvonex.feature.profile.password

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.authentication.domain.UserError
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordViewModel.PasswordFieldState

object PasswordFieldStateMapper {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(
        result: Result<*>,
        password: String
    ): PasswordFieldState {
        // Success, Loading or any other kind of failure gives a null error.
        val invalidPasswordError = (result as? Result.Error)?.takeIf { it.exception is UserError.InvalidPassword }

        return PasswordFieldState(
            value = password,
            error = invalidPasswordError,
            isEnabled = result !is Result.Loading
        )
    }
}
