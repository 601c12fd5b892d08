/*
 * Reacts to the current result: success hides the dialog and then calls onResult, an error only
 * hides it, and loading or null leaves everything unchanged.
 */
package com.norriria.watts.velvonex.feature.locationsettings.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result

suspend fun DismissOnResultEffect(
    onResult: () -> Unit,
    result: State<Result<*>?>,
    dialogVisible: MutableState<Boolean>,
) {
    when(result.value) {
        is Result.Success<*> -> {
            dialogVisible.value = false
            onResult()
        }
        is Result.Error -> {
            dialogVisible.value = false
        }
        else -> {
            // no-op
        }
    }
}
