/*
 * Shows one utility's consumption as a square amulet, with a date label above it that depends on
 * the chosen granularity. ConsumptionAmulet picks the day, week, month or year label and
 * cross-fades between amulet states whenever the consumption result changes.
 * ConsumptionAmuletContent maps each Result state to a loading spinner, an error tile, a
 * no-utility tile, an empty amulet or the filled gauge. Daily water figures are converted to
 * litres here before they reach the gauge, and the cost result is passed through unchanged.
 */
package com.norriria.watts.velvonex.feature.insight.components.consumptionamulet

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.consumption.domain.model.AggregatedDeviceConsumption
import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.insight.components.ConsumptionDayLabel
import com.norriria.watts.velvonex.feature.insight.components.ConsumptionMonthLabel
import com.norriria.watts.velvonex.feature.insight.components.ConsumptionWeekLabel
import com.norriria.watts.velvonex.feature.insight.components.ConsumptionYearLabel
import java.time.LocalDate
import java.util.Locale

/**
 * The caller's modifier is applied to the amulet inside the animation, not to the outer column, so
 * the sizing it carries reaches the tile of each state; the label and spacer are laid out in the
 * column around it.
 */
@Composable
internal fun ConsumptionAmulet(
    utility: UtilityType,
    granularity: Granularity,
    date: LocalDate?,
    locale: Locale,
    unit: DeviceUnit?,
    consumption: Result<AggregatedDeviceConsumption?>,
    consumptionCost: Result<ConsumptionData?>,
    title: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
) {
    // One medium duration drives both the fade-in and the fade-out of the cross-fade below, so
    // both halves of the transition finish together.
    val duration = VelvoNexTheme.animationDuration.fadeInOutMedium

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label needs a success result with a non-null amount and a known date; while loading,
        // on error or with no data it is left out, and only the spacer stays above the amulet.
        val consumptionValue = (consumption as? Result.Success)?.value
        if (consumptionValue?.consumption != null && date != null) {
            // Every branch centres its label and carries the same test tag, so tests find the date
            // label whatever the granularity; only the week label is also given the locale.
            when (granularity) {
                Granularity.DAY -> ConsumptionDayLabel(
                    date,
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("insights_amulet_date")
                )
                Granularity.WEEK -> ConsumptionWeekLabel(
                    date,
                    locale,
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("insights_amulet_date")
                )
                Granularity.MONTH -> ConsumptionMonthLabel(
                    date,
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("insights_amulet_date")
                )
                Granularity.YEAR -> ConsumptionYearLabel(
                    date,
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("insights_amulet_date")
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // A change of the consumption result starts the cross-fade, and both the outgoing and the
        // incoming state are drawn by ConsumptionAmuletContent with their own result passed as it.
        // Remembering the spec keyed on duration keeps the same transition lambda across
        // recompositions until the theme duration changes.
        AnimatedContent(
            targetState = consumption,
            transitionSpec = remember(duration) {
                {
                    fadeIn(animationSpec = tween(durationMillis = duration)) togetherWith
                        fadeOut(animationSpec = tween(durationMillis = duration))
                }
            },
            label = "Consumption Amulet animation based on ConsumptionUiState"
        ) {
            ConsumptionAmuletContent(
                modifier = modifier,
                iconRes = iconRes,
                title = title,
                consumption = it,
                utility = utility,
                granularity = granularity,
                consumptionCost = consumptionCost,
                unit = unit
            )
        }
    }
}

/**
 * The amulet for one consumption result: a spinner while loading, the error text, the utility's
 * icon and title when the location has no such meter, an empty amulet when the period has no
 * consumption, or the filled gauge.
 */
@Composable
private fun ConsumptionAmuletContent(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    consumption: Result<AggregatedDeviceConsumption?>,
    utility: UtilityType,
    granularity: Granularity,
    consumptionCost: Result<ConsumptionData?>,
    unit: DeviceUnit?,
) {
    when (consumption) {
        Result.Loading -> BoxWithConstraints(modifier = modifier.aspectRatio(1f)) {
            // The spinner's stroke matches the gauge, a fixed part of the amulet's width.
            LoadingAmulet(strokeWidth = constraints.maxWidth * ConsumptionGaugeFillFraction)
        }
        is Result.Error -> ErrorAmulet(consumption.exception, modifier)
        is Result.Success -> {
            // A null data and a null amount mean different cases, so data must be checked first;
            // swapping the checks would show the empty amulet for locations that have no such
            // meter.
            val data = consumption.data
            val amount = data?.consumption
            if (data == null) {
                // The location has no meter of this utility.
                NoUtilityAmulet(iconRes, title, modifier)
            } else if (amount == null) {
                // A device is present, but there is no consumption value yet.
                NoDataAmulet(Modifier.fillMaxSize().aspectRatio(1f, false))
            } else {
                // Daily water is shown in litres, e.g. 0.25 cubic metres become 250; other water
                // periods in cubic metres, whatever unit the device reports.
                val dailyWater = utility == UtilityType.WATER && granularity == Granularity.DAY
                // The forecast is scaled together with the amount so both stay in litres, and a
                // null forecast stays null.
                val shown = if (dailyWater) data.copy(consumption = amount * 1000, forecast = data.forecast?.times(1000)) else data
                // The order of the checks matters: with no device unit, no unit is shown, even for
                // water. Otherwise daily water is always shown in litres, other water periods in
                // cubic metres, and other utilities keep the device unit.
                val shownUnit = when {
                    unit == null -> null
                    dailyWater -> DeviceUnit.LITER
                    utility == UtilityType.WATER -> DeviceUnit.CUBIC_METER
                    else -> unit
                }
                // The amount is the full-period forecast, scaled to litres for daily water, with
                // negatives raised to zero and a missing forecast treated as zero; for example, a
                // forecast of -2.0 or null both give 0.0.
                ReadyConsumptionAmulet(
                    consumption = shown,
                    consumptionCost = consumptionCost,
                    amount = (if (dailyWater) data.fullPeriodForecast?.times(1000) else data.fullPeriodForecast)?.coerceAtLeast(0.0) ?: 0.0,
                    unit = shownUnit,
                    iconRes = iconRes,
                    modifier = modifier,
                )
            }
        }
    }
}
