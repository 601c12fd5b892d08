/*
 * Returns a coroutine block that animates the pager to the page of the given utility, so it must
 * be run inside a coroutine.
 */
package app.consumption.filters

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.velvonex.feature.insight.InsightUtility
import kotlinx.coroutines.CoroutineScope

fun ScrollToUtilityPageLambda(
    pagerState: PagerState,
    utility: InsightUtility
): suspend CoroutineScope.() -> Unit = {
    pagerState.animateScrollToPage(utility.page)
}
