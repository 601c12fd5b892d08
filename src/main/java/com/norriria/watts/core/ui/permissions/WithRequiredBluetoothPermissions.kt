/*
 * Gates UI behind the Bluetooth runtime permissions and, optionally, the adapter being switched
 * on. The entry point picks one branch by API level. Each branch polls the adapter's enabled flag
 * into Compose state and holds Accompanist permission state. It hands content a callback that
 * either reports a blocked permission, requests the permissions or launches the system
 * enable-Bluetooth screen. An effect keyed on the granted state, the enabled state and
 * requireEnabled calls onPermissionsGranted each time those keys change to a satisfying
 * combination, so it can fire more than once.
 */
package com.norriria.watts.core.ui.permissions

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberMultiplePermissionsState

import kotlinx.coroutines.delay

/**
 * Requests the Bluetooth permissions needed on the running API level and keeps track of whether Bluetooth is enabled.
 *
 * [content] receives a callback that starts the permission flow.
 * [onPermissionsGranted] is called once all permissions are granted and, if [requireEnabled] is set,
 * Bluetooth is enabled.
 */
@ExperimentalPermissionsApi
@Composable
fun WithRequiredBluetoothPermissions(
    requireEnabled: Boolean,
    onPermissionBlocked: () -> Unit,
    onPermissionsGranted: () -> Unit,
    content: @Composable (() -> Unit) -> Unit
) {
    val context = LocalContext.current
    // Remembered so the system service lookup runs once and the same adapter is shared by the
    // polling loop and the launcher callbacks.
    val bluetoothAdapter: BluetoothAdapter = remember {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }

    // BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist only from API 31, so older devices need the
    // legacy Bluetooth and location permissions instead.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        WithApi31Permissions(
            requireEnabled = requireEnabled,
            bluetoothAdapter = bluetoothAdapter,
            onPermissionBlocked = onPermissionBlocked,
            onPermissionsGranted = onPermissionsGranted,
            content = content
        )
    } else {
        WithOldPermissions(
            requireEnabled = requireEnabled,
            bluetoothAdapter = bluetoothAdapter,
            onPermissionBlocked = onPermissionBlocked,
            onPermissionsGranted = onPermissionsGranted,
            content = content
        )
    }
}

@RequiresApi(Build.VERSION_CODES.S)
@ExperimentalPermissionsApi
@Composable
fun WithApi31Permissions(
    requireEnabled: Boolean,
    bluetoothAdapter: BluetoothAdapter,
    onPermissionBlocked: () -> Unit,
    onPermissionsGranted: () -> Unit,
    content: @Composable (() -> Unit) -> Unit
) {
    // Seeded synchronously so the first composition already has the right value before the polling
    // loop runs.
    var bluetoothEnabled by remember { mutableStateOf(bluetoothAdapter.isEnabled) }
    // A constant key starts the loop once; it is cancelled at delay when the composable leaves
    // composition, and it picks up Bluetooth being toggled outside the app.
    LaunchedEffect(true) {
        while (true) {
            bluetoothEnabled = bluetoothAdapter.isEnabled
            delay(100)
        }
    }

    // Set only when this callback itself launches the permission request, so the chaining effect
    // below can tell that grant apart from permissions that were already held.
    var bluetoothRequestCode by remember { mutableStateOf(false) }
    val bluetoothLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            // It is not possible to easily check resultCode from StartActivityForResult, we simply do the check again
            bluetoothEnabled = bluetoothAdapter.isEnabled
        }

    val requiredPermissions =
        rememberMultiplePermissionsState(
            listOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        )

    content {
        // A denial with shouldShowRationale true counts as blocked, so onPermissionBlocked is
        // called instead of showing the system dialog again.
        val blockedPermission = requiredPermissions.permissions.any { permissionState ->
            permissionState.status.let { it is PermissionStatus.Denied && it.shouldShowRationale }
        }
        // Steps are checked in order, and one invocation performs at most one of them: blocked,
        // then request, then enable.
        if (blockedPermission) {
            onPermissionBlocked.invoke()
        } else if (requiredPermissions.allPermissionsGranted.not()) {
            bluetoothRequestCode = true
            requiredPermissions.launchMultiplePermissionRequest()
        } else if (!bluetoothEnabled) {
            bluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    // Continue with enabling Bluetooth once the requested permissions have been granted
    LaunchedEffect(bluetoothRequestCode, requiredPermissions.allPermissionsGranted) {
        // For example, a tap sets the flag and shows the dialog, and the user grants both
        // permissions. allPermissionsGranted turns true, the effect reruns and the enable screen
        // opens without a second tap. The flag is cleared first so a later key change cannot
        // launch it again.
        if (bluetoothRequestCode && requiredPermissions.allPermissionsGranted) {
            bluetoothRequestCode = false
            bluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    // Inform when all permissions are granted and Bluetooth is enabled if that is required
    LaunchedEffect(requiredPermissions.allPermissionsGranted, bluetoothEnabled, requireEnabled) {
        // When requireEnabled is false, the enabled state is ignored here. It is still a key,
        // though, so toggling Bluetooth calls onPermissionsGranted again.
        if (requiredPermissions.allPermissionsGranted && (bluetoothEnabled || !requireEnabled)) {
            onPermissionsGranted.invoke()
        }
    }
}

/**
 * Same flow as the API 31 branch but without the request flag. After the permissions are granted,
 * the enable screen opens only when content invokes the callback again.
 */
@ExperimentalPermissionsApi
@Composable
fun WithOldPermissions(
    requireEnabled: Boolean,
    bluetoothAdapter: BluetoothAdapter,
    onPermissionBlocked: () -> Unit,
    onPermissionsGranted: () -> Unit,
    content: @Composable (() -> Unit) -> Unit
) {
    var bluetoothEnabled by remember { mutableStateOf(bluetoothAdapter.isEnabled) }
    LaunchedEffect(true) {
        while (true) {
            bluetoothEnabled = bluetoothAdapter.isEnabled
            delay(100)
        }
    }

    val bluetoothLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            // It is not possible to easily check resultCode from StartActivityForResult, we simply do the check again
            bluetoothEnabled = bluetoothAdapter.isEnabled
        }

    // allPermissionsGranted needs all four entries, including both fine and coarse location.
    val requiredPermissions =
        rememberMultiplePermissionsState(
            listOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        )

    content {
        val blockedPermission = requiredPermissions.permissions.any { permissionState ->
            permissionState.status.let { it is PermissionStatus.Denied && it.shouldShowRationale }
        }
        if (blockedPermission) {
            onPermissionBlocked.invoke()
        } else if (requiredPermissions.allPermissionsGranted.not()) {
            requiredPermissions.launchMultiplePermissionRequest()
        } else if (!bluetoothEnabled) {
            bluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    // Inform when all permissions are granted and Bluetooth is enabled if that is required
    LaunchedEffect(requiredPermissions.allPermissionsGranted, bluetoothEnabled, requireEnabled) {
        // Runs on first composition too, so onPermissionsGranted is called at once when everything
        // is already satisfied.
        if (requiredPermissions.allPermissionsGranted && (bluetoothEnabled || !requireEnabled)) {
            onPermissionsGranted.invoke()
        }
    }
}
