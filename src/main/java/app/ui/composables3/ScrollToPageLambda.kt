/*
 * Invoking it suspends while the pager jumps straight to the first page, without animation.
 */
package app.ui.composables3

import androidx.compose.foundation.pager.PagerState

class ScrollToPageLambda(private val pagerState: PagerState) {
    suspend operator fun invoke() = pagerState.scrollToPage(0)
}
