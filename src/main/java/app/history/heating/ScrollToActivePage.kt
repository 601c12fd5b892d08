/*
 * Jumps the pager, without animation, to the bookmark's active page; a null bookmark does nothing.
 */
package app.history.heating

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.component.velvonex.barchart.BarChartBookmark

suspend fun ScrollToActivePage(
    bookmark: BarChartBookmark?,
    pagerState: PagerState,
) {
    bookmark?.let {
        pagerState.scrollToPage(it.activePage)
    }
}
