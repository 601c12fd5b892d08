/*
 * Animates the pager to the page at the ready state's current values index, suspending until the
 * animation completes.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState

internal suspend fun PagerAnimateToReadyIndexEffect(
    pagerState: PagerState,
    readyState: PriceScreenUiState.Ready
) {
    pagerState.animateScrollToPage(readyState.currentValuesIndex)
}
