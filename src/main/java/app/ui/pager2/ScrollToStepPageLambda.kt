/*
 * Scrolls a pager with animation to the page indexed by the step's order; calling it suspends
 * until the scroll ends.
 */
package app.ui.pager2

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateNotificationTriggerThresholdExceededStep

class ScrollToStepPageLambda(
    private val pagerState: PagerState,
    private val step: CreateNotificationTriggerThresholdExceededStep
) {

    suspend operator fun invoke() = pagerState.animateScrollToPage(step.order)

}
