/*
 * Builds yearly readings for a device, each holding its months, and marks which months hold the
 * year's extremes. Consumptions in the window are fetched once and grouped by local calendar year.
 * For each year, the aggregation use case builds the monthly list over the span from the first to
 * the last record's start. The minimum and maximum amount and cost are taken across those months
 * and copied onto them as flags. The year total is computed by the transform function with a data
 * status source tied to that year.
 */
package app.consumption2

import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.YearlyReading
import com.norriria.watts.core.consumption.domain.usecase.BaseGetAggregatedConsumptionsUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.CoroutineScope
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class YearlyReadingsSuspendLambda<T : Consumption>(
    private val aggregationUseCase: BaseGetAggregatedConsumptionsUseCase,
    private val device: DeviceWithConsumptionDomainModel,
    private val startInstant: Instant,
    private val endInstant: Instant,
    private val zoneId: ZoneId,
    private val transformFunction: (LocalDateTime, List<ConsumptionDomainModel>, DeviceWithConsumptionDomainModel, () -> DataStatus) -> T,
) : suspend (CoroutineScope) -> List<YearlyReading<T>> {
    override suspend fun invoke(scope: CoroutineScope): List<YearlyReading<T>> {
        // Passed to every data status one hour earlier than recorded. Stays null when the device
        // has no last consumption date.
        val lastConsumptionDate = device.lastConsumptionDate?.minusHours(1)
        val startTime = startInstant.atZone(zoneId).toOffsetDateTime()
        val endTime = endInstant.atZone(zoneId).toOffsetDateTime()

        val consumptions = device.getConsumptionsInPeriod(startTime, endTime)

        val consumptionsByYear = consumptions.groupBy { consumption ->
            LocalDateTime.ofInstant(consumption.startDate.toInstant(), zoneId).year
        }

        return consumptionsByYear.map { (year, yearConsumptions) ->
            val yearStartDate = yearConsumptions.first().startDate.toInstant()
            val yearEndDate = yearConsumptions.last().startDate.toInstant()

            val monthlyPlaceholders = aggregationUseCase.getMonthlyConsumptions(
                device,
                yearStartDate,
                yearEndDate,
                zoneId,
                transformFunction,
            )

            // These are null only when the use case returns no months, and then the mapping below
            // has nothing to flag.
            val minValueForYear = monthlyPlaceholders.minOfOrNull { it.value.value }
            val maxValueForYear = monthlyPlaceholders.maxOfOrNull { it.value.value }
            val minCostForYear = monthlyPlaceholders.minOfOrNull { it.value.valueInCurrency }
            val maxCostForYear = monthlyPlaceholders.maxOfOrNull { it.value.valueInCurrency }

            val yearDate = LocalDateTime.of(year, 1, 1, 0, 0)

            // Flags come from equality, so ties mark every tied month: amounts 5, 3 and 3 give two
            // months isMin and one month isMax.
            val relativeMonthlyPlaceholders = monthlyPlaceholders.map { placeholder ->
                val consumption = placeholder.value
                placeholder.copy(
                    isMin = consumption.value == minValueForYear,
                    isMax = consumption.value == maxValueForYear,
                    isMinInCurrency = consumption.valueInCurrency == minCostForYear,
                    isMaxInCurrency = consumption.valueInCurrency == maxCostForYear,
                )
            }

            // The year value's status source is a DataStatusByPeriod built from the shifted last
            // consumption date, the zone and January 1 at midnight of that year. The year
            // reading's own four flags stay false, since the extremes are marked on its months.
            val yearValue = transformFunction(
                yearDate,
                yearConsumptions,
                device,
                DataStatusByPeriod(aggregationUseCase, lastConsumptionDate, zoneId, yearDate, 3),
            )

            YearlyReading(
                yearValue,
                false,
                false,
                false,
                false,
                relativeMonthlyPlaceholders,
            )
        }
    }
}
