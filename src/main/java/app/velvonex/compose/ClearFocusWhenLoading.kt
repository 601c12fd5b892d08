/*
 * Clears keyboard focus through the given FocusManager only while the held result is in its
 * Loading state.
 */
package app.velvonex.compose

import androidx.compose.ui.focus.FocusManager
import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.CoroutineScope

class ClearFocusWhenLoading(
    private val postMessageHmo: Result<*>,
    private val focusManager: FocusManager
) {
    suspend fun CoroutineScope.clearFocusOnLoading() {
        if (postMessageHmo is Result.Loading) {
            focusManager.clearFocus()
        }
    }
}
