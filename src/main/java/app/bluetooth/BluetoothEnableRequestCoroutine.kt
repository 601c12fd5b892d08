/*
 * Launches the system prompt that asks the user to turn Bluetooth on, but only when the caller has
 * flagged a request and every permission in the tracked set is granted.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.MultiplePermissionsState

class BluetoothEnableRequestCoroutine(
    private val permissionsState: MultiplePermissionsState,
    private val enableLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val requestedState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (requestedState.value && permissionsState.allPermissionsGranted) {
            // The flag is cleared before launching, so the prompt fires once per request, and
            // later invocations do nothing until the flag is set again.
            requestedState.value = false
            val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableLauncher.launch(enableIntent)
        }
    }
}
