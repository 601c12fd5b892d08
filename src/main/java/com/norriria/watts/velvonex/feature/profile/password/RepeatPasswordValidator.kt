/*
 * Checks that the repeated password exactly matches the new one.
 */
package com.norriria.watts.velvonex.feature.profile.password

object RepeatPasswordValidator {
    suspend operator fun invoke(
        password: String,
        repeatPassword: String
    ): ProfilePasswordViewModel.PasswordValidationError.RepeatPasswordIncorrect? {
        // A blank new password gives no mismatch, so "" against "abc" returns null, while "abc"
        // against "" returns an error.
        return if (password.isBlank() || password == repeatPassword) {
            null
        } else {
            ProfilePasswordViewModel.PasswordValidationError.RepeatPasswordIncorrect()
        }
    }
}
