/*
 * Animates a pager to the page whose index equals the given overrun step's order.
 */
package app.ui.pager

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateNotificationTriggerOverrunStep

internal suspend fun PagerState.ScrollToStepEffect(step: CreateNotificationTriggerOverrunStep) {
    val pageStep: Int = step.order
    // Suspends until the scroll animation ends.
    this.animateScrollToPage(pageStep)
}
