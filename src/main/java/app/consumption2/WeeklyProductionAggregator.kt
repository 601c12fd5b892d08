/*
 * Turns an ElectricityProduction device's consumptions between start and end into one
 * WeeklyReading per ISO week. Both bounds are read in zone, and the consumptions are grouped by
 * week-based year and week number. Each group gets daily production from the use case over its own
 * span. readingFactory then turns the group into the week's Production, dated at the start of that
 * week's Monday.
 */
package app.consumption2

import java.time.OffsetDateTime
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.domain.model.Production
import com.norriria.watts.core.consumption.domain.model.WeeklyReading
import com.norriria.watts.core.consumption.domain.usecase.BaseGetAggregatedProductionUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.CoroutineScope
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields

class WeeklyProductionAggregator(
    private val electricityProduction: DeviceWithConsumptionDomainModel.ElectricityProduction,
    private val start: Instant,
    private val zone: ZoneId,
    private val end: Instant,
    private val useCase: BaseGetAggregatedProductionUseCase,
    private val extras: Map<OffsetDateTime, Double>,
    private val readingFactory: (LocalDateTime, List<ConsumptionDomainModel>, Map<OffsetDateTime, Double>, DeviceWithConsumptionDomainModel.ElectricityProduction) -> Production
) : suspend (CoroutineScope) -> List<WeeklyReading<Production>> {
    override suspend fun invoke(scope: CoroutineScope): List<WeeklyReading<Production>> {
        val fields = WeekFields.ISO
        // Pairing the week with the week-based year matters: a late-December day can fall in week
        // 1 of the next week-based year, and a calendar-year key would merge it with the wrong
        // week 1.
        val fWeekOfWeekBasedYear = fields.weekOfWeekBasedYear()
        val fWeekBasedYear = fields.weekBasedYear()

        val start =
            start.atZone(zone).toOffsetDateTime()
        val end = end.atZone(zone).toOffsetDateTime()

        return electricityProduction.getConsumptionsInPeriod(start, end)
            .groupBy {
                val zonedDateTime = it.startDate.toInstant().atZone(zone)
                zonedDateTime.get(fWeekBasedYear) to zonedDateTime.get(fWeekOfWeekBasedYear)
            }
            .map { entry ->
                val (weekYear, weekNumber) = entry.key
                // Groups are never empty and keep the fetched order, so first() and last() give
                // the earliest and latest starts only if that order is chronological.
                val instantStart = entry.value.first().startDate.toInstant()
                val instantEnd = entry.value.last().startDate.toInstant()

                val dailyProduction = useCase.getDailyProduction(
                    electricityProduction,
                    extras,
                    instantStart,
                    instantEnd,
                    zone,
                    readingFactory
                )

                // Starting from today keeps today's weekday inside the chosen week. For example, a
                // Thursday lands on that week's Thursday, and previousOrSame(Monday) then steps
                // back three days.
                val date = LocalDate.now()
                    .with(fWeekBasedYear, weekYear.toLong())
                    .with(fWeekOfWeekBasedYear, weekNumber.toLong())
                    .with(TemporalAdjusters.previousOrSame(WeekFields.ISO.firstDayOfWeek)).atStartOfDay()

                WeeklyReading(
                    readingFactory(date, entry.value, extras, electricityProduction),
                    false,
                    false,
                    false,
                    false,
                    dailyProduction
                )
            }
    }
}
