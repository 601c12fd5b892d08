/*
 * Shows the given content only once Bluetooth runtime permissions are granted and the Bluetooth
 * adapter is turned on, and picks the permission set by API level. WithRequiredPermissions looks
 * up the adapter once and hands off to the API 31+ variant or the older one. Each variant keeps
 * its own flag for whether Bluetooth is on and shows RequestPermissionScreen prompts until both
 * conditions hold. A result launcher re-reads adapter.isEnabled after the system enable dialog
 * closes. A LaunchedEffect calls onPermissionsGranted when the permissions and the Bluetooth flag
 * become true together.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.components

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.norriria.watts.R

/**
 * BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist only from Android 12 (API 31), so this variant must
 * run only on those devices.
 */
@RequiresApi(Build.VERSION_CODES.S)
@ExperimentalPermissionsApi
@Composable
fun WithApi31Permissions(
    bluetoothAdapter: BluetoothAdapter,
    onPermissionBlocked: () -> Unit,
    onPermissionsGranted: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // This is read once when the composable enters composition and is refreshed only in the
    // launcher callback below, so Bluetooth turned off elsewhere is not noticed here.
    var bluetoothEnabled by remember { mutableStateOf(bluetoothAdapter.isEnabled) }
    // Set only when the user taps the request button, so the effect at 87 opens the enable dialog
    // only after a request the user started, and not when permissions were already granted on
    // entry.
    var bluetoothEnablingWip by remember { mutableStateOf(false) }

    // The result code is ignored and isEnabled is re-read instead, so a cancelled dialog leaves
    // bluetoothEnabled false and the prompt stays on screen.
    val bluetoothResLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { bluetoothEnabled = bluetoothAdapter.isEnabled })

    val bluetoothPermissionState: MultiplePermissionsState = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
        )
    )

    when {
        bluetoothPermissionState.allPermissionsGranted && bluetoothEnabled -> {
            content()
        }
        // A request has been made and no rationale is due. Either everything was granted but
        // Bluetooth is off, or the system will not show the dialog again. For example, if
        // permissions are granted and Bluetooth is off, the button opens the enable dialog; if
        // permissions are denied, the button hands control to onPermissionBlocked.
        !bluetoothPermissionState.shouldShowRationale && bluetoothPermissionState.permissionRequested -> {
            if (bluetoothPermissionState.allPermissionsGranted
                && !bluetoothEnabled) {
                RequestPermissionScreen(
                    modifier = modifier,
                    text = stringResource(id = R.string.bluetooth_tos),
                    onClick = { bluetoothResLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)) },
                )
            } else {
                RequestPermissionScreen(
                    modifier = modifier,
                    text = stringResource(id = R.string.bluetooth_tos),
                    onClick = onPermissionBlocked,
                )
            }
        }
        else -> {
            // Covers the first visit and the case where a rationale is due: tapping sets the
            // chaining flag and then starts the permission request.
            RequestPermissionScreen(
                modifier = modifier,
                text = stringResource(id = R.string.bluetooth_tos),
                onClick = {
                    bluetoothEnablingWip = true
                    bluetoothPermissionState.launchMultiplePermissionRequest()
                },
            )
        }
    }

    // Once the permissions were granted after a request, ask the user to turn Bluetooth on
    LaunchedEffect(bluetoothEnablingWip, bluetoothPermissionState.allPermissionsGranted) {
        if (bluetoothEnablingWip && bluetoothPermissionState.allPermissionsGranted) {
            // The flag is cleared before launching, so a later run of this effect does not open
            // the enable dialog a second time.
            bluetoothEnablingWip = false
            bluetoothResLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }

    // This runs on entry if both values are already true, and again each time either key changes
    // so that both become true. Recompositions with unchanged keys do not call the callback again.
    LaunchedEffect(bluetoothPermissionState.allPermissionsGranted, bluetoothEnabled) {
        if (bluetoothPermissionState.allPermissionsGranted && bluetoothEnabled) {
            onPermissionsGranted()
        }
    }
}

@ExperimentalPermissionsApi
@Composable
fun WithOldPermissions(
    bluetoothAdapter: BluetoothAdapter,
    onPermissionBlocked: () -> Unit,
    onPermissionsGranted: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    var bluetoothEnabled by remember { mutableStateOf(bluetoothAdapter.isEnabled) }
    val bluetoothResLauncher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { bluetoothEnabled = bluetoothAdapter.isEnabled })

    // Below API 31, Bluetooth scanning also needs location permissions, which is why the first
    // prompt below uses the location text and icon.
    val bluetoothPermissionState = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ),
    )

    when {
        bluetoothPermissionState.allPermissionsGranted && bluetoothEnabled -> {
            content()
        }
        !bluetoothPermissionState.shouldShowRationale && bluetoothPermissionState.permissionRequested -> {
            if (bluetoothPermissionState.allPermissionsGranted
                && !bluetoothEnabled) {
                RequestPermissionScreen(
                    modifier = modifier,
                    text = stringResource(id = R.string.bluetooth_tos),
                    onClick = { bluetoothResLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)) },
                )
            } else {
                RequestPermissionScreen(
                    modifier = modifier,
                    text = stringResource(id = R.string.bluetooth_tos),
                    onClick = { onPermissionBlocked() },
                )
            }
        }
        else -> {
            // This variant has no chaining flag, so after the grant with Bluetooth off the user
            // lands in the branch at 129 and must tap once more to open the enable dialog.
            RequestPermissionScreen(
                modifier = modifier,
                text = stringResource(id = R.string.location_tos),
                painter = rememberVectorPainter(Icons.Outlined.LocationOn),
                onClick = { bluetoothPermissionState.launchMultiplePermissionRequest() },
            )
        }
    }

    LaunchedEffect(bluetoothPermissionState.allPermissionsGranted, bluetoothEnabled) {
        if (bluetoothPermissionState.allPermissionsGranted && bluetoothEnabled) {
            onPermissionsGranted()
        }
    }
}

@ExperimentalPermissionsApi
@Composable
internal fun WithRequiredPermissions(
    onPermissionBlocked: () -> Unit,
    onPermissionsGranted: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // remember has no keys, so the adapter is looked up once per composition. A device without
    // Bluetooth returns a null adapter, and the !! below then throws.
    val bluetoothAdapter = remember {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    // The runtime SDK check is what allows the call into the API 31 variant marked RequiresApi.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        WithApi31Permissions(
            bluetoothAdapter = bluetoothAdapter!!,
            onPermissionBlocked = onPermissionBlocked,
            onPermissionsGranted = onPermissionsGranted,
            modifier = modifier,
            content = content,
        )
    } else {
        WithOldPermissions(
            bluetoothAdapter = bluetoothAdapter!!,
            onPermissionBlocked = onPermissionBlocked,
            onPermissionsGranted = onPermissionsGranted,
            modifier = modifier,
            content = content,
        )
    }
}
