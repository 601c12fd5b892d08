/*
 * Records the pager's current page in the shared selected-page state, but only once the pager has
 * settled on that page.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.CoroutineScope

internal class PageSettledEffect(
    private val pagerState: PagerState,
    private val selectedPageState: MutableIntState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // While a scroll is under way, targetPage differs from currentPage, so pages passed
        // through mid-scroll are not recorded.
        if (pagerState.currentPage == pagerState.targetPage) {
            selectedPageState.intValue = pagerState.currentPage
        }
    }
}
