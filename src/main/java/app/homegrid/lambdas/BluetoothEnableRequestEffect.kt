/*
 * Opens the system prompt to turn Bluetooth on, but only when a request is pending and every
 * requested permission is granted.
 */
package app.homegrid.lambdas

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

/**
 * Asks the user to turn Bluetooth on once a request is pending and all permissions are granted.
 */
@Suppress("unused")
@OptIn(ExperimentalPermissionsApi::class)
fun `BluetoothEnableRequestEffect`(
    permissionsState: MultiplePermissionsState,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    pendingEnableRequest: MutableState<Boolean>
) {
    if (pendingEnableRequest.value && permissionsState.allPermissionsGranted) {
        // The flag is cleared before launching, so later calls do nothing until it is set again.
        // Each request therefore opens the prompt once.
        pendingEnableRequest.value = false
        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        launcher.launch(enableBtIntent)
    }
}
