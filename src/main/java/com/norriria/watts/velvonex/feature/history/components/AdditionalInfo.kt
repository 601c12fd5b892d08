/*
 * Turns a history header's weather data or electricity price breakdown into a short list of
 * ready-to-display entries. Each entry is either an icon with a value and a label, or plain text.
 * Both factories read string resources, so they must run during composition. Each returns null
 * when its input is null or when no entry results, so callers can leave the section out.
 */
package com.norriria.watts.velvonex.feature.history.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.res.stringResource
import com.norriria.watts.R
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.core.ui.utils.ext.roundToString
import com.norriria.watts.velvonex.feature.history.electricity.model.ElectricityHeaderData
import com.norriria.watts.velvonex.feature.history.model.HeaderWeatherData

@Immutable
data class AdditionalInfo(
    val items: List<InfoItem>
) {

    /**
     * Sealed, so a `when` over entry kinds must cover both the labelled and the textual form.
     */
    sealed interface InfoItem

    /**
     * The value and label are final display strings, already formatted and localized, and
     * iconResId must name a drawable.
     */
    data class LabelWithValueItem(
        @DrawableRes val iconResId: Int,
        val value: String,
        val label: String
    ) : InfoItem

    /**
     * Text with no icon or label, used only for the ambiguous multiple-price-plans case.
     */
    data class TextualItem(
        val value: String
    ) : InfoItem

    companion object {
        /**
         * Marked read-only because it only reads resources and emits no UI.
         */
        @Composable
        @ReadOnlyComposable
        fun fromWeatherData(weatherData: HeaderWeatherData?): AdditionalInfo? {
            if (weatherData == null) return null
            val items = buildList {
                // Temperatures use no decimals and are joined as "min/max", so a minimum of 3 and
                // a maximum of 12 give "3/12".
                val minTemp = weatherData.minTemp.roundToString(decimals = 0)
                val maxTemp = weatherData.maxTemp.roundToString(decimals = 0)
                add(
                    LabelWithValueItem(
                        value = "$minTemp/$maxTemp",
                        label = stringResource(R.string.common_temperature_abbreviated),
                        iconResId = R.drawable.ic_temperature
                    )
                )
                // Sunshine hours keep one decimal, while wind speed uses none.
                add(
                    LabelWithValueItem(
                        value = weatherData.sunshineHours.roundToString(decimals = 1),
                        label = stringResource(R.string.graph_sunshine_average),
                        iconResId = R.drawable.ic_sunhours
                    )
                )
                add(
                    LabelWithValueItem(
                        value = weatherData.windSpeed.roundToString(decimals = 0),
                        label = stringResource(R.string.graph_wind_average),
                        iconResId = R.drawable.ic_wind
                    )
                )
            }
            return AdditionalInfo(items = items).takeIf { it.items.isNotEmpty() }
        }

        @Composable
        @ReadOnlyComposable
        fun fromPricePercentageBreakdown(breakdown: ElectricityHeaderData.PriceBreakDown?): AdditionalInfo? {
            if (breakdown == null) return null
            val items = buildList {
                // A percentage breakdown yields up to three entries, in the order electricity,
                // transport, taxes.
                when (breakdown) {
                    is ElectricityHeaderData.PricePercentageBreakDown -> {
                        // Each share is added only when it is non-null. toInt truncates it, so
                        // 45.9 shows as "45 %".
                        breakdown.electricity?.let { electricityPercent ->
                            add(
                                LabelWithValueItem(
                                    value = "${electricityPercent.toInt()} %",
                                    iconResId = R.drawable.ic_lightning,
                                    label = when (breakdown.pricePlanType) {
                                        DevicePricePlanType.VARIABLE -> stringResource(R.string.graph_electricity_variable)
                                        DevicePricePlanType.FIXED -> stringResource(R.string.graph_electricity_fixed)
                                        DevicePricePlanType.FLAT_RATE -> stringResource(R.string.graph_electricity_flat_rate)
                                        // A missing plan type gets the same label as a flat rate.
                                        null -> stringResource(R.string.graph_electricity_flat_rate)
                                    }
                                )
                            )
                        }
                        breakdown.transport?.let { transportPercent ->
                            add(
                                LabelWithValueItem(
                                    value = "${transportPercent.toInt()} %",
                                    iconResId = R.drawable.ic_transport,
                                    label = stringResource(R.string.graph_transport)
                                )
                            )
                        }
                        breakdown.taxes?.let { taxesPercent ->
                            add(
                                LabelWithValueItem(
                                    value = "${taxesPercent.toInt()} %",
                                    iconResId = R.drawable.ic_taxes,
                                    label = stringResource(R.string.graph_taxes)
                                )
                            )
                        }
                    }

                    // The percentages are replaced by a single text entry.
                    ElectricityHeaderData.MultiplePricePlansAmbigious -> {
                        add(
                            TextualItem(
                                value = stringResource(R.string.bottom_sheet_history_legend_multiple_pricelists)
                            )
                        )
                    }
                }
            }
            // When all three shares are null the list is empty, so null is returned rather than an
            // empty section.
            return AdditionalInfo(items = items).takeIf { it.items.isNotEmpty() }
        }
    }
}
