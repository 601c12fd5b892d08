/*
 * Gates a Compose screen behind Bluetooth runtime permissions and an enabled Bluetooth adapter,
 * picking the permission set by API level. WithRequiredPermissions gets the adapter from the
 * system BluetoothManager and delegates to WithApi31Permissions or WithOldPermissions. Each
 * variant holds the adapter's on/off state in Compose state and re-reads it when the
 * enable-Bluetooth activity returns. It hands content a callback that requests permissions,
 * reports a block, or asks to turn Bluetooth on. A keyed LaunchedEffect reruns on permission,
 * adapter or forceRequest changes and calls onPermissionsGranted once permissions are granted and
 * the adapter is on.
 */
package com.norriria.watts.feature.homegrid.presentation.commonscreens.collectserialnumber.components

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState

@Composable
@ExperimentalPermissionsApi
fun WithOldPermissions(
    forceRequest: Boolean,
    bluetoothAdapter: BluetoothAdapter,
    onPermissionBlocked: () -> Unit,
    onPermissionsGranted: () -> Unit,
    content: @Composable (() -> Unit) -> Unit
){
    // Held in Compose state so the keyed effect below reruns when it changes. The one-off effect
    // re-reads the adapter after the first composition in case the value captured by remember is
    // stale.
    val isEnabledActivity = remember { mutableStateOf(bluetoothAdapter.isEnabled) }
    LaunchedEffect(true){
        if (bluetoothAdapter.isEnabled != isEnabledActivity.value){
            isEnabledActivity.value = bluetoothAdapter.isEnabled
        }
    }

    // Re-read the adapter state once the enable-Bluetooth screen returns
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), onResult = {
        isEnabledActivity.value = bluetoothAdapter.isEnabled
    })

    // Below API 31, Bluetooth scanning also needs location permission, so both location
    // permissions are requested alongside the legacy pair.
    val permissionsState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
    // content decides when to invoke the callback, for example from a button tap.
    content({
        launchPermissionsRequest(permissionsState, launcher, onPermissionBlocked, isEnabledActivity)
    })
    // In this variant forceRequest is only an effect key. Whenever permissions are missing and no
    // rationale is due, the request is launched automatically.
    LaunchedEffect(permissionsState.allPermissionsGranted, isEnabledActivity.value, forceRequest) {
        launchPermissionIfNeeded(
            allPermissionsGranted = permissionsState.allPermissionsGranted,
            isEnabledActivity = isEnabledActivity.value,
            forceRequest = forceRequest,
            onPermissionsGranted = onPermissionsGranted,
            permissionsState
        )
    }
}

@RequiresApi(Build.VERSION_CODES.S)
@Composable
@ExperimentalPermissionsApi
fun WithApi31Permissions(
    forceRequest: Boolean,
    bluetoothAdapter: BluetoothAdapter,
    onPermissionBlocked: () -> Unit,
    onPermissionsGranted: () -> Unit,
    content: @Composable (() -> Unit) -> Unit
){
    val isEnabledActivity = remember { mutableStateOf(bluetoothAdapter.isEnabled) }
    LaunchedEffect(true){
        if (bluetoothAdapter.isEnabled != isEnabledActivity.value){
            isEnabledActivity.value = bluetoothAdapter.isEnabled
        }
    }

    // Set to true once a rationale is due while permissions are missing. After that the content
    // callback only calls onPermissionBlocked instead of requesting again. No code here resets it
    // to false.
    val permissionDeniedPermanently = remember {
        mutableStateOf(false)
    }

    // Re-read the adapter state once the enable-Bluetooth screen returns
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), onResult = {
        isEnabledActivity.value = bluetoothAdapter.isEnabled
    })

    val permissionsState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )
    )

    content({
        if (permissionDeniedPermanently.value){
            onPermissionBlocked()
        }else{
            launchPermissionsRequest(permissionsState, launcher, onPermissionBlocked, isEnabledActivity)
        }
    })
    LaunchedEffect(permissionDeniedPermanently.value, permissionsState.allPermissionsGranted) {
        // The inner check avoids writing the same value again, which would only cause a redundant
        // state write.
        if (!permissionsState.allPermissionsGranted && permissionsState.shouldShowRationale){
            if (!permissionDeniedPermanently.value){
                permissionDeniedPermanently.value = true
            }
        }
    }

    // Without forceRequest this effect never launches a request; it only reports success when both
    // conditions already hold. With forceRequest it behaves like the older variant.
    LaunchedEffect(permissionsState.allPermissionsGranted, isEnabledActivity.value, forceRequest) {
        if (!forceRequest){
            if (permissionsState.allPermissionsGranted && isEnabledActivity.value){
                onPermissionsGranted()
            }
        }else{
            launchPermissionIfNeeded(
                allPermissionsGranted = permissionsState.allPermissionsGranted,
                isEnabledActivity = isEnabledActivity.value,
                forceRequest = forceRequest,
                onPermissionsGranted = onPermissionsGranted,
                permissionsState,
            )
        }
    }
}

/**
 * Example: granted=true and adapter off matches neither branch, so nothing happens until content
 * invokes its callback and the enable prompt is shown. The forceRequest parameter is not read in
 * the body.
 */
@ExperimentalPermissionsApi
private fun launchPermissionIfNeeded(
    allPermissionsGranted: Boolean,
    isEnabledActivity: Boolean,
    forceRequest: Boolean,
    onPermissionsGranted: () -> Unit,
    multiplePermissionsState: MultiplePermissionsState
){
    // onPermissionsGranted is called here once everything is granted and the adapter is on.
    // A request is launched only if something is missing and no rationale is due.
    if (allPermissionsGranted && isEnabledActivity){
        onPermissionsGranted()
    }else if (
        !allPermissionsGranted && !multiplePermissionsState.shouldShowRationale
    ){
        multiplePermissionsState.launchMultiplePermissionRequest()
    }
}

@ExperimentalPermissionsApi
private fun launchPermissionsRequest(
    multiplePermissionsState: MultiplePermissionsState,
    startForResult: ActivityResultLauncher<Intent>,
    onPermissionBlocked: () -> Unit,
    isEnabledBluetooth: MutableState<Boolean>
){
    // The first matching branch wins. Missing permissions with a rationale due reports a block;
    // missing permissions without one opens the system dialog. Granted with the adapter off
    // launches ACTION_REQUEST_ENABLE, whose result handler re-reads the adapter state. Granted
    // with the adapter on does nothing here, since the keyed effect handles success.
    when {
        !multiplePermissionsState.allPermissionsGranted && multiplePermissionsState.shouldShowRationale -> {
            onPermissionBlocked()
        }
        !multiplePermissionsState.allPermissionsGranted && !multiplePermissionsState.shouldShowRationale -> {
            multiplePermissionsState.launchMultiplePermissionRequest()
        }
        multiplePermissionsState.allPermissionsGranted && !isEnabledBluetooth.value -> {
            // Bluetooth is off, ask the user to turn it on
            startForResult.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        }
    }
}

@Composable
@ExperimentalPermissionsApi
fun WithRequiredPermissions(
    forceRequest: Boolean,
    onPermissionBlocked: () -> Unit,
    onPermissionsGranted: () -> Unit,
    content: @Composable (requestPermissions: () -> Unit) -> Unit
) {
    val context = LocalContext.current
    // Remembered so the system service lookup runs once per composition lifetime. The cast assumes
    // BLUETOOTH_SERVICE yields a BluetoothManager.
    val bluetoothAdapter = remember {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        bluetoothManager.adapter
    }

    // S is API 31, where BLUETOOTH_SCAN and BLUETOOTH_CONNECT replace the legacy Bluetooth and
    // location permissions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
        WithApi31Permissions(forceRequest,bluetoothAdapter,onPermissionBlocked,onPermissionsGranted,content)
    }else{
        WithOldPermissions(forceRequest,bluetoothAdapter,onPermissionBlocked,onPermissionsGranted,content)
    }
}
