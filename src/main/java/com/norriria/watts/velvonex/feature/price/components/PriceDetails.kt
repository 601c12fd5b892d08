/*
 * Builds the details header of the price and CO2 screen: a large current or selected value with
 * its unit, a difference-versus-now line, and lowest, average and highest figures for a day.
 * PriceDetails turns a PriceScreenUiState (a Ready variant PriceDay, Co2Day, PriceMonth or
 * Co2Month, or Error or Loading) into display strings, a decimal count and a text colour. It
 * passes these to PriceDetailsContent, which places MainValue and DetailsStatsRow in one row under
 * a shimmer placeholder while loading. The fixtures at the end build sample day, hour and month
 * values around the current hour.
 */
package com.norriria.watts.velvonex.feature.price.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import com.norriria.watts.R
import com.norriria.watts.core.ui.components.VelvoNexInformationDialog
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.velvonex.feature.price.DataDimension
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.Co2Day
import com.norriria.watts.velvonex.feature.price.model.Co2Month
import com.norriria.watts.velvonex.feature.price.model.Co2ValueStatus
import com.norriria.watts.velvonex.feature.price.model.MonthPrices
import com.norriria.watts.velvonex.feature.price.model.PriceDay
import com.norriria.watts.velvonex.feature.price.model.PriceHourValueStatus
import com.norriria.watts.velvonex.feature.price.model.PriceMonth
import com.norriria.watts.velvonex.feature.price.model.PriceScreenUiState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Hour without a leading zero, so times read like 9:00 and 14:00; it formats the time half of the
 * lowest and highest pairs.
 */
private val timeFormatter = DateTimeFormatter.ofPattern("H:mm")

/**
 * Each value is derived from screenState separately and only strings, nullable pairs and flags
 * reach PriceDetailsContent. Non-Ready states fall back to empty text, no stats and two decimals.
 */
@Composable
fun PriceDetails(
    screenState: PriceScreenUiState,
    isLoading: Boolean,
    dataDimension: DataDimension,
    modifier: Modifier = Modifier
) {
    var showInfo by remember { mutableStateOf(false) }

    if (showInfo) {
        VelvoNexInformationDialog(
            title = stringResource(id = R.string.dialog_title_data_info),
            onDismiss = { showInfo = false }
        )
    }

    // A chart selection wins; without one each Ready variant supplies its own current item
    // (current hour for days, current day for months). The when is an expression with no else, so
    // a new Ready variant needs a branch here to compile. The result is null for Error and
    // Loading.
    val value = (screenState as? PriceScreenUiState.Ready)?.let { ready ->
        ready.selectedValue?.value
            ?: when (ready) {
                is Co2Day -> ready.currentHourCo2
                is PriceDay -> ready.currentPrice
                is PriceMonth -> ready.currentDayPrices
                is Co2Month -> ready.currentDayCo2
            }
    }

    // Day whose lowest, highest and average values are shown
    val focusedDay = remember(screenState) {
        (screenState as? PriceScreenUiState.Ready)?.let { ready ->
            when (ready) {
                is Co2Day -> ready.focusedDay
                is PriceDay -> ready.focusedDay
                is PriceMonth -> if (ready.selectedValue == null) {
                    // A month with no selection shows the stats of the current day.
                    ready.currentDayPrices
                } else {
                    // The selection is safe-cast, so a selected item that is not a Day yields null
                    // and the stats disappear instead of throwing.
                    ready.selectedValue?.value as? ChartDataItem.Day
                }
                is Co2Month -> if (ready.selectedValue == null) {
                    ready.currentDayCo2
                } else {
                    ready.selectedValue?.value as? ChartDataItem.Day
                }
            }
        }
    }

    // Month views always show the stats; day views show them only while nothing is selected, so
    // picking an hour hides them. Loading is matched by value rather than with is.
    val isKwhView = (screenState as? PriceScreenUiState.Ready)?.let { ready ->
        when (screenState) {
            is PriceMonth -> true
            is PriceDay -> ready.selectedValue == null
            is Co2Month -> true
            is Co2Day -> ready.selectedValue == null
            is PriceScreenUiState.Error, PriceScreenUiState.Loading -> false
        }
    } ?: false

    // CO2 is shown in whole grams, prices with two decimals; two is also used when the state is
    // not Ready.
    val decimals = (screenState as? PriceScreenUiState.Ready)?.let { ready ->
        when (ready) {
            is Co2Day -> 0
            is PriceDay, is PriceMonth -> 2
            is Co2Month -> 0
        }
    } ?: 2

    // Shown in place of a lowest or highest value whose number is null; the time half is still
    // formatted.
    val fallback = stringResource(R.string.not_available)

    // Keyed on the value and its time, so it is recomputed only when either changes. The result
    // pairs the formatted number with an H:mm time, e.g. a low at 13:00 gives the second element
    // "13:00".
    val lowestValue = remember(focusedDay?.lowestValue?.first, focusedDay?.lowestValue?.second) {
        focusedDay?.lowestValue?.let {
            (it.first?.roundToString(decimals) ?: fallback) to
                    it.second.format(timeFormatter)
        }
    }

    val highestValue = remember(focusedDay?.highestValue?.first, focusedDay?.highestValue?.second) {
        focusedDay?.highestValue?.let {
            (it.first?.roundToString(decimals) ?: fallback) to
                    it.second.format(timeFormatter)
        }
    }

    // Month views never show an average, even when a day is selected, while the lowest and highest
    // pair are still shown.
    val averageValue = remember(screenState) {
        if (screenState !is PriceMonth && screenState !is Co2Month) {
            focusedDay?.averageValue?.roundToString(decimals)
        } else null
    }

    // Error shows a dash placeholder; Loading, or a missing value, gives an empty string, which
    // the shimmer covers while loading.
    val mainValue = if (screenState is PriceScreenUiState.Error) {
        "- -"
    } else if (value != null) {
        value.value.roundToString(decimals) ?: ""
    } else {
        ""
    }

    // The unit text under the value follows the chosen dimension, not the state variant.
    val subMainValue = when (dataDimension) {
        DataDimension.PRICE -> stringResource(R.string.inc_vat)
        DataDimension.CO2 -> stringResource(id = R.string.gram_per_kwh)
    }

    // Only a selected item carries a difference versus now; null later hides the difference row in
    // MainValue.
    val percentValue = if (screenState is PriceScreenUiState.Ready) {
        screenState.selectedValue?.differenceVsNow
    } else {
        null
    }

    // The label names the selection unit: hour on day screens, day on month screens.
    val primaryInfoText = if (screenState is PriceScreenUiState.Ready) {
        when (screenState) {
            is PriceDay -> stringResource(R.string.selected_hour)
            is Co2Day -> stringResource(R.string.selected_hour)
            is PriceMonth -> stringResource(R.string.selected_day)
            is Co2Month -> stringResource(R.string.selected_day)
        }
    } else ""

    // Error dims the main value to the secondary text colour so the dashes read as absent data.
    PriceDetailsContent(
        isLoading = isLoading,
        value = mainValue,
        subValue = subMainValue,
        showStats = isKwhView,
        lowestValue = lowestValue,
        highestValue = highestValue,
        averageValue = averageValue,
        percentValue = percentValue,
        decimals = decimals,
        infoText = primaryInfoText,
        dimension = dataDimension,
        modifier = modifier,
        textColor = if (screenState is PriceScreenUiState.Error)
            VelvoNexTheme.colors.textSecondary
        else
            VelvoNexTheme.colors.textPrimary
    )
}

/**
 * Lays out the computed strings; it does no state mapping of its own.
 */
@Composable
private fun PriceDetailsContent(
    isLoading: Boolean,
    value: String,
    subValue: String,
    showStats: Boolean,
    lowestValue: Pair<String, String>?,
    highestValue: Pair<String, String>?,
    averageValue: String?,
    percentValue: Double?,
    decimals: Int?,
    infoText: String,
    dimension: DataDimension,
    modifier: Modifier,
    textColor: Color
) {
    var showInfo by remember { mutableStateOf(false) }

    if (showInfo) {
        VelvoNexInformationDialog(
            title = stringResource(id = R.string.dialog_title_data_info),
            onDismiss = { showInfo = false }
        )
    }


    // The placeholder hides the whole row while loading, and the minimum height keeps space even
    // when every text is empty. animateContentSize smooths size changes such as the stats row
    // appearing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp)
            .placeholder(
                visible = isLoading,
                highlight = PlaceholderHighlight.shimmer(),
                placeholderFadeTransitionSpec = { tween() },
            )
            .animateContentSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        MainValue(
            value = value,
            textColor = textColor,
            subMainValue = subValue,
            percentValue = percentValue,
            decimals = decimals,
            infoText = infoText,
            modifier = Modifier
        )

        // Stats fade in and out rather than popping when a selection toggles showStats.
        AnimatedVisibility(
            visible = showStats,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            DetailsStatsRow(
                lowestValue = lowestValue,
                highestValue = highestValue,
                averageValue = averageValue,
                dimension = dimension
            )
        }
    }

}

/**
 * FlowRow lets the stat groups wrap onto further lines when the width is too small for all of
 * them. Each group is emitted only when its value is non-null, always in the order lowest,
 * average, highest.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DetailsStatsRow(
    lowestValue: Pair<String, String>?,
    highestValue: Pair<String, String>?,
    averageValue: String?,
    dimension: DataDimension,
    modifier: Modifier = Modifier
) {
    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        if (lowestValue != null) {
            // Prices colour the lowest arrow with rank02, the same colour MainValue uses for a
            // negative difference; CO2 keeps the neutral icon colour.
            PriceLevelIcon(
                icon = R.drawable.ic_arrow_down_32,
                modifier = Modifier.size(14.dp),
                tint = when (dimension) {
                    DataDimension.PRICE -> VelvoNexTheme.colors.rank02
                    DataDimension.CO2 -> VelvoNexTheme.colors.iconPrimary
                }
            )
            PriceLevel(
                value = lowestValue.first,
                modifier = Modifier.testTag("price_priceLevelLow_label")
            )
            // The time at which the lowest value occurs.
            PriceLevelInfo(text = lowestValue.second)
        }
        if (averageValue != null) {
            // The average has no time and always uses the default icon tint.
            PriceLevelIcon(
                icon = R.drawable.ic_arrow_right_32,
                modifier = Modifier.size(14.dp)
            )
            PriceLevel(
                value = averageValue,
                modifier = Modifier.testTag("price_priceLevelAverage_label")
            )
        }
        if (highestValue != null) {
            // Prices colour the highest arrow with rank06, matching a positive difference; CO2
            // stays neutral.
            PriceLevelIcon(
                icon = R.drawable.ic_arrow_up_32,
                modifier = Modifier.size(14.dp),
                tint = when (dimension) {
                    DataDimension.PRICE -> VelvoNexTheme.colors.rank06
                    DataDimension.CO2 -> VelvoNexTheme.colors.iconPrimary
                }
            )
            PriceLevel(
                value = highestValue.first,
                modifier = Modifier.testTag("price_priceLevelHigh_label")
            )
            PriceLevelInfo(text = highestValue.second)
        }
    }
}

/**
 * A top row puts the value and its unit on a shared baseline; a bottom row shows the info label,
 * the signed difference and a direction arrow.
 */
@Composable
private fun MainValue(
    value: String,
    textColor: Color,
    subMainValue: String,
    percentValue: Double?,
    decimals: Int?,
    infoText: String,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.End,
        modifier = modifier
    ) {

        Row(
            modifier = Modifier
        ) {

            Text(
                modifier = Modifier
                    .alignByBaseline()
                    .testTag("price_priceDetails_title_price_now"),
                text = value,
                color = textColor,
                style = VelvoNexTheme.typography.headline2
            )

            Spacer(modifier = Modifier.size(6.dp))

            Text(
                text = subMainValue,
                modifier = Modifier.alignByBaseline(),
                color = textColor,
                style = VelvoNexTheme.typography.body
            )
        }

        // Alpha 0 keeps the row's space reserved when there is no difference, so selecting and
        // clearing a value does not shift the layout.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .alpha(if (percentValue == null) 0f else 1f)
        ) {

            Text(
                text = infoText,
                style = VelvoNexTheme.typography.bodySmall,
                color = VelvoNexTheme.colors.textSecondary
            )

            Spacer(modifier = Modifier.size(6.dp))

            // decimals must be non-null when percentValue is present; PriceDetails always passes
            // an Int. coerceAtLeast keeps the count from going negative. The "_" only holds space,
            // since its colour is transparent when null.
            Text(
                text = percentValue?.roundToString(decimals!!.coerceAtLeast(0)) ?: "_",
                style = VelvoNexTheme.typography.bodySmall,
                color = when {
                    // Negative differences use rank02, zero uses valueConsumption05 and positive
                    // uses rank06.
                    percentValue == null -> Color.Transparent
                    percentValue < 0.0 -> VelvoNexTheme.colors.rank02
                    percentValue == 0.0 -> VelvoNexTheme.colors.valueConsumption05
                    else -> VelvoNexTheme.colors.rank06
                }
            )

            Spacer(modifier = Modifier.size(2.dp))

            // One up-arrow drawable serves every direction through the rotation below, and its
            // tint follows the same rule as the difference text.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_up_32),
                contentDescription = null,
                tint = when {
                    percentValue == null -> Color.Transparent
                    percentValue < 0.0 -> VelvoNexTheme.colors.rank02
                    percentValue == 0.0 -> VelvoNexTheme.colors.valueConsumption05
                    else -> VelvoNexTheme.colors.rank06
                },
                modifier = Modifier
                    .size(14.dp)
                    .rotate(when {
                        // Negative differences rotate the icon 180°, zero rotates it 90°. Positive
                        // and null leave it unrotated.
                        percentValue == null -> 0f
                        percentValue < 0.0 -> 180f
                        percentValue != 0.0 -> 0f
                        else -> 90f
                    })
            )
        }
    }
}

/**
 * Primary-coloured body text for a stat figure; callers supply the modifier carrying the test tag.
 */
@Composable
private fun PriceLevel(
    value: String,
    modifier: Modifier
) {
    Text(
        text = value,
        modifier = modifier,
        color = VelvoNexTheme.colors.textPrimary,
        style = VelvoNexTheme.typography.body
    )
}

/**
 * Smaller secondary text used for the time beside the lowest and highest figures.
 */
@Composable
private fun PriceLevelInfo(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        style = VelvoNexTheme.typography.bodySmall,
        color = VelvoNexTheme.colors.textSecondary
    )
}

/**
 * Decorative icon with no content description; the tint defaults to the neutral icon colour unless
 * a caller overrides it.
 */
@Composable
private fun PriceLevelIcon(
    @DrawableRes icon: Int,
    modifier: Modifier,
    tint: Color = VelvoNexTheme.colors.iconPrimary
) {
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = modifier,
        tint = tint
    )
}

/**
 * A top-level value, computed once when first read and truncated to the hour, e.g. 14:37 becomes
 * 14:00, so the fixtures below keep that time afterwards.
 */
private val currentHour = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS)

/**
 * A sample price day with a value of 1.56, a low of 1.11 two hours before the current hour and a
 * high of 2.24 two hours after it.
 */
private val previewDayPrice = ChartDataItem.Day.Price(
    LocalDate.now(),
    1.56,
    PriceHourValueStatus.Average,
    1.11 to currentHour.minusHours(2),
    2.24 to currentHour.plusHours(2),
    false,
    false
)

/**
 * A single hour at the current hour priced 1.45 with an empty breakdown.
 */
private val previewHourPrice = ChartDataItem.Hour.Price(
    1.45,
    currentHour,
    PriceHourValueStatus.Average,
    PriceBreakdownData(emptyList())
)

/**
 * A price day built from the day and hour fixtures above, with that one hour as its only entry.
 */
private val previewPriceDay = PriceDay(
    listOf(previewDayPrice to listOf(previewHourPrice)),
    previewDayPrice,
    0,
    0,
    previewHourPrice,
    null,
    PriceBreakdownData(emptyList())
)

/**
 * The current month holding only the sample price day.
 */
private val previewMonthPrices = MonthPrices(
    YearMonth.now(),
    listOf(previewDayPrice)
)

/**
 * A price month built from the single month fixture and the sample price day.
 */
private val previewPriceMonth = PriceMonth(
    listOf(previewMonthPrices),
    previewMonthPrices,
    0,
    previewDayPrice,
    null
)

/**
 * A sample CO2 day with a value of 189, a low of 150 two hours before the current hour and a high
 * of 300 two hours after it.
 */
private val previewDayCo2 = ChartDataItem.Day.Co2(
    LocalDate.now(),
    189.0,
    150.0 to currentHour.minusHours(2),
    300.0 to currentHour.plusHours(2),
    Co2ValueStatus.Good
)

/**
 * A CO2 hour of 166 at the current hour with an empty breakdown.
 */
private val previewHourCo2 = ChartDataItem.Hour.Co2(
    166.0,
    currentHour,
    Co2ValueStatus.AverageBetter,
    Co2BreakdownData(emptyList())
)

/**
 * A CO2 day built from the CO2 day and hour fixtures, with one hour as its only entry.
 */
private val previewCo2Day = Co2Day(
    listOf(previewDayCo2 to listOf(previewHourCo2)),
    previewDayCo2,
    0,
    previewHourCo2,
    null,
    Co2BreakdownData(emptyList())
)
