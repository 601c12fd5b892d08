/*
 * Draws a price scale: the interval's lower bound as a label, a rounded bar whose filled share
 * shows where the price sits between the bounds, and the upper bound as a label. PriceIntervalBar
 * turns the price into a fraction from 0 to 1 and hands it to BarWithIndicator. BarWithIndicator
 * draws a translucent track and, only when a fraction is present, an opaque fill of that share of
 * its width. Both labels go through IntervalLabel, which applies the theme's secondary text colour
 * and an optional test tag.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.composables3.SpacingTokens
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval

@Composable
fun PriceIntervalBar(
    price: Double?,
    priceInterval: HeaderPriceInterval,
    color: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        val from = priceInterval.from
        val to = priceInterval.to

        IntervalLabel(
            text = from.roundToString(2),
            testTag = "history_avg_perKwh_minValue"
        )

        BarWithIndicator(
            fraction = price?.let {
                // Clamps the price into the interval. For example, with from 10 and to 30, a price
                // of 15 gives 5 / 20 = 0.25, a price of 5 gives 0, and 30 or more gives 1. The
                // division is only reached when from <= price < to, so the range is always
                // positive there. A null price yields a null fraction, so no fill is drawn.
                when {
                    it < from -> 0f
                    it >= to -> 1f
                    else -> {
                        val relativeToMin = it - from
                        val range = to - from
                        (relativeToMin / range).toFloat()
                    }
                }
            },
            modifier = Modifier.widthIn(max=60.dp),
            color = color
        )

        IntervalLabel(
            text = to.roundToString(2),
            testTag = "history_avg_perKwh_maxValue"
        )
    }
}

@Composable
private fun BarWithIndicator(
    fraction: Float?,
    modifier: Modifier = Modifier,
    color: Color
) {
    BoxWithConstraints(
        modifier = modifier
            .height(SpacingTokens.spacingLarge)
            .clip(CircleShape),
        propagateMinConstraints = false,
    ) {
        // Full-size track at 30% alpha that shows the whole interval behind the fill.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(color.copy(alpha = 0.3f))
        )
        // The fill width is the constrained maxWidth times the fraction, and the caller caps it at
        // 60dp. The CircleShape clip on the parent rounds the ends of both the track and the fill.
        if (fraction != null) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(maxWidth * fraction)
                    .background(color)
            )
        }
    }
}

@Composable
private fun IntervalLabel(
    text: String,
    modifier: Modifier = Modifier,
    testTag: String? = null,
) {
    Text(
        text = text,
        modifier = modifier.then(
            testTag?.let { Modifier.testTag(it) } ?: Modifier
        ),
        color = VelvoNexTheme.colors.textSecondary,
        style = VelvoNexTheme.typography.bodySmall
    )
}
