/*
 * Recomputes an error-visibility flag from a result and the current ui state for a Compose side
 * effect, writing false as well as true on every run.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.CoroutineScope

// Effect body: sets errorVisible = result is Error && uiState.value is neither Success nor Loading
internal class ErrorStateEffect(
    private val result: Result<Unit>,
    private val uiState        : State<Result<Unit>>,
    private val errorVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Example: result Error with uiState Loading gives false, while result Error with uiState
        // Error gives true.
        val isErrorVisible = result is Result.Error && !(uiState.value is Result.Success) && !(uiState.value is Result.Loading)

        errorVisible.value = isErrorVisible
    }
}
