/*
 * Wraps the prices, date-time and locale into PriceChartData, always passing 10 as the third
 * constructor argument.
 */
package app.insight.lambdas

import pricechart.PriceChartData
import java.time.ZonedDateTime
import java.util.Locale

class PriceChartCombiner {
    suspend operator fun invoke(
        pricesInCurrency: List<*>,
        dateTime: ZonedDateTime,
        locale: Locale
    ): PriceChartData = PriceChartData(dateTime, locale, 10, pricesInCurrency)
}
