/*
 * Turns an ElectricityProduction device's consumptions between start and end into one
 * YearlyReading per calendar year in zone. Each year's group gets monthly production from the use
 * case, covering the span from its first entry's start to its last entry's start. readingFactory
 * then turns the group into the year's Production, dated 1 January at midnight.
 */
package app.consumption2

import java.time.OffsetDateTime
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.domain.model.Production
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import com.norriria.watts.core.consumption.domain.usecase.BaseGetAggregatedProductionUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.CoroutineScope
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class YearlyProductionAggregator(
    private val electricityProduction: DeviceWithConsumptionDomainModel.ElectricityProduction,
    private val start: Instant,
    private val zone: ZoneId,
    private val end: Instant,
    private val useCase: BaseGetAggregatedProductionUseCase,
    private val extras: Map<OffsetDateTime, Double>,
    private val readingFactory: (LocalDateTime, List<ConsumptionDomainModel>, Map<OffsetDateTime, Double>, DeviceWithConsumptionDomainModel.ElectricityProduction) -> Production
) : suspend (CoroutineScope) -> List<YearlyReading<Production>> {
    override suspend fun invoke(scope: CoroutineScope): List<YearlyReading<Production>> {
        val start =
            start.atZone(zone).toOffsetDateTime()
        val end = end.atZone(zone).toOffsetDateTime()

        return electricityProduction.getConsumptionsInPeriod(start, end)
            .groupBy { consumption ->
                LocalDateTime.ofInstant(
                    consumption.startDate.toInstant(),
                    zone
                ).year
            }
            .map { entry ->
                val instantStart = entry.value.first().startDate.toInstant()
                // This is the last entry's start, not its end, and it is the latest start only if
                // the fetched consumptions are in time order.
                val instantEnd = entry.value.last().startDate.toInstant()

                val monthlyProduction = useCase.getMonthlyProduction(
                    electricityProduction,
                    extras,
                    instantStart,
                    instantEnd,
                    zone,
                    readingFactory
                )

                val date = LocalDateTime.of(entry.key, 1, 1, 0, 0)

                YearlyReading(
                    readingFactory(date, entry.value, extras, electricityProduction),
                    false,
                    false,
                    false,
                    false,
                    monthlyProduction
                )
            }
    }
}
