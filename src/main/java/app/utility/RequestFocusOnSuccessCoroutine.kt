package app.utility

import androidx.compose.ui.focus.FocusRequester
import com.norriria.watts.core.common.result.Result

// Requests focus once the result is a success.
suspend fun RequestFocusOnSuccessCoroutine(result: Result<*>, focusRequester: FocusRequester) {
    // Any other result leaves focus where it is.
    if (result is Result.Success<*>) {
        focusRequester.requestFocus()
    }
}
