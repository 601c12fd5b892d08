/*
 * Clears focus from the input whenever the area result is Loading.
 */
package ui.locationsettings.area

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.CoroutineScope

internal class ClearFocusOnLoadingLambda(
    private val focusManager: FocusManager,
    private val areaResultState: State<Result<Any>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read when the effect runs, so only a Loading value seen at that moment
        // clears focus.
        if (areaResultState.value is Result.Loading) {
            focusManager.clearFocus()
        }
    }
}
