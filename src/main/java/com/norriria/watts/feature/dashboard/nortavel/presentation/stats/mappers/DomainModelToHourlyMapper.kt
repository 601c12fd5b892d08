/*
 * Turns a flat list of price points into chart-ready detailed prices, grouped by calendar day in
 * Copenhagen offset time. For each day it computes the average price and finds the cheapest and
 * most expensive entries, which together form one shared DayOverview. It then labels every price
 * of that day Good, Average or Bad against thresholds derived from that average. The per-day lists
 * are flattened back into one list: days keep the order in which they first appear, and prices
 * keep their input order within each day.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.mappers

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.DayOverview
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.ElectricityPriceDetailed
import com.norriria.watts.util.DateUtils.toCopenhagenDenmarkOffsetTime
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import java.time.temporal.ChronoUnit

class DomainModelToHourlyMapper @Inject constructor(
    val logger: Logger
) {
    fun mapToViewModel(nortaVel: List<ElectricityPriceDomainModel>): List<ElectricityPriceDetailed> {
        return nortaVel
            .groupBy {
                // The grouping key is the Copenhagen-offset time truncated to midnight, with the
                // offset dropped, so points from one local day share a key even when their UTC
                // dates differ.
                it.from.toUtcOffsetDateTime().toCopenhagenDenmarkOffsetTime()
                    .truncatedTo(ChronoUnit.DAYS)
                    .toLocalDateTime()
            }
            .toList()
            .map { (_, prices) ->
                val totalPriceOfTheDay = prices.sumOf { it.priceInTotal }
                val averagePriceOfTheDay = if (prices.isEmpty()) {
                    BigDecimal.ZERO
                } else {
                    // The result keeps the scale of the total, rounded half-even. For example,
                    // 1.00 + 1.20 + 2.00 = 4.20, and 4.20 / 3 gives 1.40.
                    totalPriceOfTheDay.divide(
                        prices.size.toBigDecimal(),
                        RoundingMode.HALF_EVEN
                    )
                }

                // On ties, minByOrNull and maxByOrNull both return the first matching entry in
                // input order.
                val cheapestPrice = prices.minByOrNull { it.priceInTotal }
                val expensivePrice = prices.maxByOrNull { it.priceInTotal }

                val dayOverview = DayOverview(
                    averagePriceOfTheDay,
                    cheapestPrice?.from
                        ?.let { it.toUtcOffsetDateTime() }
                        ?.let { it.toCopenhagenDenmarkOffsetTime() },
                    cheapestPrice?.priceInTotal,
                    expensivePrice?.from
                        ?.let { it.toUtcOffsetDateTime() }
                        ?.let { it.toCopenhagenDenmarkOffsetTime() },
                    expensivePrice?.priceInTotal
                )

                // Calculate threshold values
                val averageStatusThreshold = averagePriceOfTheDay * averageMultiplier
                // With an average of 1.40, the Average threshold is 1.4140 and the Bad threshold
                // is 1.820. So 2.00 is Bad, while 1.20 and 1.00 are Good.
                val badStatusThreshold = averagePriceOfTheDay * badMultiplier

                prices
                    .map {
                        val status = when {
                            // More than 30% above the average price of the day
                            it.priceInTotal > badStatusThreshold -> ConsumptionStatus.Bad
                            // More than 1% above the average price of the day
                            it.priceInTotal > averageStatusThreshold -> ConsumptionStatus.Average
                            else -> ConsumptionStatus.Good
                        }
                        // Every entry from the same day carries the same dayOverview instance.
                        ElectricityPriceDetailed(
                            it.from.toUtcOffsetDateTime().toCopenhagenDenmarkOffsetTime(),
                            it.priceInTotal,
                            status,
                            dayOverview,
                            it.priceElectricity,
                            it.priceTransport,
                            it.priceTaxes
                        )
                    }
            }
            .flatten()
    }
}
