/*
 * Renders a card tile with a consumption figure and a full-period forecast for a chosen
 * granularity, driven by a Result. ExpectedTile maps the Result onto ExpectedTileContainer:
 * Loading turns on a shimmer placeholder, and only Success passes a click handler. Inside the
 * card, AnimatedContent slides in ExpectedTileContent for Success and draws nothing for any other
 * state. The content stacks a header (icon plus a granularity-specific title), the forecast line,
 * and the consumption line. The consumption line appears only when a unit is known.
 */
package com.norriria.watts.velvonex.feature.insight.components.expected

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.BuildConfig
import com.norriria.watts.R
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import java.time.Instant

val ExpectedTileWidth = 154.dp

/**
 * Card shell shared by the tile states. Both colors and elevations are the same whether the card
 * is enabled or disabled, so a non-clickable tile looks identical and has no shadow in any state.
 */
@Composable
fun ExpectedTileContainer(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // Card needs a non-null onClick, so a no-op stands in when none is given; enabled is false in
    // that case anyway.
    Card(
        onClick = onClick ?: {},
        modifier = modifier.placeholder(
            visible = isLoading,
            shape = VelvoNexTheme.shapes.radiusM,
            highlight = PlaceholderHighlight.shimmer(),
            contentFadeTransitionSpec = { snap() }
        ),
        // The tile is only clickable in test environments
        enabled = onClick != null && BuildConfig.IS_TEST_ENV,
        shape = VelvoNexTheme.shapes.radiusM,
        colors = CardDefaults.cardColors(
            containerColor = VelvoNexTheme.colors.surfaceCard,
            contentColor = VelvoNexTheme.colors.textPrimary,
            disabledContainerColor = VelvoNexTheme.colors.surfaceCard,
            disabledContentColor = VelvoNexTheme.colors.textPrimary,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            focusedElevation = 0.dp,
            hoveredElevation = 0.dp,
            draggedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        content = content
    )
}

/**
 * Null consumption or forecast values are shown as 0.0 rather than hidden.
 */
@Composable
fun ExpectedTileContent(
    expected: ConsumptionData,
    granularity: Granularity,
    unit: DeviceUnit?
) {
    // SpaceBetween keeps the header group at the top and the consumption line at the bottom when
    // the column is given more height than its children need.
    Column(
        modifier = Modifier
            .padding(
                horizontal = 0.dp,
                vertical = 8.dp
            ),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            ExpectedTileHeader(
                granularity
            )
            Spacer(modifier = Modifier.height(4.dp))
            FullPeriodForecast(expected.forecast ?: 0.0, unit)
        }
        // Without a unit the consumption line is dropped entirely, but the forecast still renders,
        // with an empty unit label.
        if (unit != null) {
            Expected(
                value = expected.consumption ?: 0.0,
                unit = unit
            )
        }
    }
}

/**
 * Only Success is clickable, and only through the container's environment check; any other state
 * leaves onClick null.
 */
@Composable
fun ExpectedTile(
    unit: DeviceUnit?,
    expected: Result<ConsumptionData>,
    granularity: Granularity,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val fadeInOutMedium = VelvoNexTheme.animationDuration.fadeInOutMedium
    ExpectedTileContainer(
        modifier = modifier,
        isLoading = expected is Result.Loading,
        onClick = if (expected is Result.Success) onClick else null,
        content = {
            AnimatedContent(
                targetState = expected,
                transitionSpec = {
                    val animationSpec: FiniteAnimationSpec<IntOffset> =
                        tween(fadeInOutMedium)
                    slideIntoContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Left,
                        animationSpec = animationSpec
                    ) togetherWith slideOutOfContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Left,
                        animationSpec = animationSpec
                    ) using SizeTransform(clip = false)
                },
                label = "granularityUsageTile",
            ) { receivedResult ->
                when (receivedResult) {
                    is Result.Success -> {
                        ExpectedTileContent(
                            receivedResult.data,
                            granularity,
                            unit
                        )
                    }
                    else -> {}
                }
            }
        }
    )
}

/**
 * Formats with the default locale, so the decimal separator follows the device, e.g. 20.0 becomes
 * "20.0" or "20,0", followed by a space and the unit label.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun Expected(
    value: Double,
    unit: DeviceUnit
) {
    FlowRow(
        modifier = Modifier.padding(horizontal = 10.dp)
    ) {
        Text(
            text = "%.1f %s".format(value, unit.label()),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.bodySmall
        )
    }
}

@Composable
private fun ExpectedTileHeader(
    granularity: Granularity
) {
    Row(
        modifier = Modifier.padding(horizontal = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative icon: a null contentDescription keeps it out of accessibility, and
        // aspectRatio(1f) with height 20dp makes it 20 by 20.
        Icon(
            painter = painterResource(id = R.drawable.flash),
            contentDescription = null,
            modifier = Modifier
                .height(20.dp)
                .aspectRatio(1f),
            tint = VelvoNexTheme.colors.iconPrimary
        )

        // The when is an expression with no else, so a new Granularity value will not compile
        // until it gets a title here.
        val textId = when (granularity) {
            Granularity.DAY -> R.string.insight_expected_title_day
            Granularity.WEEK -> R.string.insight_expected_title_week
            Granularity.MONTH -> R.string.insight_expected_title_month
            Granularity.YEAR -> R.string.insight_expected_title_year
        }

        Text(
            text = stringResource(textId),
            color = VelvoNexTheme.colors.textPrimary,
            style = VelvoNexTheme.typography.bodySmall
        )
    }
}

@Composable
internal fun FullPeriodForecast(
    forecast: Double,
    unit: DeviceUnit?
) {
    // Liters drop decimals, so 12.6 shows as "13" plus the label, while other units keep one, so
    // 100.0 shows as "100.0". With a null unit the result is "100.0 " with a trailing space.
    val forecastDisplay = if (unit == DeviceUnit.LITER) {
        "%.0f %s".format(forecast, unit.label())
    } else {
        "%.1f %s".format(forecast, unit?.label() ?: "")
    }

    // The formatted figure fills the placeholder argument of the localized forecast title string.
    Text(
        text = stringResource(R.string.insight_full_period_forecast_title, forecastDisplay),
        modifier = Modifier.padding(horizontal = 10.dp),
        color = VelvoNexTheme.colors.textSecondary,
        style = VelvoNexTheme.typography.bodySmall,
    )
}

@Composable
@Preview(backgroundColor = 0xFFFAFAFA, showBackground = true)
fun ExpectedTilePreview() {
    // The theme wrapper is required because the tile reads its colors, shapes, typography and
    // animation durations from VelvoNexTheme.
    VelvoNexTheme {
        // Only consumption and forecast are read by the tile; the period does not affect what
        // this preview shows.
        ExpectedTile(
            unit = DeviceUnit.KWH,
            expected = Result.Success(
                ConsumptionData(
                    period = Instant.EPOCH..<Instant.EPOCH,
                    consumption = 20.0,
                    forecast = 100.0
                )
            ),
            granularity = Granularity.WEEK,
            onClick = {  }
        )
    }
}
