/*
 * Suspending callback that jumps the held pager straight to page 0 with scrollToPage, which does
 * not animate.
 */
package app.ui.composables3

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ScrollPagerToStart(
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(0)
    }
}
