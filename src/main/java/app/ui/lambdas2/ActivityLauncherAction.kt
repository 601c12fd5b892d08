/*
 * Launches a result launcher with a request chosen by variant. Variant 2 opens the system photo
 * picker limited to images, while 0, 1, 3 and every other value ask the user to turn Bluetooth on.
 */
package app.ui.lambdas2

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

/**
 * `() -> Unit` action that launches [launcher] with the Bluetooth enable request,
 * or with an image-only media picker request for variant 2.
 */
class ActivityLauncherAction(
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        // The cast erases the launcher's input type, so the caller must supply a launcher whose
        // contract takes an Intent, or a PickVisualMediaRequest for variant 2; nothing here checks
        // this.
        when (variant) {
            0 -> {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                @Suppress("UNCHECKED_CAST")
                (launcher as ManagedActivityResultLauncher<Any?, *>).launch(intent)
            }
            1 -> {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                @Suppress("UNCHECKED_CAST")
                (launcher as ManagedActivityResultLauncher<Any?, *>).launch(intent)
            }
            // ImageOnly limits the picker to images, leaving videos out.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (launcher as ManagedActivityResultLauncher<Any?, *>).launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
            3 -> {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                @Suppress("UNCHECKED_CAST")
                (launcher as ManagedActivityResultLauncher<Any?, *>).launch(intent)
            }
            else -> {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                @Suppress("UNCHECKED_CAST")
                (launcher as ManagedActivityResultLauncher<Any?, *>).launch(intent)
            }
        }
    }
}
