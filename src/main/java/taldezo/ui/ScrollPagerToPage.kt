/*
 * Suspends until the pager has finished animating to the given page.
 */
package taldezo.ui

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollPagerToPage(pagerState: PagerState, page: Int) {
  pagerState.animateScrollToPage(page)
}
