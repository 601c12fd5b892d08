/*
 * Picks the instant at which a chart period starts in the given zone. It uses the selected day's
 * midnight, else the first day of the month held in the month prices, else midnight today.
 */
package com.norriria.watts.velvonex.feature.price

import com.norriria.watts.extensions.atStartOfDay
import com.norriria.watts.velvonex.feature.price.model.ChartDataItem
import com.norriria.watts.velvonex.feature.price.model.MonthPrices
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

class PeriodStartResolver {
    suspend operator fun invoke(
        zone: ZoneId,
        price: ChartDataItem.Hour.Price?,
        day: ChartDataItem.Day?,
        prices: MonthPrices?
    ): Instant {
        // A missing day and a day with a null date both fall through to the month.
        return day?.date?.atStartOfDay()?.atZone(zone)?.toInstant()
            ?: (prices?.month?.atDay(1)?.atStartOfDay()?.atZone(zone)?.toInstant()
                ?: ZonedDateTime.now(zone).atStartOfDay().toInstant())
    }
}
