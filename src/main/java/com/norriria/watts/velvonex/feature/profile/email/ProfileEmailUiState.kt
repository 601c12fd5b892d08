/*
 * Holds the email screen state; by default the field is loading and disabled, saving is off, and
 * there is no error or save result.
 */
package com.norriria.watts.velvonex.feature.profile.email

import com.norriria.watts.core.common.result.Result

data class ProfileEmailUiState(
    val isTextFieldLoading: Boolean = true,
    val isTextFieldEnabled: Boolean = false,
    val isSaveEnabled: Boolean = false,
    val emailError: Result.Error? = null,
    val saveActionResult: Result<Unit>? = null
)
