/*
 * Coroutine block that, when launched, calls onDataLoaded only if the permission is granted and
 * isPermissionEnabled is true; the scope argument is ignored.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.compose.lambdas

import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import kotlinx.coroutines.CoroutineScope

class PermissionGrantedLambda(
    private val permissionState: PermissionState,
    private val isPermissionEnabled: Boolean,
    private val onDataLoaded: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The status is read once when the block runs, so a later grant has no effect unless it is
        // launched again.
        if (permissionState.status.isGranted && isPermissionEnabled) {
            onDataLoaded()
        }
    }
}
