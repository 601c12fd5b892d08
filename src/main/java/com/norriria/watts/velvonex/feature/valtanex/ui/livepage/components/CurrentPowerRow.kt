/*
 * Shows the live power of three phases as a row of readings, each with a direction arrow, a power
 * symbol carrying the phase number, and the value in kW. While the phases data is null, a
 * shimmering placeholder covers the whole row. Once data arrives, a negative value turns that item
 * to the sell color and leaves the arrow unrotated. The colors, the arrow turn and the number all
 * animate when a value changes.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData

/**
 * The FlowRow wraps items onto further lines when the width cannot hold all three. The snap() fade
 * spec swaps between placeholder and content at once instead of cross-fading.
 */
@Composable
fun CurrentPowerRow(phases: LiveMeterData.Phases?, modifier: Modifier = Modifier) {

    FlowRow(
        modifier = modifier
            .placeholder(
                visible = phases == null,
                shape = VelvoNexTheme.shapes.radiusS,
                highlight = PlaceholderHighlight.shimmer(),
                contentFadeTransitionSpec = { snap() }
            ),
        verticalArrangement = Arrangement.Center
    ) {
        // When phases is null, every power passed here is null, so each item shows an empty value
        // under the placeholder.
        PowerItem(phase = 1, power = phases?.l1, modifier = Modifier, unit = "kW")
        PowerItem(phase = 2, power = phases?.l2, modifier = Modifier, unit = "kW")
        PowerItem(phase = 3, power = phases?.l3, modifier = Modifier, unit = "kW")
    }
}

/**
 * Draws one phase reading, taking its colors and arrow direction from the sign of power.
 */
@Composable
private fun PowerItem(
    phase: Int,
    power: Double?,
    modifier: Modifier,
    unit: String
) {
    val textColor = if (power != null && power < 0) {
        VelvoNexTheme.colors.sell
    } else {
        VelvoNexTheme.colors.textPrimary
    }
    val animatedTextColor by animateColorAsState(
        targetValue = textColor,
        animationSpec = tween(
            durationMillis = VelvoNexTheme.animationDuration.colorChangeShort
        ),
        label = "Text color animation"
    )

    val iconColor = if (power != null && power < 0) {
        VelvoNexTheme.colors.sell
    } else {
        VelvoNexTheme.colors.iconPrimary
    }
    val animatedIconColor by animateColorAsState(
        targetValue = iconColor,
        animationSpec = tween(
            durationMillis = VelvoNexTheme.animationDuration.colorChangeShort
        ),
        label = "Icon color animation"
    )

    // The arrow drawable is shown as drawn (0 degrees) for negative power and flipped by 180
    // degrees for zero, positive or null power.
    val arrowRotation = if (power != null && power < 0) {
        0F
    } else {
        180F
    }
    // This uses the default animation spec rather than the colorChangeShort tween used for the
    // colors, so the flip timing can differ from the color fade.
    val animatedArrowRotation by animateFloatAsState(
        targetValue = arrowRotation,
        label = "Arrow rotation animation"
    )


    // Bottom alignment lines the icon group up with the value text, and the 2dp bottom padding
    // lifts the icons slightly.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Row(
            modifier = Modifier.padding(bottom = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier
                    .size(13.dp)
                    .graphicsLayer {
                        // The animated angle is read inside the graphicsLayer block, so it is
                        // applied to the drawn layer.
                        rotationZ = animatedArrowRotation
                    },
                painter = painterResource(id = R.drawable.ic_arrow_up),
                contentDescription = null,
                tint = animatedIconColor
            )

            Spacer(modifier = Modifier.width(2.dp))

            // The Box overlays the phase digit on the top-start corner of the 25dp power symbol.
            Box(
                modifier = Modifier.size(25.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(
                    modifier = Modifier.size(25.dp),
                    painter = painterResource(id = R.drawable.ic_power_symbol),
                    contentDescription = null,
                    tint = animatedIconColor,
                )

                // The phase label must not grow with the system font scale
                CompositionLocalProvider(
                    LocalDensity provides Density(
                        density = LocalDensity.current.density,
                        fontScale = LocalDensity.current.fontScale.coerceAtMost(1f),
                    ),
                ) {
                    // With the capped font scale, a system scale of 1.3 is drawn as 1.0, while
                    // 0.85 stays 0.85.
                    Text(
                        text = phase.toString(),
                        color = animatedTextColor,
                        maxLines = 1
                    )
                }
            }
        }

        Spacer(modifier = Modifier.width(2.dp))

        val duration = VelvoNexTheme.animationDuration.colorChangeShort
        // Any change in power starts a transition, including null to a value. The new text slides
        // in from the left (offset -width) while the old slides out to the right over the same
        // duration. Null renders as an empty string, and a value uses Double's default text, so
        // 1.5 becomes "1.5 kW".
        AnimatedContent(
            targetState = power,
            transitionSpec = {
                (slideInHorizontally(tween(duration)) { width -> -width }).togetherWith(
                    slideOutHorizontally(tween(duration)) { width -> width }
                )
            },
            label = "Current power number change animation",
            content = {
                Text(
                    text = it?.let { value -> "$value $unit" } ?: "",
                    maxLines = 1,
                    color = animatedTextColor
                )
            }
        )
    }
}
