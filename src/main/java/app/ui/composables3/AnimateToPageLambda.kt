/*
 * Holds a pager and a page, and invoking it suspends while the pager animates to that page.
 */
package app.ui.composables3

import androidx.compose.foundation.pager.PagerState

class AnimateToPageLambda(
    private val pagerState: PagerState,
    private val page: Int
) {
    suspend operator fun invoke() = pagerState.animateScrollToPage(page)
}
