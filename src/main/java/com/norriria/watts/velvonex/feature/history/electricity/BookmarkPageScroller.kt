/*
 * Jumps both pagers to the bookmark's active page without animation, the first pager before the
 * second; a null bookmark does nothing and yields null.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.component.velvonex.barchart.BarChartBookmark

internal suspend fun BookmarkPageScroller(
    bookmark: BarChartBookmark?,
    firstPager: PagerState,
    secondPager: PagerState,
) = bookmark
    ?.let {
        with(bookmark.activePage) {
            firstPager.scrollToPage(this)
            secondPager.scrollToPage(this)
        }
    }
