/*
 * Records the pager's current page as settled only while no scroll is heading to another page;
 * calls made mid-scroll leave it unchanged.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

private suspend fun PageSettledUpdater(
    pager: PagerState,
    settledPage: MutableIntState
) {
    if (pager.currentPage == pager.targetPage) {
        settledPage.intValue = pager.currentPage
    }
}
