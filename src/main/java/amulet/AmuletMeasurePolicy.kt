/*
 * Lays out up to four children of the live amulet, matched by layoutId: the icon, the main value,
 * the unit and the status. The main value and unit share one row, vertically centred, with both
 * aligned on a common baseline. The icon sits above that row and the status sits below it. The
 * policy measures every child, computes each position and hands the results to
 * AmuletPlacementBlock. The layout always takes the full maximum constraints, so the parent must
 * supply bounded constraints.
 */
package amulet

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.lastBaselineShift
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.orZero

private object AmuletMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Both centres come from the maximum constraints because the layout reports exactly
        // maxWidth by maxHeight.
        val centerX = constraints.maxWidth / 2
        val centerY = constraints.maxHeight / 2
        // Each child is measured against the full constraints. A missing child gives null, and
        // orZero turns its sizes into 0 so the arithmetic below still works.
        val iconPlaceable =
            measurables.find {
                it.layoutId == LiveAmuletLayoutIds.ICON
            }?.measure(constraints)
        val mainValuePlaceable =
            measurables.find { it.layoutId == LiveAmuletLayoutIds.MAIN_VALUE }
                ?.measure(constraints)
        val unitPlaceable =
            measurables.find { it.layoutId == LiveAmuletLayoutIds.UNIT }
                ?.measure(constraints)
        val mainStatusPlaceable =
            measurables.find { it.layoutId == LiveAmuletLayoutIds.MAIN_STATUS }
                ?.measure(constraints)
        val iconWidth = orZero(iconPlaceable?.width)
        val iconHeight = orZero(iconPlaceable?.height)
        val mainValueWidth = orZero(mainValuePlaceable?.width)
        val mainValueHeight = orZero(mainValuePlaceable?.height)
        val unitWidth = orZero(unitPlaceable?.width)
        val unitHeight = orZero(unitPlaceable?.height)
        val mainStatusWidth = orZero(mainStatusPlaceable?.width)
        val mainValueLeft =
            if (mainValuePlaceable != null) {
                // Centres the value but pulls it left so that value plus unit fit. For example,
                // with maxWidth 300, value 200 and unit 80, centring gives 50, but the available
                // space is 20, so the left edge becomes 20.
                val maxAvailableWidth = (constraints.maxWidth - unitWidth - mainValueWidth)
                    .coerceAtLeast(0)
                (centerX - mainValueWidth / 2).coerceAtMost(maxAvailableWidth)
            } else null
        val mainValueLeftPx = orZero(mainValueLeft)
        val iconX = centerX - iconWidth / 2
        val mainValueX = mainValueLeftPx
        // The unit starts exactly where the main value ends, so the two read as one piece of text.
        val unitX = mainValueLeftPx + mainValueWidth
        val mainStatusX = centerX - mainStatusWidth / 2
        // The taller of the main value and the unit sets the baseline of the main row
        val tallestPlaceable =
            listOf(mainValuePlaceable, unitPlaceable)
                .maxByOrNull {
                    orZero(it?.height)
                }
        val baseline = lastBaselineShift(tallestPlaceable)
        val mainRowHeight = maxOf(mainValueHeight, unitHeight)
        val mainRowTop = centerY - mainRowHeight / 2
        // Bottom-aligns the value in the row, then shifts it by the difference between the tallest
        // child's lastBaselineShift and its own, so the value lines up with the unit.
        val mainValueY =
            mainRowTop +
                (mainRowHeight - mainValueHeight) -
                (baseline - lastBaselineShift(mainValuePlaceable))
        // The icon's bottom edge sits 20dp above the top of the main value, whatever the row
        // height is.
        val iconY = mainValueY - iconHeight - 20.dp.toPx().toInt()
        val unitY =
            mainRowTop +
                (mainRowHeight - unitHeight) -
                (baseline - lastBaselineShift(unitPlaceable))
        val mainRowChildHeight = orZero(tallestPlaceable?.height)
        // The status starts at the row top plus the tallest child's height, not below the
        // baseline-shifted positions.
        val mainStatusY = mainRowTop + mainRowChildHeight
        return layout(
            constraints.maxWidth,
            constraints.maxHeight,
            placementBlock = AmuletPlacementBlock(iconPlaceable,
                iconX,
                iconY,
                mainValuePlaceable,
                mainValueX,
                mainValueY,
                unitPlaceable,
                unitX,
                unitY,
                mainStatusPlaceable,
                mainStatusX,
                mainStatusY),
        )
    }
}
