/*
 * A suspend function object that takes a CoroutineScope and reads the current serial-number result
 * and screen mode from Compose State holders each time it runs, so it always sees the latest
 * values. When the check passes, it hands the parsed serial to the setup view model.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber

import androidx.compose.runtime.State
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.valtanex.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel
import kotlinx.coroutines.CoroutineScope

// Confirms the serial number automatically once a camera scan has produced a valid one.
class SerialNumberAutoConfirmLambda(
    val viewModel: ValtaNexSetupViewModel,
    val serialNumberResultState: State<Result<SerialNumber>>,
    val screenModeState: State<ScreenMode>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val serialNumberResult = serialNumberResultState.value

        val mode = screenModeState.value
        // In manual mode, or with a Loading or Error result, nothing happens, so manual entry is
        // never confirmed from here.
        if (mode == ScreenMode.CameraScan && serialNumberResult is Result.Success) {
            viewModel.onConfirmSerialNumber(serialNumberResult.value)
        }
    }
}
