/*
 * Puts two view-model actions behind one zero-argument function chosen by kind: kind 0 clears the
 * error state, and any other kind builds a state flow of steps from the bind-device actions.
 */
package velvonex.ui.lambdas

import androidx.lifecycle.viewModelScope
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothViewModel
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.ResultStepMapper
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class BluetoothViewModelLambda(
    val viewModel: DraleRoBluetoothViewModel,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Each non-zero call builds a new StateFlow that starts at Searching, maps every bind
        // action to a step, and keeps collecting for 5 seconds after its last subscriber leaves.
        when (kind) {
            0 -> {
                viewModel.error.clear()
                return Unit
            }
            else -> return viewModel.actionBindDevice
                .mapLatest(ResultStepMapper(2, null))
                .stateIn(
                    scope = viewModel.viewModelScope,
                    started = SharingStarted.WhileSubscribed(5_000L),
                    initialValue = DraleRoBluetoothViewModel.Step.Searching,
                )
        }
    }
}
