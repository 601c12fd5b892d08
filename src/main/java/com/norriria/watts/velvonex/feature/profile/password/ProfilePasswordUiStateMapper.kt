/*
 * Derives whether saving is enabled, and which submit result is shown as the save outcome, from
 * form validity and the latest submit result.
 */
package com.norriria.watts.velvonex.feature.profile.password

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.authentication.domain.UserError

object ProfilePasswordUiStateMapper {
    suspend operator fun invoke(
        valid: Boolean,
        submitResult: Result<Unit>?
    ): ProfilePasswordViewModel.ProfilePasswordUiState {
        // Saving stays disabled while a submit is loading, even when the form is valid.
        val saveEnabled = valid && submitResult !is Result.Loading
        // An invalid-password error is not reported as the save result
        val saveActionResult = if (submitResult is Result.Error && submitResult.exception is UserError.InvalidPassword) {
            null
        } else {
            // Any other result, including null, passes through unchanged.
            submitResult
        }

        return ProfilePasswordViewModel.ProfilePasswordUiState(
            isSaveEnabled = saveEnabled,
            saveActionResult = saveActionResult
        )
    }
}
