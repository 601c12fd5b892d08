package app.trigger.statuschange

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange.CreateNotificationTriggerStatusChangeStep
import kotlinx.coroutines.CoroutineScope

class StatusChangeScrollEffect(
    val data: PagerState,
    val step: CreateNotificationTriggerStatusChangeStep,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Animates to the page at index step.order, so pager pages must follow step order.
        data.animateScrollToPage(
            page = step.order,
        )
    }
}
