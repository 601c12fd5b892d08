/*
 * Detaches any request from the view target by passing null to setRequest.
 */
package app.coil

import coil3.request.ViewTargetRequestManager

class ClearViewRequestAction(
    private val manager: ViewTargetRequestManager
) {
    suspend operator fun invoke() {
        manager.setRequest(null)
    }
}
