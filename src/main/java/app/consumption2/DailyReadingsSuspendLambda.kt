/*
 * Builds a day-by-day production breakdown for one device over a time window, with each day
 * carrying its hourly entries. The start and end instants are converted to zoned times, and the
 * device's consumptions in that window are fetched once and grouped by local calendar day. The
 * injected mapper then turns each record, and each whole day, into a Production value, using the
 * same price map at both levels.
 */
package app.consumption2

import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.domain.model.DailyReading
import com.norriria.watts.core.consumption.domain.model.HourlyReading
import com.norriria.watts.core.consumption.domain.model.Pricing
import com.norriria.watts.core.consumption.domain.model.Production
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.CoroutineScope
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class DailyReadingsSuspendLambda(
    private val production: DeviceWithConsumptionDomainModel.ElectricityProduction,
    private val priceByTime: Map<OffsetDateTime, Double>,
    private val startInstant: Instant,
    private val endInstant: Instant,
    private val zone: ZoneId,
    private val mapper: (
        LocalDateTime, List<ConsumptionDomainModel>, Map<OffsetDateTime, Double>, DeviceWithConsumptionDomainModel.ElectricityProduction
    ) -> Production
) : suspend (CoroutineScope) -> List<DailyReading<Production>> {
    override suspend fun invoke(scope: CoroutineScope): List<DailyReading<Production>> {
        val startTime = startInstant.atZone(zone).toOffsetDateTime()
        val endTime = endInstant.atZone(zone).toOffsetDateTime()
        val consumptions = production.getConsumptionsInPeriod(startTime, endTime)
        // Keys are local midnight in the given zone, so a record starting at 14:30 falls under
        // 00:00 of that day. groupBy keeps first-seen order, so days come out in the order of the
        // fetched records.
        val consumptionsByDay = consumptions.groupBy { model ->
            LocalDateTime.ofInstant(model.startDate.toInstant(), zone).truncatedTo(ChronoUnit.DAYS)
        }
        return consumptionsByDay.map { (date, dayModels) ->
            val hours = dayModels.map { model ->
                val price = priceByTime[model.startDate]
                val pricing = price?.let { Pricing.Flat(it) }
                val timestamp = LocalDateTime.ofInstant(model.startDate.toInstant(), zone)
                // Each hour is mapped from a one-element list, while the day value below reuses
                // the same mapper over all of that day's records.
                val hourlyProduction = mapper(
                    timestamp,
                    listOf(model),
                    priceByTime,
                    production,
                )
                HourlyReading(
                    hourlyProduction,
                    false,
                    false,
                    false,
                    false,
                    pricing,
                    MeasuredQuality.NONE,
                    false,
                )
            }
            val dayValue = mapper(date, dayModels, priceByTime, production)
            DailyReading(
                dayValue,
                false,
                false,
                false,
                false,
                hours,
                false,
            )
        }
    }
}
