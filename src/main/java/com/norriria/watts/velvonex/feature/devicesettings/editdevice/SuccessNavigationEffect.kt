/*
 * Acts only when the ui state is Success: it sets isVisible to false before calling onSuccess, so
 * the callback already sees the flag cleared; any other state leaves both untouched.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.CoroutineScope

// Effect body: once uiState is Success, sets isVisible.value = false and then calls onSuccess()
internal class SuccessNavigationEffect(
    private val onSuccess: () -> Unit,
    private val uiState        : State<Result<Unit>>,
    private val isVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (uiState.value is Result.Success) {
            isVisible.value = false
            onSuccess()
        }
    }
}
