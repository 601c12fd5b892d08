/*
 * Draws a page indicator for a pager, horizontal when variant is 0 and vertical otherwise. Both
 * branches get the same pager state, page count, modifier and page-offset mapping. Colors arrive
 * as packed Long values and sizes as plain floats, and each is converted to its Compose type at
 * the call.
 */
package app.pager

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerStateBridge
import com.google.accompanist.pager.VerticalPagerIndicator

class PagerIndicatorLambda(
    private val pagerState: PagerStateBridge,
    private val pageCount: Int,
    private val modifier: Modifier,
    private val pageOffsetFunction: (Int) -> Int,
    private val activeColor: Long,
    private val inactiveColor: Long,
    private val indicatorSize: Float,
    private val indicatorSpacing: Float,
    private val borderWidth: Float,
    private val indicatorShape: Shape,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // Any variant other than 0, including negative values, selects the vertical indicator.
        when (variant) {
            // Color(ULong) takes the raw packed value of a Compose Color, so the Long must already
            // carry that encoding; a plain ARGB number would be read differently. The three floats
            // are taken as dp.
            0 -> HorizontalPagerIndicator(
                pagerState,
                pageCount,
                modifier,
                pageOffsetFunction,
                Color(activeColor.toULong()),
                Color(inactiveColor.toULong()),
                indicatorSize.dp,
                indicatorSpacing.dp,
                borderWidth.dp,
                indicatorShape,
            )
            else -> VerticalPagerIndicator(
                pagerState,
                pageCount,
                modifier,
                pageOffsetFunction,
                Color(activeColor.toULong()),
                Color(inactiveColor.toULong()),
                indicatorSize.dp,
                indicatorSpacing.dp,
                borderWidth.dp,
                indicatorShape,
            )
        }
    }
}
