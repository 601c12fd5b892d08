/*
 * Turns a message selection into a coroutine launched in scope, so invoke returns at once while
 * the pager and dialog work runs asynchronously and is cancelled with the scope. Variant 0 calls
 * advancePagerAndCollapseDialog and any other variant calls autoAdvancePagerAndCollapseDialog,
 * with identical arguments. Each call launches a separate coroutine, so quick repeated selections
 * can overlap.
 */
package taldezo.ui

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.norriria.watts.feature.dashboard.taldezo.domain.InAppMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Handles a selected in-app message by launching the pager and dialog update in the given scope.
private class InAppMessageLaunchHandler(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val onMessageAction: (InAppMessage) -> Unit,
    private val visibilityState: MutableTransitionState<Boolean>,
    private val messageState: MutableState<InAppMessage?>,
    private val variant: Int,
) : (InAppMessage) -> Unit {
    override fun invoke(message: InAppMessage) {
        when (variant) {
            // visibilityState is passed as dialogOpen and messageState as activeMessage, and the
            // clicked message becomes newActiveMessage.
            0 -> scope.launch {
                advancePagerAndCollapseDialog(
                    pagerState = pagerState,
                    onMessageAction = onMessageAction,
                    newActiveMessage = message,
                    dialogOpen = visibilityState,
                    activeMessage = messageState,
                )
            }

            else -> scope.launch {
                autoAdvancePagerAndCollapseDialog(
                    pagerState = pagerState,
                    onMessageAction = onMessageAction,
                    newActiveMessage = message,
                    dialogOpen = visibilityState,
                    activeMessage = messageState,
                )
            }
        }
    }
}
