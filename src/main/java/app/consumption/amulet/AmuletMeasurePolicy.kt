/*
 * Lays out the amulet text: consumption value, slash and forecast value side by side near the
 * centre, the cost value under that row, and the status text centred horizontally. measure finds
 * each child by layout ID, measures it with the incoming constraints, computes every position and
 * hands them to AmuletLayoutBlock, which does the placing. Intrinsic size queries are forwarded to
 * AppBarIntrinsics together with this policy.
 */
package app.consumption.amulet

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import intrinsics.AppBarIntrinsics
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.AmuletTextLayoutId
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.lastBaselineShift
import com.norriria.watts.velvonex.feature.insight.components.consumptionamulet.orZero
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * Holds no state, so the one instance serves every layout that uses it.
 */
object AmuletMeasurePolicy : MeasurePolicy {
override fun MeasureScope.measure(
measurables: List<Measurable>,
constraints: Constraints
): MeasureResult {
// The layout reports the full maximum width and height, so positions are worked out from the
// integer centre of that box.
val centerX = constraints.maxWidth / 2
val centerY = constraints.maxHeight / 2

// Only the first child with each ID is used. Children with no matching ID are never measured or
// placed, and an absent one leaves its placeable null.
val consumptionValueMeasurable = measurables.firstOrNull {AmuletTextLayoutId.ConsumptionValue == it.layoutId }
val consumptionValuePlaceable = consumptionValueMeasurable?.measure(constraints)



val slashMeasurable = measurables.firstOrNull {AmuletTextLayoutId.Slash == it.layoutId }
val slashPlaceable = slashMeasurable?.measure(constraints)

val forecastValueMeasurable = measurables.firstOrNull {AmuletTextLayoutId.ForecastValue == it.layoutId }
val forecastValuePlaceable = forecastValueMeasurable?.measure(constraints)

val consumptionStatusMeasurable = measurables.firstOrNull {AmuletTextLayoutId.ConsumptionStatus == it.layoutId }
val consumptionStatusPlaceable = consumptionStatusMeasurable?.measure(constraints)

val costValueMeasurable = measurables.firstOrNull {AmuletTextLayoutId.CostValue == it.layoutId }
val costValuePlaceable = costValueMeasurable?.measure(constraints)

// Sizes of absent placeables go through orZero, so the arithmetic below has an Int for every text.
val forecastValueWidth = forecastValuePlaceable?.width.orZero()
val forecastValueHeight = forecastValuePlaceable?.height.orZero()
val slashWidth = slashPlaceable?.width.orZero()
val slashHeight = slashPlaceable?.height.orZero()
val consumptionValueWidth = consumptionValuePlaceable?.width.orZero()
val consumptionValueHeight = consumptionValuePlaceable?.height.orZero()
val costValueWidth = costValuePlaceable?.width.orZero()
val consumptionStatusWidth = consumptionStatusPlaceable?.width.orZero()
// The consumption value is centred, but its left edge is capped so that it, the slash and the
// forecast end at maxWidth. With maxWidth 300 and widths 100, 10 and 60, the edge is 100
// (centred); a width of 200 gives min(50, 30) = 30, and the forecast then ends at exactly 300. If
// the three widths exceed maxWidth, the cap is 0 and the row runs past the right edge.
val consumptionValueLeft  = consumptionValuePlaceable?.let {
    val remainingWidth = constraints.maxWidth - slashWidth - forecastValueWidth - consumptionValueWidth
    val maxConsumptionValueX = remainingWidth.coerceAtLeast(0)
    (centerX - consumptionValueWidth / 2).coerceAtMost(maxConsumptionValueX)
}
val consumptionValueX  = consumptionValueLeft.orZero()
// Slash and forecast follow directly after the consumption value with no gap, so they move with
// its capped position.
val slashX = consumptionValueX + consumptionValueWidth
val forecastValueX = slashWidth + slashX
// Status and cost are each centred on their own, independent of the row.
val consumptionStatusX = (centerX - consumptionStatusWidth / 2)
val costValueX = (centerX - costValueWidth / 2)
// The three value texts share the baseline of the tallest one.
val tallestPlaceable = listOf(consumptionValuePlaceable,slashPlaceable,forecastValuePlaceable).maxByOrNull { it?.height.orZero() }
val tallestBaselineShift = (tallestPlaceable.lastBaselineShift())
    val consumptionValueBaselineShift = (consumptionValuePlaceable.lastBaselineShift())
    val slashBaselineShift = (slashPlaceable.lastBaselineShift())
    val forecastValueBaselineShift = (forecastValuePlaceable.lastBaselineShift())
val tallestHeight =
    maxOf(consumptionValueHeight,slashHeight,forecastValueHeight)
// The row is centred vertically on its tallest text. For example, maxHeight 200 and a tallest
// height of 40 give rowTop 100 - 20 = 80.
val rowTop = centerY - tallestHeight / 2
// Each text's bottom is lined up with the row's bottom, then shifted by how far its
// lastBaselineShift differs from the tallest text's. With height 30, tallest 40 and equal shifts,
// the y is 80 + 10 = 90, so it ends at 120 like the tallest text.
val consumptionValueY =
    rowTop + (tallestHeight - consumptionValueHeight) - (tallestBaselineShift - consumptionValueBaselineShift)
val slashY = rowTop + (tallestHeight - slashHeight) - (tallestBaselineShift - slashBaselineShift)
val forecastValueY = rowTop + (tallestHeight - forecastValueHeight) - (tallestBaselineShift - forecastValueBaselineShift)
// The cost text sits directly under the row, because the tallest placeable's height equals
// tallestHeight.
val costValueY = rowTop + tallestPlaceable?.height.orZero()
// Positions are only computed here; AmuletLayoutBlock applies them later, in the placement pass.
return layout(constraints.maxWidth,constraints.maxHeight,
    placementBlock = AmuletLayoutBlock(consumptionValuePlaceable,
        consumptionValueX,consumptionValueY,
        slashPlaceable,
        slashX,slashY,
        forecastValuePlaceable,
        forecastValueX,forecastValueY,
        costValuePlaceable,
        costValueX,costValueY,
        consumptionStatusPlaceable,
        consumptionStatusX,constraints)
     )
}

/**
 * Each intrinsic query is answered by AppBarIntrinsics, which is given this policy, the scope, the
 * children and the fixed dimension.
 */
override fun IntrinsicMeasureScope.minIntrinsicWidth(
measurables: List<IntrinsicMeasurable>,
height: Int
):Int{
    return AppBarIntrinsics.minIntrinsicWidth(this@AmuletMeasurePolicy,this,measurables,height)
}

override fun IntrinsicMeasureScope.maxIntrinsicHeight(
measurables: List<IntrinsicMeasurable>,
width: Int
): Int{
    return AppBarIntrinsics.maxIntrinsicHeight(this@AmuletMeasurePolicy,this,measurables,width)
}

override fun IntrinsicMeasureScope.maxIntrinsicWidth(
measurables: List<IntrinsicMeasurable>,
height: Int
): Int{
    return AppBarIntrinsics.maxIntrinsicWidth(this@AmuletMeasurePolicy,this,measurables,height)
}
override fun IntrinsicMeasureScope.minIntrinsicHeight(
measurables: List<IntrinsicMeasurable>,
width: Int
): Int{
    return AppBarIntrinsics.minIntrinsicHeight(this@AmuletMeasurePolicy,this,measurables,width)
}

}
