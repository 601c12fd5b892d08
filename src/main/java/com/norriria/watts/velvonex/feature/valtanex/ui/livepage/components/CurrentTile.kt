/*
 * Draws a tile with three vertical bars for phases L1 to L3, each filled in proportion to its
 * current against the shared maximum `powerFactor`. `CurrentTile` passes the same nullable phase
 * values and maximum to every `CurrentItem`, and also shows that maximum as the tile's secondary
 * text. Each `CurrentItem` works out a target fill height in dp, clamped to the bar. It then
 * animates that height and three colours with the same theme duration, switching to warning
 * colours when its value is above the maximum.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexTileContainer
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.feature.valtanex.domain.model.LiveMeterData

/**
 * The tile is marked empty only when `phases` is null, and `loading` is always false. Tapping does
 * nothing. The alt content shows `powerFactor` rounded to one decimal, followed by the ampere unit
 * string.
 */
@Composable
internal fun CurrentTile(
    phases: LiveMeterData.Phases?,
    powerFactor: Double,
    modifier: Modifier = Modifier
) {
    VelvoNexTileContainer(
        title = stringResource(R.string.valtanex_current_title),
        modifier = modifier,
        loading = false,
        empty = phases == null,
        onTap = {},
        icon = R.drawable.ic_widget_bolt_24,
        altContent = {
            Text(
                text = "${powerFactor.roundToString(1)} ${stringResource(R.string.global_ampere)}",
                style = VelvoNexTheme.typography.bodySmall
            )
        },
        content = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each item gets `weight(1f)`, so the three bars split the row width equally, with
                // 8dp gaps between them. If `phases` is null, every item receives a null value,
                // shows "0" and has no fill.
                CurrentItem(
                    label = "L1",
                    milliAmp = phases?.phase1,
                    maxCurrent = powerFactor,
                    modifier = Modifier.weight(1f)
                )
                CurrentItem(
                    label = "L2",
                    milliAmp = phases?.phase2,
                    maxCurrent = powerFactor,
                    modifier = Modifier.weight(1f)
                )
                CurrentItem(
                    label = "L3",
                    milliAmp = phases?.phase3,
                    maxCurrent = powerFactor,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    )
}

/**
 * This fixed height is both the bar's drawn height and the upper clamp for the fill height.
 */
private val BarHeight = 84.dp

@Composable
private fun CurrentItem(
    label: String,
    milliAmp: Double?,
    maxCurrent: Double,
    modifier: Modifier = Modifier
) {
    // `BarHeight.value` is the raw dp number (84.0), so the proportion below yields dp directly.
    val availableHeight = BarHeight.value.toDouble()
    // A null value counts as 0. For example, 8 against a maximum of 16 gives 8 * 84 / 16 = 42dp,
    // and 20 against 16 gives 105, which is clamped to 84. A maximum of zero or below skips the
    // division and leaves the bar empty.
    val fillHeight = if (maxCurrent > 0) {
        ((milliAmp ?: 0.0) * availableHeight / maxCurrent)
            .coerceIn(
                minimumValue = 0.0,
                maximumValue = availableHeight
            )
            .toFloat()
            .dp
    } else {
        0.dp
    }

    // Each new `fillHeight` becomes a fresh target, so the bar glides to it rather than jumping.
    // The animated value is read where the fill box sets its height.
    val animatedFillHeight = animateDpAsState(
        targetValue = fillHeight,
        animationSpec = tween(VelvoNexTheme.animationDuration.movementMedium),
        label = "Fill Animation"
    )

    // The bar switches to warning colours once the current exceeds the maximum
    val isOverLimit = milliAmp != null && milliAmp > maxCurrent
    // The comparison is strict, so a value equal to the maximum keeps normal colours. With a
    // maximum of 0, any positive value counts as over the limit even though the fill stays at 0dp.
    val animatedFillColor = animateColorAsState(
        targetValue = if (isOverLimit) VelvoNexTheme.colors.rank06 else VelvoNexTheme.colors.shade30,
        animationSpec = tween(VelvoNexTheme.animationDuration.movementMedium),
        label = "Fill Color Animation"
    )
    // When over the limit with a positive maximum, the fill is clamped to the full bar, so the
    // number sits on the warning fill and uses the inverted text colour.
    val animatedValueColor = animateColorAsState(
        targetValue = if (isOverLimit) VelvoNexTheme.colors.textInvert else VelvoNexTheme.colors.textPrimary,
        animationSpec = tween(VelvoNexTheme.animationDuration.movementMedium),
        label = "Value Color Animation"
    )
    val animatedUnitColor = animateColorAsState(
        targetValue = if (isOverLimit) VelvoNexTheme.colors.light40 else VelvoNexTheme.colors.shade40,
        animationSpec = tween(VelvoNexTheme.animationDuration.movementMedium),
        label = "Unit Text Color Animation"
    )

    Column(modifier) {
        Text(
            text = label,
            modifier = Modifier.padding(start = 8.dp),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.bodySmall
        )

        Spacer(modifier = Modifier.height(2.dp))

        // The bar's children stack in order, so the fill is drawn first and the text column on top
        // of it. The clip keeps the fill inside the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    VelvoNexTheme.colors.surfaceSecondary,
                    VelvoNexTheme.shapes.radiusS
                )
                .clip(VelvoNexTheme.shapes.radiusS)
                .height(BarHeight)
        ) {
            // Bottom alignment makes the fill grow upward from the bar's base.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(animatedFillHeight.value)
                    .background(animatedFillColor.value, VelvoNexTheme.shapes.radiusS)
                    .align(Alignment.BottomCenter)
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 8.dp,
                        top = 6.dp,
                        end = 8.dp,
                        bottom = 2.dp
                    )
            ) {
                // The warning text always takes the remaining height through `weight(1f)` and only
                // its alpha changes. This keeps the value row pinned to the bottom either way. The
                // alpha switches instantly, unlike the animated colours.
                Text(
                    text = stringResource(R.string.valtanex_current_limit_exceeded),
                    modifier = Modifier
                        .weight(1f)
                        .alpha(if (isOverLimit) 1f else 0f),
                    color = VelvoNexTheme.colors.textInvert,
                    style = VelvoNexTheme.typography.bodySmall
                )

                Row(verticalAlignment = Alignment.Top) {
                    // A null value shows a plain "0", while real values are rounded to one
                    // decimal.
                    val amp = milliAmp?.roundToString(1) ?: "0"
                    // Both texts align by baseline, so the number and the smaller unit sit on one
                    // line despite their different styles.
                    Text(
                        text = amp,
                        modifier = Modifier.alignByBaseline(),
                        color = animatedValueColor.value,
                        maxLines = 1,
                        style = VelvoNexTheme.typography.subHeadline2
                    )
                    Text(
                        text = stringResource(R.string.global_ampere),
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(start = 2.dp),
                        color = animatedUnitColor.value,
                        style = VelvoNexTheme.typography.body
                    )
                }
            }
        }
    }
}
