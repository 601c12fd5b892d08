/*
 * Shows a composable content slot only once the app holds Bluetooth runtime permissions and the
 * Bluetooth adapter is switched on, and shows a request screen until then. WithRequiredPermissions
 * gets the adapter from the system BluetoothManager. It calls WithApi31Permissions on Android 12
 * (API 31) and later, and WithOldPermissions on earlier versions. Each variant keeps the adapter's
 * enabled flag in remembered state, re-reading it when the system enable-Bluetooth activity
 * returns, and records whether a permission request has been answered. When every permission is
 * granted and Bluetooth is on, it renders content and calls onPermissionsGranted.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.wifisetup.components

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.norriria.watts.feature.valtanex.ui.components.permission.RequestPermissionScreen
import com.norriria.watts.wattsonsharedresources.R

/**
 * Asks for BLUETOOTH_SCAN and BLUETOOTH_CONNECT, which exist only from API 31, so callers must
 * check the SDK version as WithRequiredPermissions does.
 */
@RequiresApi(Build.VERSION_CODES.S)
@Composable
@ExperimentalPermissionsApi
fun WithApi31Permissions(
    bluetoothAdapter: BluetoothAdapter,
    onPermissionBlocked: () -> Unit,
    onPermissionsGranted: () -> Unit,
    content: @Composable () -> Unit
) {
    // Read once when first composed, then refreshed only by the launcher callback below, so later
    // changes to the adapter are not seen until that activity returns.
    val isBluetoothEnabled = remember { mutableStateOf(bluetoothAdapter.isEnabled) }
    // Set when the request button is tapped and cleared by the first LaunchedEffect, so a grant
    // from that tap leads straight into the enable-Bluetooth prompt.
    val hasPermissionBeenAttempted = remember { mutableStateOf(false) }

    val bluetoothEnableLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code is ignored; the adapter is asked again, so both acceptance and refusal
        // reach the when below as state.
        isBluetoothEnabled.value = bluetoothAdapter.isEnabled
    }

    // Set once a permission request has been answered (the older permissionRequested)
    val permissionRequested = remember { mutableStateOf(false) }
    val permissionState =
        rememberMultiplePermissionsState(
            listOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            ),
            onPermissionsResult = { permissionRequested.value = true }
        )

    // Branch order matters: the ready case comes first. Next, once a request has been answered and
    // no rationale is due, the user either only needs to turn Bluetooth on or is sent to
    // onPermissionBlocked. Otherwise permissions are requested. For example, a first denial
    // usually leaves shouldShowRationale true, so the else branch asks again; a second denial
    // usually makes it false, which selects the blocked branch.
    when {
        permissionState.allPermissionsGranted && isBluetoothEnabled.value -> {
            content()
        }
        !permissionState.shouldShowRationale && permissionRequested.value -> {
            when {
                // Permissions are granted but the adapter is off, so the button opens the system
                // enable dialog instead of asking for permissions again.
                permissionState.allPermissionsGranted && !isBluetoothEnabled.value -> {
                    RequestPermissionScreen(
                        text = stringResource(R.string.homegrid_onboarding_networkConnection_requestPermission_bluetooth),
                        painter = painterResource(id = com.norriria.watts.R.drawable.ic_bluetooth),
                        onButtonClick = {
                            bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                        })
                }
                else -> {
                    RequestPermissionScreen(
                        text = stringResource(R.string.homegrid_onboarding_networkConnection_requestPermission_bluetooth),
                        painter = painterResource(id = com.norriria.watts.R.drawable.ic_bluetooth),
                        onButtonClick = onPermissionBlocked
                    )
                }
            }
        }
        else -> {
            // Launching the request and setting the flag together lets the first LaunchedEffect
            // tell a grant from this tap apart from one granted earlier.
            RequestPermissionScreen(
                text = stringResource(R.string.homegrid_onboarding_networkConnection_requestPermission_bluetooth),
                painter = painterResource(id = com.norriria.watts.R.drawable.ic_bluetooth),
                onButtonClick = {
                    permissionState.launchMultiplePermissionRequest()
                    hasPermissionBeenAttempted.value = true
                }
            )
        }
    }

    // Runs once after a tapped request leaves every permission granted with Bluetooth still off,
    // then clears the flag so it cannot fire again until the button is tapped again.
    LaunchedEffect(hasPermissionBeenAttempted.value, permissionState.allPermissionsGranted) {
        // isBluetoothEnabled is not a key, so only its value when a key changes matters. Tap,
        // grant both, adapter off: the flag and the grant are both true, the enable prompt
        // launches and the flag goes back to false.
        if (hasPermissionBeenAttempted.value && permissionState.allPermissionsGranted && !isBluetoothEnabled.value) {
            bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            hasPermissionBeenAttempted.value = false
        }
    }

    // Keyed on both values, so the callback runs on each change into the ready state, including at
    // first composition if the app is already ready.
    LaunchedEffect(permissionState.allPermissionsGranted, isBluetoothEnabled.value) {
        if (permissionState.allPermissionsGranted && isBluetoothEnabled.value) {
            onPermissionsGranted()
        }
    }
}

/**
 * Variant for versions before API 31. It asks for the legacy Bluetooth permissions plus location
 * and has no flag for an attempted request.
 */
@Composable
@ExperimentalPermissionsApi
fun WithOldPermissions(
    bluetoothAdapter: BluetoothAdapter,
    onPermissionBlocked: () -> Unit,
    onPermissionsGranted: () -> Unit,
    content: @Composable () -> Unit
) {
    val isBluetoothEnabled = remember { mutableStateOf(bluetoothAdapter.isEnabled) }

    val bluetoothEnableLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // As in the API 31 variant, the adapter is asked again and the result code is not used.
        isBluetoothEnabled.value = bluetoothAdapter.isEnabled
    }

    // Before Android 12, Bluetooth scanning also requires location permission. The prompt in the
    // last branch therefore mentions location.
    // Set once a permission request has been answered (the older permissionRequested)
    val permissionRequested = remember { mutableStateOf(false) }
    val permissionState =
        rememberMultiplePermissionsState(
            listOf(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            onPermissionsResult = { permissionRequested.value = true }
        )

    // Same branch order and blocked-state logic as the API 31 variant.
    when {
        permissionState.allPermissionsGranted && isBluetoothEnabled.value -> {
            content()
        }
        !permissionState.shouldShowRationale && permissionRequested.value -> {
            when {
                permissionState.allPermissionsGranted && !isBluetoothEnabled.value -> {
                    RequestPermissionScreen(
                        text = stringResource(R.string.homegrid_onboarding_networkConnection_requestPermission_bluetooth),
                        painter = painterResource(id = com.norriria.watts.R.drawable.ic_bluetooth),
                        onButtonClick = {
                            bluetoothEnableLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                        })
                }
                else -> {
                    RequestPermissionScreen(
                        text = stringResource(R.string.homegrid_onboarding_networkConnection_requestPermission_bluetooth),
                        painter = painterResource(id = com.norriria.watts.R.drawable.ic_bluetooth),
                        onButtonClick = { onPermissionBlocked() }
                    )
                }
            }
        }
        else -> {
            // Unlike the API 31 path, a granted request here is never followed by an automatic
            // prompt to enable Bluetooth.
            RequestPermissionScreen(
                text = stringResource(R.string.homegrid_onboarding_networkConnection_requestPermission_bluetooth_location),
                painter = rememberVectorPainter(image = Icons.Outlined.LocationOn),
                onButtonClick = {
                    permissionState.launchMultiplePermissionRequest()
                }
            )
        }
    }

    // Calls onPermissionsGranted each time both conditions become true together.
    LaunchedEffect(permissionState.allPermissionsGranted, isBluetoothEnabled.value) {
        if (permissionState.allPermissionsGranted && isBluetoothEnabled.value) {
            onPermissionsGranted()
        }
    }
}

/**
 * Entry point used by the Wi-Fi setup screens; it chooses the permission set for the running
 * Android version.
 */
@Composable
@ExperimentalPermissionsApi
internal fun WithRequiredPermissions(
    onPermissionBlocked: () -> Unit,
    onPermissionsGranted: () -> Unit,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Fetched once and kept across recompositions, so both variants share the same adapter
    // instance.
    val bluetoothAdapter: BluetoothAdapter = remember {
        val bluetoothManager: BluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }

    // This check satisfies the @RequiresApi contract of WithApi31Permissions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        WithApi31Permissions(
            bluetoothAdapter = bluetoothAdapter,
            onPermissionBlocked = onPermissionBlocked,
            onPermissionsGranted = onPermissionsGranted,
            content = content
        )
    } else {
        WithOldPermissions(
            bluetoothAdapter = bluetoothAdapter,
            onPermissionBlocked = onPermissionBlocked,
            onPermissionsGranted = onPermissionsGranted,
            content = content
        )
    }
}
