/*
 * Shows meter-connection content only after Bluetooth exists, the needed runtime permissions are
 * granted and Bluetooth is on, and shows a RequestPermissionScreen prompt until then.
 * ConnectMeterScreen passes its column of video plus caller content to WithRequiredPermissions.
 * That function stops at a prompt when there is no adapter, and otherwise picks
 * WithApi31Permissions on SDK 31 and up or WithOldPermissions below. Both branches keep two
 * remembered flags, Bluetooth on and request made, and choose a prompt from these and the
 * permission state.
 */
package com.norriria.watts.feature.valtanex.ui.components.connectmeter

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.norriria.watts.R
import com.norriria.watts.core.type.valtanex.MeterType
import com.norriria.watts.feature.valtanex.ui.components.permission.RequestPermissionScreen

/**
 * The video and the caller's content compose only once the gate passes, so content can rely on the
 * permissions being granted and on Bluetooth being on as last read.
 */
@Preview
@Composable
@ExperimentalPermissionsApi
fun ConnectMeterScreen(
    modifier: Modifier = Modifier,
    type: MeterType = MeterType.NES,
    onPermissionBlocked: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {}
) {
    return WithRequiredPermissions(
        onPermissionBlocked = onPermissionBlocked,
        content = {
            Column(modifier = modifier) {
                VideoPlayer(type = type)
                content()
            }
        }
    )
}

@Composable
@ExperimentalPermissionsApi
fun WithRequiredPermissions(onPermissionBlocked: () -> Unit, content: @Composable () -> Unit) {
    val context = LocalContext.current
    // The adapter is looked up once. A null adapter means the device has no Bluetooth, so the
    // prompt below can only hand control back through onPermissionBlocked.
    val bluetoothAdapter = remember {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }
    if (bluetoothAdapter == null) {
        RequestPermissionScreen(
            text = stringResource(R.string.connect_meter_request_bt_permissions_body_text_3),
            painter = painterResource(id = R.drawable.pic_turn_on_bluetooth),
            onButtonClick = { onPermissionBlocked() }
        )
        return
    }

    // SDK 31 replaced the legacy Bluetooth and location permissions with BLUETOOTH_SCAN and
    // BLUETOOTH_CONNECT, so each branch requests its own set.
    if (Build.VERSION.SDK_INT >= 31) {
        WithApi31Permissions(bluetoothAdapter!!, onPermissionBlocked, content)
    } else {
        WithOldPermissions(bluetoothAdapter!!, onPermissionBlocked, content)
    }
}

/**
 * Example: the user taps the prompt and requestedPermission becomes true. After both permissions
 * are granted, the effect below opens the enable dialog and clears the flag. When that activity
 * returns with Bluetooth on, isBluetoothEnabled becomes true and content is shown.
 */
@RequiresApi(31)
@ExperimentalPermissionsApi
@Composable
fun WithApi31Permissions(
    bluetoothAdapter: BluetoothAdapter,
    onPermissionBlocked: () -> Unit,
    content: @Composable () -> Unit
) {
    // Read only on first composition and when the enable activity returns, so a Bluetooth toggle
    // made elsewhere goes unnoticed until then.
    var isBluetoothEnabled by remember { mutableStateOf(bluetoothAdapter.isEnabled) }
    // Lets the second branch tell a screen that has already asked apart from a fresh one.
    var requestedPermission by remember { mutableStateOf(false) }

    val enableBluetoothLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        isBluetoothEnabled = bluetoothAdapter.isEnabled
    }

    val permissionsState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    )

    when {
        permissionsState.allPermissionsGranted && isBluetoothEnabled -> {
            content()
        }
        // Reached after a request when no rationale is due. If all permissions are granted, only
        // Bluetooth is off and the button opens the enable dialog. Otherwise the button defers to
        // onPermissionBlocked instead of asking again.
        !permissionsState.shouldShowRationale && requestedPermission -> {
            if (permissionsState.allPermissionsGranted && !isBluetoothEnabled) {
                RequestPermissionScreen(
                    text = stringResource(R.string.connect_meter_request_bt_permissions_body_text_3),
                    painter = painterResource(id = R.drawable.pic_turn_on_bluetooth),
                    onButtonClick = {
                        enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    }
                )
            } else {
                RequestPermissionScreen(
                    text = stringResource(R.string.connect_meter_request_bt_permissions_body_text_3),
                    painter = painterResource(id = R.drawable.pic_turn_on_bluetooth),
                    onButtonClick = { onPermissionBlocked() }
                )
            }
        }
        else -> {
            // Shown before any request, and again after a denial while a rationale is due. Setting
            // the flag here moves later compositions into the branch above once no rationale is
            // due.
            RequestPermissionScreen(
                text = stringResource(R.string.connect_meter_request_bt_permissions_body_text_3),
                painter = painterResource(id = R.drawable.pic_turn_on_bluetooth),
                onButtonClick = {
                    permissionsState.launchMultiplePermissionRequest()
                    requestedPermission = true
                }
            )
        }
    }

    // Once the requested permissions are granted, ask the user to turn Bluetooth on
    LaunchedEffect(requestedPermission, permissionsState.allPermissionsGranted) {
        if (requestedPermission && permissionsState.allPermissionsGranted) {
            enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            // Clearing the flag stops the dialog from relaunching. It opens again only after
            // another tap while the permissions are granted.
            requestedPermission = false
        }
    }
}

/**
 * Same state and branch order as WithApi31Permissions, using the legacy Bluetooth and location
 * permission set.
 */
@ExperimentalPermissionsApi
@Composable
fun WithOldPermissions(
    bluetoothAdapter: BluetoothAdapter,
    onPermissionBlocked: () -> Unit,
    content: @Composable () -> Unit
) {
    var isBluetoothEnabled by remember { mutableStateOf(bluetoothAdapter.isEnabled) }
    var requestedPermission by remember { mutableStateOf(false) }

    val enableBluetoothLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        isBluetoothEnabled = bluetoothAdapter.isEnabled
    }

    val permissionsState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )

    when {
        permissionsState.allPermissionsGranted && isBluetoothEnabled -> {
            content()
        }
        // After the legacy permissions are granted, Bluetooth is offered only through the button in
        // the branch below.
        !permissionsState.shouldShowRationale && requestedPermission -> {
            if (permissionsState.allPermissionsGranted && !isBluetoothEnabled) {
                RequestPermissionScreen(
                    text = stringResource(R.string.connect_meter_request_bt_permissions_body_text_3),
                    painter = painterResource(id = R.drawable.pic_turn_on_bluetooth),
                    onButtonClick = {
                        enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    }
                )
            } else {
                RequestPermissionScreen(
                    text = stringResource(R.string.connect_meter_request_bt_permissions_body_text_3),
                    painter = painterResource(id = R.drawable.pic_turn_on_bluetooth),
                    onButtonClick = { onPermissionBlocked() }
                )
            }
        }
        else -> {
            // Location is part of this set, so the first prompt uses the location text and icon.
            RequestPermissionScreen(
                text = stringResource(R.string.turn_on_bluetooth_request_gps_permissions_body_text_2),
                painter = rememberVectorPainter(image = Icons.Outlined.LocationOn),
                onButtonClick = {
                    permissionsState.launchMultiplePermissionRequest()
                    requestedPermission = true
                }
            )
        }
    }
}
