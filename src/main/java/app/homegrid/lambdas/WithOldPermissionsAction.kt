/*
 * Calls onGranted only when every permission in the group is granted and the caller-owned flag is
 * set; if either check fails, nothing happens and no permission request is made.
 */
package app.homegrid.lambdas

import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

@OptIn(ExperimentalPermissionsApi::class)
class WithOldPermissionsAction(
    private val permissionsState: MultiplePermissionsState,
    private val onGranted: () -> Unit,
    private val permissionFlag: MutableState<Boolean>,
) {
    fun execute() {
        if (permissionsState.allPermissionsGranted && permissionFlag.value) {
            onGranted()
        }
    }
}
