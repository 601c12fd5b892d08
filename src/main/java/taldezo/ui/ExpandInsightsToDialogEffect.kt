/*
 * Holds one message and the shared expanded-message state so that a later argument-free suspend
 * invoke() can run expandInsightsToDialog on them.
 */
package taldezo.ui

import androidx.compose.runtime.MutableState
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import com.norriria.watts.velvonex.feature.notificationcenter.ui.taldezo.expandInsightsToDialog

// Launches the dialog-expansion side effect for a message.
class ExpandInsightsToDialogEffect(
    private val message: InAppMessage,
    private val expandedState: MutableState<InAppMessage?>,
) {
    /**
     * Nothing is computed here, and any suspension comes from the call it makes.
     */
    suspend operator fun invoke() {
        expandInsightsToDialog(expandedState, message)
    }
}
