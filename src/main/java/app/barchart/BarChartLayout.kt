package app.barchart

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

import com.norriria.watts.component.velvonex.barchart.DefaultBarWidth
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeConfiguration

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class BarChartLayout(
    private val barPlaces: ArrayList<Placeable>,
    private val selectedBarPlaces: ArrayList<Placeable>,
    private val barBadgePlaces: ArrayList<Placeable>,
    private val xAxisLabelPlaces: List<Placeable>?,
    private val selectedBar: MutableState<Int?>,
    private val selectedBarSelectorPlaces: ArrayList<Placeable>,
    private val paddingStart: Int,
    private val paddingEnd: Int,
    private val barWidthDpState: State<Int>,
    private val density: SubcomposeMeasureScope,
    private val height: Int,
    private val heightOfSelectBarPx: Int,
    private val badgeConfiguration: BarBadgeConfiguration,
    private val scrollState: ScrollState?
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {

            selectedBar.value?.let { index ->
                selectedBarSelectorPlaces.forEach { selectBarPlace ->
                    val xAxis = paddingStart + (index * barWidthDpState.value) - ((selectBarPlace.width - barWidthDpState.value) / 2)
                    // The lower bound is applied last, so 0 wins when the selector is wider than
                    // paddingEnd.
                    val from = xAxis.coerceAtMost(paddingEnd - selectBarPlace.width).coerceAtLeast(0)

                    selectBarPlace.place(x = from, y = 0)
                }
            }

            barPlaces.forEachIndexed { index, barPlace ->
                val barWidth = barWidthDpState.value
                val from = paddingStart + (barWidth * index)
                // Bars start DefaultBarWidth below the top, the same offset the x-axis labels use.
                val yAxis = density.run { DefaultBarWidth.roundToPx() }
                barPlace.place(from, yAxis)
            }

            selectedBarPlaces.forEachIndexed { index, selectedBarPlace ->
                val xAxis = paddingStart + (index * barWidthDpState.value) - ((selectedBarPlace.width - barWidthDpState.value) / 2)
                val from = xAxis.coerceAtMost(paddingEnd - selectedBarPlace.width).coerceAtLeast(0)
                // Selected-bar overlays sit heightOfSelectBarPx above the bottom edge.
                val yAxis = height - heightOfSelectBarPx
                selectedBarPlace.place(x = from, y = yAxis)
            }

            barBadgePlaces.forEachIndexed { index, badgePlace ->
                val selectedBarIndex = badgeConfiguration.barBadges[index].index
                val barIndex = paddingStart + (selectedBarIndex * barWidthDpState.value) - ((badgePlace.width - barWidthDpState.value) / 2)
                // Badges sit above the top edge by the select-bar height and, unlike selectors,
                // are not clamped.
                badgePlace.place(barIndex, -heightOfSelectBarPx)
            }

            xAxisLabelPlaces?.forEach { label ->
                label.place(if (scrollState == null) 0 else 0 - (scrollState.maxValue - scrollState.value),
                    density.run { DefaultBarWidth.roundToPx() })
            }
        }
    }

}
