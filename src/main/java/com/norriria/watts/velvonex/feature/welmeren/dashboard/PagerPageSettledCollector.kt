package com.norriria.watts.velvonex.feature.welmeren.dashboard

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda class that reports the current page once the pager has settled on it
 */
class PagerPageSettledCollector(
    private val pagerState: PagerState,
    private val onPageSettled: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Reports only when currentPage equals targetPage, so calls made while a scroll is heading
        // elsewhere do nothing.
        if (pagerState.currentPage == pagerState.targetPage) {
            val page = pagerState.currentPage
            onPageSettled(page)
        }
    }
}
