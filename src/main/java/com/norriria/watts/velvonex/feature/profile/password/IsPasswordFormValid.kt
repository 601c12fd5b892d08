/*
 * Reports whether the password form can be saved, using the two field validation errors and the
 * raw field text.
 */
package com.norriria.watts.velvonex.feature.profile.password

object IsPasswordFormValid {
    suspend operator fun invoke(
        newPasswordError: ProfilePasswordViewModel.PasswordValidationError?,
        repeatPasswordError: ProfilePasswordViewModel.PasswordValidationError.RepeatPasswordIncorrect?,
        newPassword: String,
        repeatPassword: String
    ): Boolean {
        // Blank fields fail here because the validator returns no error when the new password is
        // blank.
        return newPasswordError == null && repeatPasswordError == null &&
                newPassword.isNotBlank() && repeatPassword.isNotBlank()
    }
}
