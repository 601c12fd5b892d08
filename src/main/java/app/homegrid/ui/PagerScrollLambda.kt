/*
 * Animates the pager to page index 1, suspending until the scroll animation finishes.
 */
package app.homegrid.ui

import androidx.compose.foundation.pager.PagerState

/**
 * Animates [pagerState] to page 1.
 */
internal suspend fun scrollPagerToSecondPage(pagerState: PagerState) {
    pagerState.animateScrollToPage(1)
}
