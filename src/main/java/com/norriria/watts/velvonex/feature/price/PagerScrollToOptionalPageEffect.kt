/*
 * Jumps without animation to the given page, but leaves the pager where it is for null.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerScrollToOptionalPageEffect(
    pagerState: PagerState,
    targetPage: Int?
) {
    targetPage?.let { pagerState.scrollToPage(it) }
}
