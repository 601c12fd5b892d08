/*
 * Draws the icon badge on a chart bar. Nothing is drawn while disabled. Otherwise the icon is
 * shifted down by badgeOffsetY pixels, its tint fades for past items, and an endless pulse scales
 * it. The tint animates over 300 ms, and the pulse comes from an infinite transition that keeps
 * updating the icon's layer while it is shown.
 */
package com.norriria.watts.velvonex.feature.price.components.chart.bar

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset

import com.norriria.watts.component.velvonex.barchart.barbadge.BarBadgeRenderer
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem

internal class PriceBarBadgeRenderer(
    private val isChartItemInThePast: (ChartDataItem) -> Boolean
) : BarBadgeRenderer<ChartDataItem> {

    @Composable
    override fun BarBadge(
        @DrawableRes iconId: Int,
        badgeOffsetY: Int,
        isSelected: Boolean,
        isDisabled: Boolean,
        tint: Color?,
        item: ChartDataItem?,
        modifier: Modifier
    ) {
        // Returning before the animations are set up drops their state, so re-enabling starts the
        // tint and the pulse from scratch.
        if (isDisabled) {
            return
        }
        val animatedTint by animateColorAsState(
            targetValue = when {
                // A null tint maps to Color.Unspecified, which Icon treats as no tint, so the
                // drawable keeps its own colours; past items keep the tint's hue at 0.45 alpha.
                tint == null -> Color.Unspecified
                item != null && isChartItemInThePast(item) -> tint.copy(alpha = 0.45f)
                else -> tint
            },
            animationSpec = tween(durationMillis = 300),
            label = "BarChart BarBadge tint"
        )

        val infiniteTransition = rememberInfiniteTransition(label = "BarChart BarBadge scale infiniteTransition")
        // Scale moves from 1.1 to 0.85 over 2500 ms after a 500 ms delay, then reverses, repeating
        // forever.
        val scale by infiniteTransition.animateFloat(
            initialValue = 1.1f,
            targetValue = 0.85f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 2500,
                    delayMillis = 500,
                    easing = FastOutSlowInEasing,
                ),
                repeatMode = RepeatMode.Reverse
            ),
            label = "BarChart BarBadge scale"
        )

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier
                    .offset {
                        // The lambda form of offset takes pixels and is read at placement, so a
                        // change to badgeOffsetY moves the icon without recomposing it.
                        IntOffset(
                            x = 0,
                            y = badgeOffsetY
                        )
                    }
                    .graphicsLayer { scaleX = scale; scaleY = scale },
                tint = animatedTint
            )
        }
    }
}
