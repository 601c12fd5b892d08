package ui.lambdas

import androidx.compose.foundation.pager.PagerState

/**
 * Nothing is reported while the pager moves toward another page.
 */
internal fun PagerPageSettledEffect(pagerState: PagerState, onPageSettled: (Int) -> Unit) {
    val targetPage = pagerState.targetPage
    if (pagerState.currentPage == targetPage) { // report the page only once scrolling has settled on it
        onPageSettled(pagerState.currentPage)
    }
}
