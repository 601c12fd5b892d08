/*
 * Reads the result state once: success runs onSuccess, loading hides the keyboard if a controller
 * exists, and null or anything else does nothing.
 */
package velvonex.ui

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.norriria.watts.core.common.result.Result

private fun hideKeyboardOnResult(
    onSuccess: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
    resultState: State<Result<*>?>
) {
    when (val result = resultState.value) {
        is Result.Success<*> -> onSuccess()
        is Result.Loading -> keyboardController?.hide()
        else -> {
        }
    }
}
