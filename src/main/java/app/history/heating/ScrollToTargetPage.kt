/*
 * Animates the pager to the requested page, suspending until it ends; a null target does nothing.
 */
package app.history.heating

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.component.velvonex.barchart.BarChartTargetPage

suspend fun ScrollToTargetPage(
    targetPage: BarChartTargetPage?,
    pagerState: PagerState,
) {
    targetPage?.let {
        pagerState.animateScrollToPage(it.targetPage)
    }
}
