/*
 * Copies the adapter's current enabled flag into a Compose state on each invocation; nothing
 * updates the state between invocations.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import androidx.compose.runtime.MutableState

class BluetoothEnabledStateCoroutine(
    private val bluetoothAdapter: BluetoothAdapter,
    private val enabledState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val isBluetoothEnabled = bluetoothAdapter.isEnabled

        enabledState.value = isBluetoothEnabled
    }
}
