/*
 * Renders the month label under one bar of a chart whose items pair a YearMonth with a Double.
 * Only the month is shown, and the Double is never read. A null item leaves an empty box. The
 * index, selected and barActive flags do not change the output. The label's font scale is capped
 * at 1.0 while the screen density is kept.
 */
package com.norriria.watts.velvonex.feature.welmeren.dashboard.components.chart

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norriria.watts.component.velvonex.barchart.xaxislabel.XAxisLabelRenderer
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * "MMM" gives the short month text for the default locale, so a March YearMonth formats as "Mar"
 * in an English locale.
 */
private val monthFormatter = DateTimeFormatter.ofPattern("MMM")

class WelmeRenXAxisLabelRenderer: XAxisLabelRenderer<Pair<YearMonth, Double>> {
    @Composable
    override fun XAxisLabel(
        item: Pair<YearMonth, Double>?,
        index: Int,
        selected: Boolean,
        barActive: Boolean,
        modifier: Modifier
    ) {
        // The safe calls make this null whenever the item is null, which skips the Text further
        // down.
        val date = item?.first?.format(monthFormatter)

        // The top padding of 4dp and the BottomCenter alignment pin the label to the bottom of
        // whatever height the chart gives this slot.
        Box(
            modifier = modifier
                .fillMaxHeight()
                .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            val labelWidth = remember {
                mutableFloatStateOf(0f)
            }

            // Labels follow the screen density but never scale their font above 1.0
            val currentDensity = LocalDensity.current
            // Only fontScale is clamped. A user scale of 1.3 becomes 1.0, so 14.sp draws at 14dp.
            // A scale of 0.85 is left as it is, and dp values are unaffected.
            CompositionLocalProvider(
            LocalDensity provides Density(
                density = currentDensity.density,
                fontScale = currentDensity.fontScale.coerceAtMost(1.0f)
            )
        ) {
            if (item != null && date != null) {
                Text(
                    text = date,
                    modifier = Modifier.onSizeChanged { labelWidth.floatValue = it.width.toFloat() },
                    fontSize = 14.sp,
                )
            }
        }
        }
    }
}
