/*
 * Holds three Compose function objects for the insight screens, each built from values captured in
 * its constructor. InsightContentLambda adds one pager page per utility. FlowSchemePlacementLambda
 * places measured children on a square grid built from two int states. GaugeCanvasLambda draws
 * three proportional arcs around a circle, with a text label centered at the middle of each arc.
 * Each object reads its states when invoked, so a later invocation uses the newest values.
 */
package insight.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import app.compose.content.GaugeStateLambda
import com.norriria.watts.homegrid.flowscheme.ui.MeasuredUnitFlowSchemeUiState
import com.norriria.watts.velvonex.feature.insight.InsightUtility
import com.norriria.watts.velvonex.feature.insight.InsightUtilityComparator
import com.norriria.watts.velvonex.feature.insight.ui.InsightsPagerScope
import com.norriria.watts.velvonex.feature.insight.ui.electricity.ElectricityInsightViewModel
import com.norriria.watts.velvonex.feature.insight.ui.electricity.electricityPage
import com.norriria.watts.velvonex.feature.insight.ui.heating.HeatingInsightViewModel
import com.norriria.watts.velvonex.feature.insight.ui.heating.heatingPage
import com.norriria.watts.velvonex.feature.insight.ui.water.WaterInsightViewModel
import com.norriria.watts.velvonex.feature.insight.ui.water.waterPage
import com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components.amulet.BaseValtaNexAmuletDefaults
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

internal class InsightContentLambda(
    private val source: ElectricityInsightViewModel,
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val third: () -> Unit,
    private val sixth: (Any?, Any?) -> Unit,
    private val fourth: () -> Unit,
    private val fifth: () -> Unit,
    private val seventh: PaddingValues,
    private val eighth: WaterInsightViewModel,
    private val ninth: HeatingInsightViewModel,
    private val state: State<*>,
) : (InsightsPagerScope) -> Unit {

    override fun invoke(scope: InsightsPagerScope) {
        // Pages are added in comparator order, not in enum declaration order, so the comparator
        // decides the pager order.
        for (utility in InsightUtility.entries.sortedWith(InsightUtilityComparator())) {
            when (utility) {
                // The electricity page also takes the first, second and fourth callbacks, which
                // the water and heating pages never receive. All three pages share third, sixth,
                // fifth, the padding and the state.
                InsightUtility.ELECTRICITY -> scope.electricityPage(
                    source, GaugeStateLambda(2, state), first, second, third, sixth, fourth, fifth, seventh,
                )
                InsightUtility.WATER -> scope.waterPage(
                    eighth, GaugeStateLambda(3, state), third, sixth, fifth, seventh,
                )
                InsightUtility.HEATING -> scope.heatingPage(
                    ninth, GaugeStateLambda(4, state), third, sixth, fifth, seventh,
                )
            }
        }
    }
}

/**
 * Reads ninth as a cell size and state as a gap, so positions come out at 0, ninth+state and
 * 2*(ninth+state) on both axes.
 */
internal class FlowSchemePlacementLambda(
    private val source: ArrayList<Placeable>,
    private val first: MeasuredUnitFlowSchemeUiState,
    private val second: Placeable?,
    private val third: Placeable?,
    private val fourth: Placeable?,
    private val fifth: Placeable?,
    private val sixth: ArrayList<Placeable>,
    private val seventh: ArrayList<Placeable>,
    private val eighth: ArrayList<Placeable>,
    private val ninth: MutableIntState,
    private val state: MutableIntState,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // With ninth 100 and state 20, middle is 120 and end is 240 on both axes, so the grid
            // is square.
            val middleX = ninth.intValue + state.intValue
            val endX = ninth.intValue * 2 + state.intValue * 2
            val middleY = ninth.intValue + state.intValue
            val endY = ninth.intValue * 2 + state.intValue * 2

            // Cross layout: top, left, center, right, bottom
            source[0].place(middleX, 0)
            source[1].place(0, middleY)
            source[2].place(middleX, middleY)
            source[3].place(endX, middleY)
            source[4].place(middleX, endY)

            // Overlays are placed only in the power-flow state, and any null placeable is skipped.
            // Fourth and fifth share the center cell.
            if (first is MeasuredUnitFlowSchemeUiState.ReadyWithPowerFlow) {
                second?.place(middleX, 0)
                third?.place(0, middleY)
                fourth?.place(middleX, middleY)
                fifth?.place(middleX, middleY)
            }

            // The second layer is placed only when it holds exactly five items; any other count
            // places none of them.
            if (sixth.size == 5) {
                sixth[0].place(middleX, 0)
                sixth[1].place(0, middleY)
                sixth[2].place(middleX, middleY)
                sixth[3].place(endX, middleY)
                sixth[4].place(middleX, endY)
            }

            // Connectors between the center and the outer items
            if (seventh.size == 4) {
                // state/2 is integer division done before the double sum. With ninth 100 and state
                // 20 this gives 150+20-10 = 160.
                val offsetX = (ninth.intValue * 1.5 + state.intValue - state.intValue / 2).toInt()
                val offsetY = (ninth.intValue * 1.5 + state.intValue - state.intValue / 2).toInt()
                // With the same numbers, the connectors sit at (160,100), (100,160), (220,160) and
                // (160,220).
                seventh[0].place(offsetX, ninth.intValue)
                seventh[1].place(ninth.intValue, offsetY)
                seventh[2].place(ninth.intValue * 2 + state.intValue, offsetY)
                seventh[3].place(offsetX, ninth.intValue * 2 + state.intValue)
            }

            // Corners
            if (eighth.size == 4) {
                // Corners use the same end coordinate as the outer items, so a corner lines up
                // with the right and bottom cells.
                eighth[0].place(0, 0)
                eighth[1].place(endX, 0)
                eighth[2].place(endX, endY)
                eighth[3].place(0, endY)
            }
        }
    }
}

internal class GaugeCanvasLambda(
    private val source: TextMeasurer,
    private val first: TextStyle,
    private val state: State<Float>,
    private val second: State<Float>,
    private val third: State<Float>,
    private val fourth: State<Color>,
    private val fifth: State<Color>,
    private val sixth: State<Color>,
    private val seventh: State<Color>,
    private val eighth: State<Color>,
    private val ninth: State<Color>,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            val gapPx = 8.dp.toPx()
            // Circumference comes from the width, not the smaller side. A zero width returns
            // early, before any division by it.
            val circumference = (size.width * PI).toFloat()
            if (circumference == 0f) return

            val strokeWidth = with(BaseValtaNexAmuletDefaults) { consumptionGaugeStrokeWidth() }
            // The sweep left for data after three pixel gaps and three stroke widths, in degrees.
            // With width 100, a gap of 8 px and a stroke of 10 px, this is
            // (314.16-24-30)/314.16*360 ≈ 298.1.
            val totalSweep = (circumference - gapPx * 3f - 3f * strokeWidth) / circumference * 360f
            val minDimension = size.minDimension
            // Pixels become degrees of the same circle. In that example, arcGap ≈ 9.17 and
            // spaceGap ≈ 11.46.
            val arcGap = (gapPx / circumference * 360f).coerceAtLeast(0f)
            val spaceGap = (strokeWidth / circumference * 360f).coerceAtLeast(0f)
            val labelTokens = listOf("1", "2", "3")
            val radius = minDimension / 2f
            val labels = labelTokens.map { source.measure(it, first) }

            // Each state is treated as a share of totalSweep. Values are floored at 0.01 degrees,
            // so a zero or negative share still yields an arc, and shares adding past 1 can
            // overrun the circle.
            val dataValues = listOf(
                state.value * totalSweep,
                second.value * totalSweep,
                third.value * totalSweep,
            ).map { it.coerceAtLeast(0.01f) }

            if (dataValues.sum() > totalSweep) {
                // The count is computed but not used
                dataValues.count { it == spaceGap }
            }

            // Start angle of each arc, each following the previous arc and its gaps
            val startAngles = dataValues
                .runningFold(arcGap / 2f + (spaceGap / 2f + 0f)) { angle, sweep ->
                    angle + sweep + arcGap + spaceGap
                }
                .dropLast(1)

            // Start angles begin at half of both gaps (10.31 in the example), and each adds the
            // previous sweep plus both gaps. Sweeps of 100, 100 and 98 start at 10.31, 130.94 and
            // 251.57, and the first middle is 60.31.
            val midAngles = dataValues.mapIndexed { index, sweep ->
                (sweep / 2f + startAngles[index]).toDouble()
            }

            // Labels are centered on the middle of each arc
            val labelOffsets = midAngles.mapIndexed { index, angle ->
                val centerX = center.x
                // Trigonometric angles count from the positive x axis. Subtracting 90 makes 0 mean
                // the top, matching the -90 rotation used for the arcs.
                val angleFromTop = angle - 90.0
                // Labels sit half a stroke width inside the outer radius, which is taken from the
                // smaller side of the canvas.
                val labelRadius = radius - strokeWidth / 2f
                // Half of the measured text size is subtracted so that the label's center, not its
                // corner, lands on the arc's middle.
                val x = labelRadius * cos(Math.toRadians(angleFromTop)).toFloat() + centerX -
                    labels[index].size.width / 2
                val y = labelRadius * sin(Math.toRadians(angleFromTop)).toFloat() + center.y -
                    labels[index].size.height / 2
                Offset(x, y)
            }

            // Rotation is about the canvas center, so the start angles above are measured from the
            // top.
            rotate(-90f) {
                with(BaseValtaNexAmuletDefaults) {
                    drawStrokeArc(dataValues[0], fourth.value, startAngle = startAngles[0])
                    drawStrokeArc(dataValues[1], fifth.value, startAngle = startAngles[1])
                    drawStrokeArc(dataValues[2], sixth.value, startAngle = startAngles[2])
                }
            }

            // Labels always holds three layouts, so only indexes 0 to 2 occur and each label gets
            // its own color state.
            labels.forEachIndexed { index, layout ->
                drawText(
                    layout,
                    color = when (index) {
                        0 -> seventh.value
                        1 -> eighth.value
                        2 -> ninth.value
                        else -> Color.Transparent
                    },
                    topLeft = labelOffsets[index],
                )
            }
        }
    }
}
