/*
 * Places the measured pieces of a bar chart in a fixed order: selection marker, bars, x-axis
 * labels, badges, then y-axis labels. Bar i starts at paddingStart + i * bar width. The marker,
 * labels and badges are centred on their bar by shifting them left by half of how much wider they
 * are than it. The selected index and bar width are read from State during placement.
 */
package com.norriria.watts.component.velvonex.barchart

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope

import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeConfiguration

import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class BarChartLayout(
    private val barPlaces: List<Placeable>,
    private val xAxisLabelPlaces: List<Placeable>,
    private val barBadgePlaces: List<Placeable>,
    private val yAxisLabelPlaces: List<Placeable>?,
    private val selectedBar: MutableState<Int?>,
    private val selectedBarSelectorPlaces: List<Placeable>,
    private val paddingStart: Int,
    private val paddingEnd: Int,
    private val barWidthState: State<Int>,
    private val density: SubcomposeMeasureScope,
    private val height: Int,
    private val xAxisHeightPx: Int,
    private val badgeConfiguration: BarBadgeConfiguration,
    private val scrollState: ScrollState?
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {

            // Placed before the bars, so with equal z-order the marker is drawn beneath them.
            selectedBar.value?.let { index ->
                selectedBarSelectorPlaces.forEach { selectBarPlace ->
                    val xAxis = paddingStart + (index * barWidthState.value) - ((selectBarPlace.width - barWidthState.value) / 2)
                    // Example: paddingStart 16, bar width 40, bar 2 and marker width 60 give 16 +
                    // 80 - 10 = 86; with paddingEnd 120 the right clamp makes it 60. The lower
                    // clamp runs last, so it wins when a piece is wider than paddingEnd.
                    val from = xAxis.coerceAtMost(paddingEnd - selectBarPlace.width).coerceAtLeast(0)

                    selectBarPlace.place(x = from, y = 0)
                }
            }

            barPlaces.forEachIndexed { index, barPlace ->
                val barWidth = barWidthState.value
                val from = paddingStart + (barWidth * index)
                // Bars start DefaultBarWidth below the top, under the badge strip; the y axis uses
                // the same offset.
                val yAxis = density.run { DefaultBarWidth.roundToPx() }
                barPlace.place(from, yAxis)
            }

            xAxisLabelPlaces.forEachIndexed { index, labelPlace ->
                val xAxis = paddingStart + (index * barWidthState.value) - ((labelPlace.width - barWidthState.value) / 2)
                val from = xAxis.coerceAtMost(paddingEnd - labelPlace.width).coerceAtLeast(0)
                // Labels sit in the bottom row, xAxisHeightPx above the bottom edge.
                val yAxis = height - xAxisHeightPx
                labelPlace.place(x = from, y = yAxis)
            }

            barBadgePlaces.forEachIndexed { index, badgePlace ->
                val selectedBarIndex = badgeConfiguration.barBadges[index].index
                val barIndex = paddingStart + (selectedBarIndex * barWidthState.value) - ((badgePlace.width - barWidthState.value) / 2)
                // Badges are raised by the label row height (each badge offsets itself above its
                // bar) and, unlike labels, are not clamped.
                badgePlace.place(barIndex, -xAxisHeightPx)
            }

            // With a scroll state the labels shift left by the scroll distance still remaining:
            // maxValue 300 and value 100 give x = -200, which reaches 0 at the end of the scroll.
            yAxisLabelPlaces?.forEach { label ->
                label.place(if (scrollState == null) 0 else 0 - (scrollState.maxValue - scrollState.value),
                    density.run { DefaultBarWidth.roundToPx() })
            }
        }
    }

}
