/*
 * Turns a location's hourly electricity prices into the NortaVel widget: a graded status for each
 * hour from now on, plus the price of the current hour. Hours are grouped into Copenhagen calendar
 * days. Each hour is graded against its own day's average using the top-level multipliers. The
 * graded list is then cut at the current Copenhagen hour. The current price is found by exact
 * match on an hour's start, and the currency code comes from the currency repository.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.widgetusecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.core.consumption.DayStatus
import com.norriria.watts.feature.dashboard.automaticdevice.DashboardWidgetItem
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.measure.domain.model.CurrencyRepository
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.util.DateUtils.toCopenhagenDenmarkOffsetTime
import com.norriria.watts.util.DateUtils.toJavaInstant
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import java.time.OffsetDateTime
import java.time.temporal.ChronoUnit

class NortaVelWidgetUseCase @Inject constructor(
    private val currencyRepository: CurrencyRepository,
    val logger: Logger
) {
    operator fun invoke(
        locationId: String,
        hourlyPrices: List<ElectricityPriceDomainModel>,
        now: OffsetDateTime,
        hasHistoryPrices: Boolean
    ): DashboardWidgetItem.NortaVel? {
        // With no history prices, no widget is built, whatever hourlyPrices holds.
        return if (!hasHistoryPrices) {
            null
        } else {
            val prices = mutableListOf<DayStatus>()

            val currentHour = now.toCopenhagenDenmarkOffsetTime().truncatedTo(ChronoUnit.HOURS).toJavaInstant()
            // Despite its name, this value is truncated to the hour, not the day. The filter below
            // therefore keeps hours starting at or after the current hour, and the lookup below
            // matches the current hour's entry.
            val currentDay = now.toCopenhagenDenmarkOffsetTime().truncatedTo(ChronoUnit.HOURS)

            // groupBy keeps input order, so days appear in the order of their first hour. Each key
            // is Copenhagen midnight as a LocalDateTime.
            val pricesByDay = hourlyPrices.groupBy { // We have to sort the priceInTotal out into correctly sorted days in Copenhagen...
                it.from.toUtcOffsetDateTime().toCopenhagenDenmarkOffsetTime().truncatedTo(ChronoUnit.DAYS).toLocalDateTime()
            }

            pricesByDay.forEach { (day, dayPrices) ->

                val sumForTheDay = dayPrices.sumOf { it.priceInTotal }
                // groupBy never makes an empty group, so this branch is only a guard. divide keeps
                // the sum's scale, so 5.00 over 3 hours gives 1.67.
                val averageForTheDay = if (dayPrices.isEmpty()) {
                    BigDecimal.ZERO
                } else {
                    sumForTheDay.divide(dayPrices.size.toBigDecimal(), RoundingMode.HALF_EVEN)
                }

                val mediumPriceIndicator = averageForTheDay.multiply(mediumPriceMultiplier)
                val highPriceIndicator = averageForTheDay.multiply(highPriceMultiplier)

                logger.d(
                    "NortaVelWidgetUseCase",
                    "Location=[$locationId] " +
                            "DAY=$day " +
                            "averageForTheDay=$averageForTheDay " +
                            "mediumPriceIndicator=$mediumPriceIndicator " +
                            "highPriceIndicator=$highPriceIndicator"
                )

                dayPrices.forEach {
                    // With an average of 1.00, medium is 1.00 and high is 1.30. A price of 1.40 is
                    // Bad, 1.10 is Average, and exactly 1.00 is Good, because both tests are
                    // strict.
                    val status = if (it.priceInTotal > highPriceIndicator) {
                        ConsumptionStatus.Bad
                    } else if (it.priceInTotal > mediumPriceIndicator) {
                        ConsumptionStatus.Average
                    } else {
                        ConsumptionStatus.Good
                    }

                    prices.add(
                        DayStatus(
                            date = it.from.toUtcOffsetDateTime().toCopenhagenDenmarkOffsetTime(),
                            status = status
                        )
                    )
                }
            }

            val pricesFromTodayOnwards: List<DayStatus> =
                prices
                    .filterNot { it.date.isBefore(currentDay) }
            // The price's from must equal the current hour's Instant exactly, or the branch below
            // reports a missing price.
            val currentHourDomainModelPrice = hourlyPrices.firstOrNull { it.from == currentHour }
            // The status is looked up by the current hour's start. If it is absent from the graded
            // list, MissingValue is used.
            val valueWithCurrentDay: Pair<MeasuredUnit, DayStatus> = if (currentHourDomainModelPrice != null) {
                Pair(
                    first = MeasuredUnit(
                        value = currentHourDomainModelPrice.priceInTotal,
                        isoCode = currencyRepository.currencyIsoCode
                    ),
                    second = pricesFromTodayOnwards.find { it.date == currentDay } ?: DayStatus(
                        currentDay,
                        ConsumptionStatus.MissingValue
                    )
                )
            } else {
                // With no price for the current hour, the value is left empty and marked
                // MissingValue, but the upcoming prices are still returned.
                Pair(
                    first = MeasuredUnit.getWithoutValue(
                        isoCode = currencyRepository.currencyIsoCode
                    ),
                    second = DayStatus(
                        currentDay,
                        ConsumptionStatus.MissingValue
                    )
                )
            }

            DashboardWidgetItem.NortaVel(
                currentPrice = valueWithCurrentDay,
                upcomingPrices = pricesFromTodayOnwards,
                hasHistoryPrices = hasHistoryPrices
            )
        }
    }
}
