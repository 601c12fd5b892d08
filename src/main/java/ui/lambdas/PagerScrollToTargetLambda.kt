/*
 * Animates a pager to the page held by a BarChartTargetPage; with a null target, invoking it does
 * nothing.
 */
package ui.lambdas

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.component.velvonex.barchart.BarChartTargetPage

class PagerScrollToTargetLambda(
    private val page: BarChartTargetPage?,
    private val pagerState: PagerState,
) {
    suspend operator fun invoke() {
        page?.let {
            val targetPage = it.targetPage
            pagerState.animateScrollToPage(targetPage)
        }
    }
}
