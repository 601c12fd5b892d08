/*
 * Animates the pager to the ready state's target values index rather than its current values
 * index, suspending until done.
 */
package com.norriria.watts.velvonex.feature.price

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState

internal suspend fun PagerAnimateToTargetIndexEffect(
    pagerState: PagerState,
    readyState: PriceScreenUiState.Ready
) {
    pagerState.animateScrollToPage(readyState.targetValuesIndex)
}
