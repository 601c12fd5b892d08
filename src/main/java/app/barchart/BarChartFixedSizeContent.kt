/*
 * Draws a BarChart that fills its box, splitting the box's maximum width evenly into bar slots and
 * passing the slot width, in whole pixels, as dataSetBarWidth. The slot count is the item count
 * raised to at least minBars, so a short data set keeps the bar width of a fuller one instead of
 * stretching. All other constructor values pass through to BarChart unchanged.
 */
package app.barchart

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.norriria.watts.component.velvonex.barchart.BarChart
import com.norriria.watts.component.velvonex.barchart.BarChartDataSet
import com.norriria.watts.component.velvonex.barchart.bar.BarRenderer
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeConfiguration
import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeRenderer
import com.norriria.watts.component.velvonex.barchart.selectbar.SelectBarConfiguration
import com.norriria.watts.component.velvonex.barchart.xaxislabel.XAxisLabelRenderer
import com.norriria.watts.component.velvonex.barchart.yaxislabel.YAxisLabelRenderer
import com.norriria.watts.core.ui.utils.ext.dpToPx

import kotlin.ranges.coerceAtLeast

class BarChartFixedSizeContent(
    private val dataSet: BarChartDataSet,
    private val minBars: Int,
    private val xAxisLabelRenderer: XAxisLabelRenderer,
    private val yAxisLabelRenderer: YAxisLabelRenderer,
    private val barRenderer: BarRenderer,
    private val selectedIndex: Any?,
    private val selectBarConfig: SelectBarConfiguration?,
    private val badgeConfiguration: BarBadgeConfiguration,
    private val barBadgeRenderer: BarBadgeRenderer,
    private val showBarBadges: Boolean?
) {

    @Composable
    fun BoxWithConstraintsScope.Content() {
        // Example: 3 items with minBars 7 gives 7 slots, leaving four slots empty. The count is
        // remembered until dataSet or minBars changes.
        val barCount = remember(dataSet, minBars) { mutableIntStateOf(dataSet.itemCount.coerceAtLeast(minimumValue = minBars)) }
        // Keyed on the constraint and the slot count, so the width is recomputed when the box
        // resizes or the count changes.
        val widthDp = remember(maxWidth, barCount.intValue) {
            val width = maxWidth / barCount.intValue
            // Dividing by a slot count of 0, or an unbounded maxWidth, gives a non-finite Dp; such
            // widths and negative ones fall back to 0.dp.
            mutableStateOf(if (!width.value.isFinite() || width < 0.dp) 0.dp else width)
        }

        val width = widthDp.value.dpToPx().toInt()

        BarChart(
            data = dataSet,
            barCount = barCount.intValue,
            selectedBar = selectedIndex,
            xAxisLabelRenderer = xAxisLabelRenderer,
            yAxisLabelRenderer = yAxisLabelRenderer,
            barRenderer = barRenderer,
            badgeConfiguration = badgeConfiguration,
            barBadgeRenderer = barBadgeRenderer,
            selectBarConfiguration = selectBarConfig,
            modifier = Modifier.fillMaxSize(),
            dataSetBarWidth = width,
            showBarBadges = showBarBadges
        )
    }
}
