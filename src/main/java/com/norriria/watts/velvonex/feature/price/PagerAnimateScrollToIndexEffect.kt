/*
 * Animates the pager to the given page, suspending until the animation ends.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerAnimateScrollToIndexEffect(
    pagerState: PagerState,
    targetIndex: Int
) {
    pagerState.animateScrollToPage(targetIndex)
}
