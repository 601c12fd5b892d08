/*
 * Scrolls a PagerState to the given page only when the index is non-null, and a null index does
 * nothing.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.scrollToPage(index: Int?) {
    if (index != null) {
        scrollToPage(index)
    }
}
