package app.location3

import androidx.compose.foundation.ScrollState
import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun ScrollOnSuccessCoroutine(result: Result<*>, coroutineScope: CoroutineScope, scrollState: ScrollState) {
    // If result is a Result.Success, launch a scroll to end on the provided scope.
    if (result is Result.Success<*>) {
        // Launching here means this function returns without waiting for the scroll.
        coroutineScope.launch {
            ScrollToEndCoroutine(scrollState)
        }
    }
}
