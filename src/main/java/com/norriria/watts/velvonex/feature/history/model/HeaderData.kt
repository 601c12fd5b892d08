/*
 * Open holder for header figures, covariant in the breakdown type: main and forecast values, their
 * comparison, price, interval and weather; the two flags default to false.
 */
package com.norriria.watts.velvonex.feature.history.model

import androidx.compose.runtime.Stable

@Stable
open class HeaderData<out CB : ConsumptionBreakdownType> (
    open val mainValue: HeaderMainValue<CB>?,
    open val forecastValue: HeaderMainValue<CB>?,
    open val mainValueToForecastDetails: HeaderMainValueToForecastDetails?,
    open val averagePrice: HeaderAveragePrice?,
    open val priceInterval: HeaderPriceInterval?,
    open val weatherData: HeaderWeatherData?,
    open val isValueEstimated: Boolean = false,
    open val isValueSelected: Boolean = false
)
