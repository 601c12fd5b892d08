/*
 * Lays out a flow scheme as a 3x3 grid of square cards, with arrows and summaries placed in the
 * gaps between the cells and up to four flow animations running out from the centre. The card size
 * and gap width found while measuring are written to firstWidth and lastWidth, then read back to
 * place the children. The animation strips are sized from sizeState, which is read during
 * measuring. The cards and summaries lists must not be empty, because maxOf and first() throw on
 * an empty list.
 */
package app.homegrid.flowanimation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeStyle
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeUiState
import kotlin.math.min

/**
 * Format of [measurables]:
 *  [0] = cards
 *  [1] = arrows up
 *  [2] = arrows down
 *  [3] = summaries
 *  [4] = flow animations from the centre, found by their layout id
 */
internal class MeasuredUnitFlowSchemePolicy(private val style: MeasuredUnitFlowSchemeStyle,
    private val firstWidth: MutableIntState, private val lastWidth: MutableIntState,
    private val sizeState: MutableState<Size>, private val uiState: MeasuredUnitFlowSchemeUiState
) : MultiContentMeasurePolicy {

    override fun MeasureScope.measure(measurables: List<List<Measurable>>, constraints: Constraints): MeasureResult {
        val cards = measurables[0]
        val arrowsUp = measurables[1]
        val arrowsDown = measurables[2]
        val summaries = measurables[3]
        val summaryCenter = measurables[4]

        // The card edge is the smallest of the widest card's minimum intrinsic width, a third of
        // what remains of the smaller parent side after three summary widths, and
        // style.maxCardSizeInPx.
        val maxWidthCard = cards.maxOf { it.minIntrinsicWidth(constraints.maxWidth) }
        val parentLimit = min(constraints.maxWidth, constraints.maxHeight)
        val maxWidthSummary = summaries.maxOf { it.maxIntrinsicWidth(parentLimit) }
        // For example, parentLimit 900, a widest summary of 60, a style cap of 300 and a widest
        // card of 200 give min(200, min(240, 300)) = 200.
        val maxCardSize = min(maxWidthCard, min((parentLimit - (maxWidthSummary * 3)) / 3, style.maxCardSizeInPx))
        val cardConstraints = constraints.copy(minWidth = maxCardSize, maxWidth = maxCardSize, minHeight = maxCardSize, maxHeight = maxCardSize)

        val placeableCards = cards.map { it.measure(cardConstraints) }
        val placeableArrowsUp = arrowsUp.map { it.measure(cardConstraints) }
        val placeableArrowsDown = arrowsDown.map { it.measure(cardConstraints) }
        // Summaries get the parent's own constraints, so their width is not tied to the card size.
        val placeableSummaries = summaries.map { it.measure(constraints) }

        // The width of the first summary becomes the gap between grid cells.
        firstWidth.intValue = placeableCards.first().width
        lastWidth.intValue = placeableSummaries.first().width
        val size = sizeState.value

        // Vertical strips are as wide as the smaller side of sizeState and as tall as its larger
        // side. The horizontal constraints below swap the two.
        val thiCenterConstraints = constraints.copy(minWidth = size.minDimension.toInt(), maxWidth = size.minDimension.toInt(),
            minHeight = size.maxDimension.toInt(), maxHeight = size.maxDimension.toInt())
        val thickCenterConstraints = constraints.copy(minWidth = size.maxDimension.toInt(), maxWidth = size.maxDimension.toInt(),
            minHeight = size.minDimension.toInt(), maxHeight = size.minDimension.toInt())

        // Measure the flow animations that start at the centre
        val placeableSummaryUp = summaryCenter.firstOrNull { it.layoutId == "flow_animation_vertical_center_to_top" }?.measure(thiCenterConstraints)
        // Each animation is picked by its layout id, and a missing id leaves its placeable null so
        // that it is not placed.
        val placeableSummaryStart = summaryCenter.firstOrNull { it.layoutId == "flow_animation_horizontal_center_to_left" }?.measure(thickCenterConstraints)
        val placeableSummaryEnd = summaryCenter.firstOrNull { it.layoutId == "flow_animation_horizontal_center_to_right" }?.measure(thickCenterConstraints)
        val placeableSummaryDown = summaryCenter.firstOrNull { it.layoutId == "flow_animation_vertical_center_to_bottom" }?.measure(thiCenterConstraints)

        // With a card of 200 and a gap of 60, the layout is 60*2 + 200*3 = 720 px on both sides.
        val layoutWidth = lastWidth.intValue * 2 + firstWidth.intValue * 3
        val layoutHeight = firstWidth.intValue * 3 + lastWidth.intValue * 2
        return layout(layoutWidth, layoutHeight) {
            val cardSize = firstWidth.intValue
            val gapSize = lastWidth.intValue
            val step = cardSize + gapSize
            // The centre of the middle cell is step + cardSize/2, which is 260 + 100 = 360 for the
            // same numbers. That is half of the layout size.
            val center = step + cardSize / 2

            // Cards fill a 3x3 grid, the gaps between the cells hold arrows and summaries
            placeableCards.forEachIndexed { index, card ->
                card.place(index % 3 * step, index / 3 * step)
            }
            // Up arrows are centred in their column, inside the gap between the first and second
            // rows.
            placeableArrowsUp.forEachIndexed { index, arrow ->
                arrow.place(index % 3 * step + (cardSize - arrow.width) / 2, cardSize + (gapSize - arrow.height) / 2)
            }
            // Down arrows use the gap between the second and third rows.
            placeableArrowsDown.forEachIndexed { index, arrow ->
                arrow.place(index % 3 * step + (cardSize - arrow.width) / 2, step + cardSize + (gapSize - arrow.height) / 2)
            }
            // Summaries sit in the horizontal gaps of the middle row, centred vertically. Index 0
            // is left of the centre cell and index 1 is right of it, and a third summary would
            // wrap back onto index 0's spot.
            placeableSummaries.forEachIndexed { index, summary ->
                summary.place(cardSize + index % 2 * step, step + (cardSize - summary.height) / 2)
            }

            // Each strip touches the centre with one edge and runs outward: up ends at the centre,
            // start ends at the centre, and end and down begin at it.
            placeableSummaryUp?.let { it.place(center - it.width / 2, center - it.height) }
            placeableSummaryStart?.let { it.place(center - it.width, center - it.height / 2) }
            placeableSummaryEnd?.let { it.place(center, center - it.height / 2) }
            placeableSummaryDown?.let { it.place(center - it.width / 2, center) }
        }
    }
}
