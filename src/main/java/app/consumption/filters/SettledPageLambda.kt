/*
 * Returns a coroutine block that maps the pager's settled page to the first InsightUtility entry
 * with that page and reports it; if no entry matches, nothing is reported.
 */
package app.consumption.filters

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.velvonex.feature.insight.InsightUtility
import kotlinx.coroutines.CoroutineScope

fun SettledPageLambda(
    pagerState: PagerState,
    onUtilityChange: (InsightUtility) -> Unit
): suspend CoroutineScope.() -> Unit = {
    InsightUtility.entries.find { it.page == pagerState.settledPage }?.let { newUtility ->
        onUtilityChange(newUtility)
    }
}
