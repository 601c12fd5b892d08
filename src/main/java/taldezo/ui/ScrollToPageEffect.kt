/*
 * Stores a pager and a target page so that invoke() animates the pager there.
 */
package taldezo.ui

import androidx.compose.foundation.pager.PagerState

class ScrollToPageEffect(
    private val pagerState: PagerState,
    private val page: Int,
) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(page)
    }
}
