/*
 * Runs when an activity returns and refreshes a Bluetooth-enabled state from the adapter.
 */
package app.ui.lambdas2

import android.bluetooth.BluetoothAdapter
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

/** `(result: ActivityResult) -> Unit` updating the MutableState mirroring bluetoothAdapter.isEnabled. */
class BluetoothStateUpdater(
    private val bluetoothAdapter: BluetoothAdapter,
    private val enabledState: MutableState<Boolean?>,
    private val variant: Int
) : (ActivityResult) -> Unit {
    /**
     * Every variant ignores the result and does the same thing: it queries the adapter directly,
     * so the state matches the real adapter whether the user accepted or declined. Compose readers
     * of enabledState recompose when it changes.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") result: ActivityResult) {
        when (variant) {
            0 -> enabledState.value = bluetoothAdapter.isEnabled
            1 -> enabledState.value = bluetoothAdapter.isEnabled
            2 -> enabledState.value = bluetoothAdapter.isEnabled
            3 -> enabledState.value = bluetoothAdapter.isEnabled
            4 -> enabledState.value = bluetoothAdapter.isEnabled
            else -> enabledState.value = bluetoothAdapter.isEnabled
        }
    }
}
