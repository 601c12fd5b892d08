/*
 * Draws a badge icon that pulses vertically and fades its tint when dimmed. Two animations feed a
 * single Icon inside a Box: a 300 ms tint-alpha transition driven by the dimmed flag, and an
 * endless vertical-scale transition. The caller's modifier is applied to the Box, so it sizes and
 * places the badge.
 */
package com.norriria.watts.component.velvonex.barchart.barbadge

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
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

class DefaultBarBadgeRenderer<T> : BarBadgeRenderer<T> {

    @Composable
    override fun BarBadge(
        @DrawableRes icon: Int,
        index: Int,
        highlighted: Boolean,
        dimmed: Boolean,
        tint: Color?,
        value: T?,
        modifier: Modifier,
    ) {
        // A dimmed badge targets a fully transparent tint and an undimmed one a fully opaque tint.
        val tintAlphaTarget = if (!dimmed) 1f else 0f

        // The alpha animates from its current value whenever dimmed changes, so toggling mid-fade
        // turns the animation around instead of restarting it.
        val tintAlpha by animateFloatAsState(
            targetValue = tintAlphaTarget,
            animationSpec = tween(300),
            label = "BarChart BarBadge tint alpha"
        )

        val infiniteTransition = rememberInfiniteTransition(label = "BarChart BarBadge scale infiniteTransition")
        // The scale swings between 1.1 and 0.85. Each leg is an eased 2500 ms tween with a 500 ms
        // delay, and Reverse makes it run back rather than jump to the start.
        val scale by infiniteTransition.animateFloat(
            initialValue = 1.1f,
            targetValue = 0.85f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 2500,
                    delayMillis = 500,
                    easing = FastOutSlowInEasing
                ),
                repeatMode = RepeatMode.Reverse
            ),
            label = "BarChart BarBadge scale"
        )

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The icon is shifted down by index pixels (index 3 moves it 3 px) and scaled only
            // vertically. A null tint becomes Color.Unspecified, which draws the painter untinted,
            // so the alpha animation then has no visible effect.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .offset { IntOffset(x = 0, y = index) }
                    .graphicsLayer { scaleY = scale },
                tint = tint?.copy(alpha = tintAlpha) ?: Color.Unspecified
            )
        }
    }
}
