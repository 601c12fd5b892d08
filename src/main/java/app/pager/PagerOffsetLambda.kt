/*
 * Turns the pager's scroll position into a pixel offset for an indicator marker. It blends the
 * mapped indices of the current and neighbouring page by the scroll fraction, clamps the result to
 * the page range, and scales it by item size plus spacing, along x for variant 0 and along y
 * otherwise.
 */
package app.pager

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.google.accompanist.pager.PagerStateBridge
import kotlin.math.abs
import kotlin.math.sign

class PagerOffsetLambda(
    private val pageOffsetFunction: (Int) -> Int,
    private val pagerState: PagerStateBridge,
    private val pageCount: Int,
    private val itemSize: Int,
    private val spacing: Int,
    private val variant: Int,
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val currentPage = pagerState.currentPage
        val currentOffset = pageOffsetFunction(currentPage)
        val currentPageOffsetFraction = pagerState.currentPageOffset
        // Interpolate between the mapped indices of the current page and the page being scrolled towards
        val nextPage = currentPage + currentPageOffsetFraction.sign.toInt()
        val nextOffset = pageOffsetFunction(nextPage)
        val offsetFraction = abs(currentPageOffsetFraction)
        // Example: pages 2 and 3 mapping to themselves at fraction 0.25 give 2.25; with itemSize 8
        // and spacing 4 that becomes 27 px after truncation.
        val currentLayoutOffset = currentOffset + (nextOffset - currentOffset) * offsetFraction
        // A pageCount of 0 or 1 yields the range 0..0, which pins the offset at zero.
        val contentOffsetRange = 0f..(pageCount - 1).coerceAtLeast(0).toFloat()
        val range = currentLayoutOffset.coerceIn(contentOffsetRange)
        val offsetToApply = (itemSize + spacing) * range
        return when (variant) {
            0 -> IntOffset(offsetToApply.toInt(), 0)
            else -> IntOffset(0, offsetToApply.toInt())
        }
    }
}
