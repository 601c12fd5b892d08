package com.norriria.watts.component.valueinrangeindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.theme.WattsAppTheme

/**
 * Stacks the bar from ValueInRangeIndicatorWithoutLabels above an optional label row, passing
 * percentage and color through unchanged.
 */
@Composable
fun ValueInRangeIndicator(modifier: Modifier = Modifier, percentage: Double, firstContent: @Composable (RowScope.() -> Unit)? = null, secondContent: @Composable (RowScope.() -> Unit)? = null, color: Color = Color.Gray) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ValueInRangeIndicatorWithoutLabels(percentage = percentage, color = color)
        // The spacer and label row appear only when at least one slot is given, so a bar without
        // labels takes no extra height.
        if (firstContent != null || secondContent != null) {
            Spacer(modifier = Modifier.size(5.dp))
            // Both slots share one row, with firstContent placed before secondContent.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, content = {
                firstContent?.invoke(this)
                secondContent?.invoke(this)
            })
        }
    }
}

@Preview(name = "ValueInRangeIndicator")
@Composable
fun ValueInRangeIndicatorPreview() {
    WattsAppTheme {
        // Because the bar reads percentage on a 0..100 scale, 0.65 places the cube at 0.65% of the
        // free width, close to the left edge.
        ValueInRangeIndicator(modifier = Modifier.fillMaxWidth(), percentage = 0.65, firstContent = { Text(text = "1") }, color = Color.Black)
    }
}

@Composable
fun ValueInRangeIndicatorWithoutLabels(modifier: Modifier = Modifier, percentage: Double, color: Color) {
    // Measured pixel width of the bar. It is 0 until the first layout pass, so the cube starts at
    // offset 0.
    var boxFillWidth by remember { mutableStateOf(0.0f) }
    // Measured pixel width of the cube, subtracted from the bar width so that at 100 the cube's
    // right edge meets the bar's end.
    var indicatorWidth by remember { mutableStateOf(0.0f) } // Indicator cube

    Box(modifier = modifier
        .height(16.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(8.dp))
        .background(colorResource(id = R.color.genie_blue))
        .onGloballyPositioned {
            // Writing this state triggers recomposition, which recomputes the offset from the
            // measured sizes. For example, a 400 px bar with a 40 px cube at percentage 50 gives
            // (360 × 50) / 100 = 180 px.
            boxFillWidth = it.size.width.toFloat()
        }, contentAlignment = Alignment.TopStart) {
        // Horizontal offset of the indicator: the given percentage of the free width in the bar
        val offsetWidth = remember(boxFillWidth, indicatorWidth, percentage) { (((boxFillWidth - indicatorWidth) * percentage) / 100).toInt() }
        // The pixel offset is converted to dp with the current density. The outer clip hides any
        // part of the cube pushed past the bar's edges.
        Box(modifier = Modifier
            .offset(x = with(LocalDensity.current) { offsetWidth.toDp() }, y = 0.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(color)
            .size(16.dp)
            .onGloballyPositioned {
                // Measuring the cube after layout lets its size change without changing the offset
                // formula.
                indicatorWidth = it.size.width.toFloat()
            })
    }
}
