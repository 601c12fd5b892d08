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
 * Children are found by layoutId, and only the first match is used. A missing child stays null and
 * counts as size 0.
 */
object AmuletMeasurePolicy : MeasurePolicy {
override fun MeasureScope.measure(
measurables: List<Measurable>,
constraints: Constraints
): MeasureResult {
// Integer halves, so a width of 301 gives 150.
val largestHalf = constraints.maxWidth / 2
val peopleHalf = constraints.maxHeight / 2

val peopleMeasurable = measurables.firstOrNull {AmuletTextLayoutId.ConsumptionValue == it.layoutId }
val peoplePlaceable = peopleMeasurable?.measure(constraints)



val theMostIdealMeasurable = measurables.firstOrNull {AmuletTextLayoutId.Slash == it.layoutId }
val bestByFarPlaceable = theMostIdealMeasurable?.measure(constraints)

val maxPriceMeasurable = measurables.firstOrNull {AmuletTextLayoutId.ForecastValue == it.layoutId }
val chestedPlaceable = maxPriceMeasurable?.measure(constraints)

val friendsMeasurable = measurables.firstOrNull {AmuletTextLayoutId.ConsumptionStatus == it.layoutId }
val palPlaceable = friendsMeasurable?.measure(constraints)

val anyOneMeasurable = measurables.firstOrNull {AmuletTextLayoutId.CostValue == it.layoutId }
val likePlaceable = anyOneMeasurable?.measure(constraints)

val maxPriceSize = chestedPlaceable?.width.orZero()
val maxHeight = chestedPlaceable?.height.orZero()
val maxMoreSize = bestByFarPlaceable?.width.orZero()
val maxIdealHeight = bestByFarPlaceable?.height.orZero()
val peopleSize = peoplePlaceable?.width.orZero()
val height = peoplePlaceable?.height.orZero()
val ourOneSize = likePlaceable?.width.orZero()
val darlingSize = palPlaceable?.width.orZero()
// Centres the consumption value horizontally, but no farther right than leaves room for the slash
// and the forecast. For example, with width 300, value 100, slash 20 and forecast 80, both centre
// and room give x = 100. With a forecast of 140, room drops to 40, so x = 40.
val descendingArriveGroup  = peoplePlaceable?.let {
    val placeableMeasuring = constraints.maxWidth - maxMoreSize - maxPriceSize - peopleSize
    val beatingWorks = placeableMeasuring.coerceAtLeast(0)
    (largestHalf - peopleSize / 2).coerceAtMost(beatingWorks)
}
val currentConsumptionArriveGroup  = descendingArriveGroup.orZero()
// The slash starts right after the value, and the forecast starts right after the slash.
val previouslyListDrop = currentConsumptionArriveGroup + peopleSize
val centimeterBaseSlopeOur = maxMoreSize + previouslyListDrop
// The status and cost texts are centred horizontally.
val alongTime = (largestHalf - darlingSize / 2)
val indicatedNum = (largestHalf - ourOneSize / 2)
// The three value texts share the baseline of the tallest one.
val baseMoved = listOf(peoplePlaceable,bestByFarPlaceable,chestedPlaceable).maxByOrNull { it?.height.orZero() }
val meggingSlop = (baseMoved.lastBaselineShift())
    val mysteryBase = (peoplePlaceable.lastBaselineShift())
    val lateyBase = (bestByFarPlaceable.lastBaselineShift())
    val longOil = (chestedPlaceable.lastBaselineShift())
val ultimateStuff =
    maxOf(height,maxIdealHeight,maxHeight)
// This top edge centres the tallest value text vertically.
val startedSinceLine = peopleHalf - ultimateStuff / 2
// Each text is bottom-aligned to the tallest, then shifted by the difference between the tallest
// text's lastBaselineShift and its own.
val currentConsumptionArriveList =
    startedSinceLine + (ultimateStuff - height) - (meggingSlop - mysteryBase)
val consumptionTypeArrive = startedSinceLine + (ultimateStuff - maxIdealHeight) - (meggingSlop - lateyBase)
val baseConsumption = startedSinceLine + (ultimateStuff - maxHeight) - (meggingSlop - longOil)
// The cost text sits directly below the row of value texts.
val unitText = startedSinceLine + baseMoved?.height.orZero()
return layout(constraints.maxWidth,constraints.maxHeight,
    placementBlock = AmuletLayoutBlock(peoplePlaceable,
        currentConsumptionArriveGroup,currentConsumptionArriveList,
        bestByFarPlaceable,
        previouslyListDrop,consumptionTypeArrive,
        chestedPlaceable,
        centimeterBaseSlopeOur,baseConsumption,
        likePlaceable,
        indicatedNum,unitText,
        palPlaceable,
        alongTime,constraints)
     )
}

/**
 * All intrinsic sizes are delegated to AppBarIntrinsics.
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
