/*
 * Routes one binding outcome from Compose state to the caller's callbacks. The handler is a
 * suspend function of a coroutine scope: it reads the current result once per call, dispatches it
 * by its kind, and then resets the view model's success event.
 */
package velvonex.ui.lambdas

import androidx.compose.runtime.State
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.BindingResult
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the serial number of a finished binding to the matching callback
 * and then resets the view model's success event.
 */
class BindingResultHandler(
    val state: State<BindingResult?>,
    val onAuthenticated: (SerialNumber) -> Unit,
    val onNotAuthenticated: (SerialNumber) -> Unit,
    val onFailure: (SerialNumber) -> Unit,
    val viewModel: DraleRoBluetoothViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and the callbacks are plain functions, so nothing here
     * suspends.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = state.value
        if (result != null) {
            when (result) {
                is BindingResult.BoundAuthenticated -> onAuthenticated(result.serialNo)
                is BindingResult.BoundNotAuthenticated -> onNotAuthenticated(result.serialNo)
                is BindingResult.ConnectionFailure -> onFailure(result.serialNo)
            }

            // This runs only after a callback has fired; a null state leaves the event as it is.
            viewModel.successEvent.reset()
        }
    }
}
