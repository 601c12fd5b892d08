/*
 * Describes the edit-name screen's state; the defaults start it loading, with the field and Save
 * disabled and no save result.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevicename

import androidx.compose.runtime.Immutable

import com.norriria.watts.core.common.result.Result

@Immutable
data class EditAutomaticMeterNameUiState(
    val isTextFieldLoading: Boolean = true,
    val isTextFieldEnabled: Boolean = false,
    val isSaveEnabled: Boolean = false,
    val saveActionResult: Result<Unit>? = null
)
