/*
 * Reports the pager's current page to onPageSettled, but only when no scroll is moving toward a
 * different target page.
 */
package app.history.heating

import androidx.compose.foundation.pager.PagerState

internal suspend fun pageSettledEffect(
    pagerState: PagerState,
    onPageSettled: (Int) -> Unit
) {
    if (pagerState.currentPage == pagerState.targetPage) {
        onPageSettled(pagerState.currentPage)
    }
}
