/*
 * The check runs inside an effect coroutine, so onSuccess is called after composition and not
 * while it is happening.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result

// Calls onSuccess once the observed result turns into a success.
@Composable
internal fun ResultSuccessCallback(
    result: State<Result<*>?>,
    onSuccess: () -> Unit
) {
    // The effect is keyed on the value, so an equal result on recomposition does not call
    // onSuccess again, but a changed success value does.
    LaunchedEffect(result.value) {
        if (result.value is Result.Success) {
            onSuccess()
        }
    }
}
