/*
 * Snapshot of the name screen: field and save flags, plus the latest save result.
 */
package com.norriria.watts.velvonex.feature.profile.name

import com.norriria.watts.core.common.result.Result

data class ProfileNameUiState(
    val areTextFieldsLoading: Boolean = true,
    val areTextFieldsEnabled: Boolean = false,
    val isSaveEnabled: Boolean = false,
    val saveActionResult: Result<Unit>? = null
)
