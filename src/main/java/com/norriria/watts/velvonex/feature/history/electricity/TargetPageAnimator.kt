/*
 * Animates both pagers to the target page in turn, the second only after the first finishes; a
 * null page does nothing.
 */
package com.norriria.watts.velvonex.feature.history.electricity

import androidx.compose.foundation.pager.PagerState
import com.norriria.watts.component.velvonex.barchart.BarChartTargetPage

internal suspend fun TargetPageAnimator(
    page: BarChartTargetPage?,
    firstPager: PagerState,
    secondPager: PagerState,
) = page
    ?.let {
        firstPager.animateScrollToPage(page.targetPage)
        secondPager.animateScrollToPage(page.targetPage)
    }
