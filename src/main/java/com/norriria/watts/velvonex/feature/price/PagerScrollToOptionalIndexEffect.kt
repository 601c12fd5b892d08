/*
 * Jumps without animation to the given page, falling back to the first page for null.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerScrollToOptionalIndexEffect(
    pagerState: PagerState,
    targetPage: Int?
) {
    pagerState.scrollToPage(targetPage ?: 0)
}
