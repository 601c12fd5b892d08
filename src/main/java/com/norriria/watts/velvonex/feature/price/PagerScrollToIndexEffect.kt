/*
 * Jumps the pager to the given page without animation, using page 0 when null.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerScrollToIndexEffect(
    pagerState: PagerState,
    targetPage: Int?
) {
    pagerState.scrollToPage(targetPage ?: 0)
}
