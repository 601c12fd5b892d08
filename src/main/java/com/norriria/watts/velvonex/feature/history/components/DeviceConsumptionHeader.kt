/*
 * Draws the top of a history consumption card. The left column has a title row with an icon, a
 * large main value with its unit, and one line below it. That line holds a blank spacer, a loading
 * text, or the forecast value with its comparison status. The price column sits at the right.
 * Under both, a horizontally scrolling row of extra info items is stacked in a Box over an
 * invisible sample item. All numbers go through the private toString extension, and the value and
 * price colours animate whenever their target state changes.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norriria.watts.R
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.ui.theming.VelvoNexTheme
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValueToForecastDetails
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval
import com.norriria.watts.velvonex.feature.history.model.MainValueStatus
import com.norriria.watts.velvonex.feature.history.model.PriceStatus

// Units whose values are shown with three decimals
private val supportedUnits = listOf(DeviceUnit.LITER, DeviceUnit.CUBIC_METER, DeviceUnit.GJ, DeviceUnit.MWH)

/**
 * Lays out the header from values the caller has already computed and does not load anything
 * itself. isLoading greys the main value and its unit. Only isLoading together with isPlaceholder
 * swaps the forecast line for the loading text. A null mainValue or forecastValue is shown as the
 * no-main-value label, and a null forecastDetails, priceInterval or averagePrice hides that part.
 */
@Composable
fun <CB : ConsumptionBreakdownType> DeviceConsumptionHeader(
    cardLabel: String,
    @DrawableRes
    cardIcon: Int,
    mainValue: HeaderMainValue<CB>?,
    forecastValue: HeaderMainValue<CB>?,
    mainValueUnit: String,
    forecastDetails: HeaderMainValueToForecastDetails?,
    priceInterval: HeaderPriceInterval?,
    averagePrice: HeaderAveragePrice?,
    averagePriceUnit: String,
    additionalInfo: AdditionalInfo?,
    granularity: Granularity,
    dimension: DataDimension,
    deviceUnit: DeviceUnit?,
    isLoading: Boolean,
    isPlaceholder: Boolean,
    modifier: Modifier = Modifier,
    headerColor: Color = VelvoNexTheme.colors.iconPrimary
) {
    Column(modifier = modifier) {
        // SpaceBetween pushes the price column returned by PriceMinMaxAverage to the right edge,
        // while the value column stays at the start.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Header(cardLabel, cardIcon, headerColor)

                Spacer(modifier = Modifier.height(4.dp))

                MainValue(mainValue, mainValueUnit, granularity, deviceUnit, dimension, isLoading)

                // When the chart shows cubic metres but the device reports another unit, a
                // single-space text takes the place of the forecast line. This keeps the column's
                // line height without showing a forecast. If deviceUnit is null, this branch is
                // also taken.
                if (dimension == DataDimension.Unit(DeviceUnit.CUBIC_METER) && deviceUnit != DeviceUnit.CUBIC_METER) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = " ",
                            modifier = Modifier.alignByBaseline(),
                            color = VelvoNexTheme.colors.textSecondary,
                            style = VelvoNexTheme.typography.bodySmall,
                        )
                    }
                } else {
                    // Loading alone does not hide the forecast line; the loading text appears only
                    // when isPlaceholder is also true.
                    if (isLoading && isPlaceholder) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            Text(
                                text = stringResource(R.string.loading_text),
                                modifier = Modifier.alignByBaseline(),
                                color = VelvoNexTheme.colors.textSecondary,
                                style = VelvoNexTheme.typography.bodySmall,
                            )
                        }
                    } else {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The forecast uses the same rounding rules and unit as the main
                            // value, so the two numbers line up in precision.
                            ForecastValue(forecastValue, mainValueUnit, granularity, dimension, deviceUnit)

                            Spacer(Modifier.width(4.dp))

                            // Shows nothing when forecastDetails is null, so the forecast text can
                            // stand alone.
                            ConsumptionToForecastStatus(forecastDetails)
                        }
                    }
                }

                Spacer(modifier = Modifier.height(4.dp))
            }

            PriceMinMaxAverage(priceInterval, averagePrice, averagePriceUnit)
        }

        // Use Box to stack visible content and hidden placeholder
        Box(contentAlignment = Alignment.TopStart) {
            // 1) Invisible placeholder that measures the tallest item
            val placeholderItem = AdditionalInfo.LabelWithValueItem(
                iconResId = R.drawable.ic_calendar,
                value = "20/30",
                label = stringResource(R.string.history_additional_info_label_month)
            )
            // The Box takes the size of its largest child. This sample label-with-value item,
            // drawn at alpha 0, keeps the info area at least one item tall even when
            // additionalInfo is null or empty. Its semantics block merges its texts into a single
            // node.
            AdditionalInfoItem(
                item = placeholderItem,
                modifier = Modifier
                    .alpha(0f)
                    .semantics(mergeDescendants = true) {}
            )

            // 2) Visible row content
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null additionalInfo or a null item list draws no visible items, but the hidden
                // sample item still reserves the height.
                additionalInfo?.items?.forEach { item ->
                    AdditionalInfoItem(item)
                }
            }
        }
    }

}

/**
 * Dispatches on the item's subtype. Inside each when branch the item is smart-cast, so the call
 * resolves to the more specific private overload and not back to this function. A new InfoItem
 * subtype needs both a branch and an overload here.
 */
@Composable
fun AdditionalInfoItem(item: AdditionalInfo.InfoItem, modifier: Modifier = Modifier) {
    when (item) {
        is AdditionalInfo.TextualItem -> {
            AdditionalInfoItem(item, modifier)
        }

        is AdditionalInfo.LabelWithValueItem -> {
            AdditionalInfoItem(item, modifier)
        }
    }
}

/**
 * Draws a 24 dp icon, then the value stacked above its label. The value uses the primary text
 * colour and the label the secondary one.
 */
@Composable
private fun AdditionalInfoItem(item: AdditionalInfo.LabelWithValueItem, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(item.iconResId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = VelvoNexTheme.colors.iconPrimary
        )

        Spacer(Modifier.width(2.dp))

        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(item.value, color = VelvoNexTheme.colors.textPrimary, style = VelvoNexTheme.typography.bodySmall)
            Text(item.label, color = VelvoNexTheme.colors.textSecondary, style = VelvoNexTheme.typography.bodySmall)
        }
    }
}

/**
 * A textual item is a single line of primary text, with no icon or label.
 */
@Composable
private fun AdditionalInfoItem(item: AdditionalInfo.TextualItem, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Text(item.value, color = VelvoNexTheme.colors.textPrimary, style = VelvoNexTheme.typography.bodySmall)
    }
}

/**
 * Draws the difference from the forecast as a percentage followed by a status phrase.
 * percentDifference is read as the main value relative to the forecast, with 100 meaning equal.
 * For example, 85 gives abs(85 - 100) = 15, shown with a percent sign before the
 * lower-than-forecast text. ABOVE and CRITICALLY_ABOVE share one phrase and differ only in colour.
 */
@Composable
private fun ConsumptionToForecastStatus(forecastDetails: HeaderMainValueToForecastDetails?) {
    forecastDetails?.let {
        val (color, text) = when (it.status) {
            MainValueStatus.BELOW_FORECAST -> VelvoNexTheme.colors.rank02 to stringResource(R.string.history_consumption_lower_than_forecast)
            MainValueStatus.WITHIN_FORECAST -> VelvoNexTheme.colors.textPrimary to stringResource(R.string.history_consumption_within_forecast)
            MainValueStatus.ABOVE_FORECAST -> VelvoNexTheme.colors.rank05 to stringResource(R.string.history_consumption_higher_than_forecast)
            MainValueStatus.CRITICALLY_ABOVE_FORECAST -> VelvoNexTheme.colors.rank06 to stringResource(R.string.history_consumption_higher_than_forecast)
        }

        Text(
            text = "%s%%".format(kotlin.math.abs(it.percentDifference - 100).toString()) + " $text",
            color = color,
            style = VelvoNexTheme.typography.bodySmall,
        )
    }
}

/**
 * Puts the formatted forecast number and the unit into the device_forecast_title string as its two
 * arguments. A null forecast therefore still produces a line, carrying the no-main-value label.
 */
@Composable
private fun <CB : ConsumptionBreakdownType> ForecastValue(
    forecastValue: HeaderMainValue<CB>?,
    mainValueUnit: String,
    granularity: Granularity,
    dimension: DataDimension,
    unit: DeviceUnit?
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(
                R.string.device_forecast_title,
                forecastValue.toString(granularity, dimension, unit),
                mainValueUnit
            ),
            modifier = Modifier
                .alignByBaseline()
                .testTag("history_consumptionForecast"),
            color = VelvoNexTheme.colors.textSecondary,
            style = VelvoNexTheme.typography.bodySmall,
        )
    }
}

/**
 * The title row: the icon is tinted with the caller's header colour, and the title text always
 * uses the primary text colour.
 */
@Composable
private fun Header(title: String, @DrawableRes icon: Int, color: Color) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = color
        )

        Spacer(Modifier.width(4.dp))

        Text(title, color = VelvoNexTheme.colors.textPrimary, style = VelvoNexTheme.typography.body)
    }
}

/**
 * Picks the number colour in priority order. Loading gives secondary text. Otherwise a null
 * breakdownType, which includes a null mainValue, gives primary text, and any breakdown type gives
 * the focus colour. The unit text depends only on the loading flag.
 */
@Composable
private fun <CB : ConsumptionBreakdownType> MainValue(
    mainValue: HeaderMainValue<CB>?,
    mainValueUnit: String,
    granularity: Granularity,
    deviceUnit: DeviceUnit?,
    dataDimension: DataDimension,
    isLoading: Boolean
) {
    val mainValueTextColor = animateColorAsState(
        targetValue = when {
            isLoading -> VelvoNexTheme.colors.textSecondary
            mainValue?.breakdownType == null -> VelvoNexTheme.colors.textPrimary
            else -> VelvoNexTheme.colors.focus
        },
        label = "device consumption header main value color"
    )
    val unitTextColor = animateColorAsState(
        targetValue = if (isLoading) {
            VelvoNexTheme.colors.textSecondary
        } else {
            VelvoNexTheme.colors.textPrimary
        },
        label = "device consumption header main value color"
    )

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // alignByBaseline on both texts lines the small unit up with the large headline number,
        // despite their different font sizes.
        Text(
            text = mainValue.toString(granularity, dataDimension, deviceUnit),
            modifier = Modifier
                .alignByBaseline()
                .testTag("history_consumption_received_total_value"),
            color = mainValueTextColor.value,
            style = VelvoNexTheme.typography.headline2
        )

        Spacer(Modifier.width(6.dp))

        Text(
            text = mainValueUnit,
            modifier = Modifier.alignByBaseline(),
            color = unitTextColor.value,
            style = VelvoNexTheme.typography.body
        )
    }
}

/**
 * Shows the average price as a coloured pill and, when an interval exists, a min/max bar below it.
 * Any non-null status switches the text to the inverted colour on a ranked background. A null
 * status keeps primary text on the tertiary surface.
 */
@Composable
fun PriceMinMaxAverage(
    priceInterval: HeaderPriceInterval?,
    averagePrice: HeaderAveragePrice?,
    averagePriceUnit: String
) {
    val averagePriceStatus = averagePrice?.status
    val averagePriceTextColor = animateColorAsState(
        targetValue = when (averagePriceStatus) {
            null -> {
                VelvoNexTheme.colors.textPrimary
            }

            else -> {
                VelvoNexTheme.colors.textInvert
            }
        },
        label = "device consumption header average price text color"
    )
    // Good, Average and Bad map to rank02, rank05 and rank06. rank02 and rank06 are the same
    // colours used for below-forecast and critically-above-forecast consumption.
    val averagePriceBgColor = animateColorAsState(
        targetValue = when (averagePriceStatus) {
            null -> {
                VelvoNexTheme.colors.surfaceTertiary
            }
            PriceStatus.Good -> {
                VelvoNexTheme.colors.rank02
            }
            PriceStatus.Bad -> {
                VelvoNexTheme.colors.rank06
            }
            PriceStatus.Average -> {
                VelvoNexTheme.colors.rank05
            }
        },
        label = "device consumption header average price bg color"
    )

    Column(
        modifier = Modifier.padding(start = 2.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no average price the row stays empty, and only the interval bar can appear.
            averagePrice?.let {
                // With an interval the label reads "<avg> <unit>:"; without one it is just
                // "<unit>:".
                Text(
                    text = if (priceInterval != null) {
                        "%s %s:".format(stringResource(R.string.history_average_price_avg), averagePriceUnit)
                    } else {
                        "%s:".format(averagePriceUnit)
                    },
                    color = VelvoNexTheme.colors.textSecondary,
                    style = VelvoNexTheme.typography.bodySmall
                )

                Spacer(Modifier.width(2.dp))

                // The price is always rounded to 2 decimals, regardless of unit or granularity.
                Text(
                    text = averagePrice.value.roundToString(2),
                    modifier = Modifier
                        .background(color = averagePriceBgColor.value, shape = VelvoNexTheme.shapes.radiusRound)
                        .padding(horizontal = 6.dp, vertical = 3.dp)
                        .testTag("history_avg_perKwh_total_value"),
                    color = averagePriceTextColor.value,
                    style = VelvoNexTheme.typography.bodySmall
                )
            }
        }

        if (priceInterval != null) {
            Spacer(Modifier.height(6.dp))

            // The bar gets the average value, which may be null, and the pill's current animated
            // colour, so the bar's marker can match the pill while it animates.
            PriceIntervalBar(averagePrice?.value, priceInterval, averagePriceBgColor.value)
        }
    }
}

@Composable
private fun <CB : ConsumptionBreakdownType> HeaderMainValue<CB>?.toString(
    granularity: Granularity,
    dataDimension: DataDimension,
    deviceUnit: DeviceUnit?
): String = when {
    this == null -> stringResource(R.string.load_device_no_main_value_label)
    // Only for a Unit dimension whose device unit is in supportedUnits. For example, a LITER
    // device gives 3 decimals even for yearly data. A null or unlisted device unit falls through
    // to the granularity rules.
    dataDimension is DataDimension.Unit && deviceUnit in supportedUnits -> value.roundToString(3)
    // Yearly totals are shown with no decimals; every other granularity gets 1 decimal.
    granularity == Granularity.YEAR -> value.roundToString(0)
    else -> value.roundToString(1)
}
