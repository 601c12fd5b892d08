/*
 * Suspend function object that animates a pager to the page given by a step's order. It must run
 * in a coroutine, because the call suspends while the scroll animation runs.
 */
package app.trigger.steps

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateNotificationTriggerOperationalStatusStep
import kotlinx.coroutines.CoroutineScope

class ScrollToStepEffect(
    val data: PagerState,
    val step: CreateNotificationTriggerOperationalStatusStep,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // step.order is passed straight through as the pager's page index.
        data.animateScrollToPage(
            page = step.order,
        )
    }
}
