/*
 * Calls onSuccess only when the Compose state currently holds Result.Success. The state is read
 * once per call, so a later change to Success does not trigger the callback unless the function
 * runs again.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings

import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result

internal suspend fun WifiSettingsSuccessEffect(
    onSuccess: () -> Unit,
    resultState: State<Result<Any?>>
) {
    if (resultState.value is Result.Success) {
        onSuccess()
    }
}
