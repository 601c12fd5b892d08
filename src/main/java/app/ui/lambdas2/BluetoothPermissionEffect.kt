@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.ui.lambdas2

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.MultiplePermissionsState

/**
 * Effect body: once a Bluetooth enable request is pending and all permissions are
 * granted, clears the pending flag and asks the user to enable Bluetooth.
 */
class BluetoothPermissionEffect(
    private val permissionsState: MultiplePermissionsState,
    private val launcher: ManagedActivityResultLauncher<Intent, *>,
    private val requestedState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // The launch waits until both the pending flag is set and every permission is granted.
        if (requestedState.value && permissionsState.allPermissionsGranted) {
            // The flag is cleared before launching. If the effect runs again, it does not open a
            // second enable dialog.
            requestedState.value = false
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            launcher.launch(intent)
        }
    }
}
