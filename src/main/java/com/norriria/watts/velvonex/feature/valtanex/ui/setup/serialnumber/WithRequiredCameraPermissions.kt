/*
 * Wraps content that needs the camera and passes it a callback. The callback requests the CAMERA
 * permission, or reports it as blocked when the system says a rationale should be shown.
 * Separately, an effect calls onPermissionsGranted whenever the permission is granted while
 * enabled is true.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale

@ExperimentalPermissionsApi
@Composable
fun WithRequiredCameraPermissions(
    enabled: Boolean,
    onPermissionBlocked: () -> Unit,
    onPermissionsGranted: () -> Unit,
    content: @Composable (onGrantPermissions: () -> Unit) -> Unit
) {
    val cameraPermissionState: PermissionState = rememberPermissionState(permission = Manifest.permission.CAMERA)

    content {
        if (cameraPermissionState.status.shouldShowRationale) {
            onPermissionBlocked()
        } else {
            cameraPermissionState.launchPermissionRequest()
        }
    }

    // Keyed on both values, so the effect runs again whenever either changes, for example after
    // the user grants access or enabled turns true.
    LaunchedEffect(cameraPermissionState.status.isGranted, enabled) {
        if (cameraPermissionState.status.isGranted && enabled) {
            onPermissionsGranted()
        }
    }
}
