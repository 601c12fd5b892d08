/*
 * Runs the supplied callback on invocation when all tracked permissions are granted, the shared
 * request flag is set and requireEnabled is true.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.bluetooth

import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.MultiplePermissionsState

class PermissionGrantedCoroutine(
    private val permissionsState: MultiplePermissionsState,
    private val requireEnabled: Boolean,
    private val onGranted: () -> Unit,
    private val requestedState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // This never resets the request flag, so repeated invocations keep calling onGranted while
        // the conditions hold.
        if (permissionsState.allPermissionsGranted &&
            requestedState.value &&
            requireEnabled
        ) {
            onGranted()
        }
    }
}
