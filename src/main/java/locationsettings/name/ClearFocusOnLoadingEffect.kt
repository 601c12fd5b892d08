package locationsettings.name

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.norriria.watts.core.common.result.Result

@Composable
internal fun ClearFocusOnLoadingEffect(
    focusManager: FocusManager,
    locationNameState: State<Result<*>>
) {
    // Drops the focus (and with it the keyboard) while the name is being saved
    LaunchedEffect(locationNameState.value) {
        // The effect restarts only when the result changes, so focus is cleared once per switch to
        // Loading.
        if (locationNameState.value is Result.Loading) {
            focusManager.clearFocus()
        }
    }
}
