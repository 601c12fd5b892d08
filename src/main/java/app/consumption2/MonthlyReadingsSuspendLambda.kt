/*
 * Builds a month-by-month production breakdown for one device, with a daily breakdown nested
 * inside each month. Consumptions in the window are fetched once and grouped by local year-month.
 * For each month, the aggregation use case produces the daily list over that month's span, and the
 * transform function computes the month total from all of the month's records.
 */
package app.consumption2

import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.domain.model.MonthlyReading
import com.norriria.watts.core.consumption.domain.model.Production
import com.norriria.watts.core.consumption.domain.usecase.BaseGetAggregatedProductionUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.CoroutineScope
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.ZoneId

class MonthlyReadingsSuspendLambda(
    private val productionModel: DeviceWithConsumptionDomainModel.ElectricityProduction,
    private val startInstant: Instant,
    private val zoneId: ZoneId,
    private val endInstant: Instant,
    private val aggregationUseCase: BaseGetAggregatedProductionUseCase,
    private val priceMap: Map<OffsetDateTime, Double>,
    private val transformFunction: (LocalDateTime, List<ConsumptionDomainModel>, Map<OffsetDateTime, Double>, DeviceWithConsumptionDomainModel.ElectricityProduction) -> Production,
) : suspend (CoroutineScope) -> List<MonthlyReading<Production>> {
    override suspend fun invoke(scope: CoroutineScope): List<MonthlyReading<Production>> {
        val startTime = startInstant.atZone(zoneId).toOffsetDateTime()
        val endTime = endInstant.atZone(zoneId).toOffsetDateTime()
        val consumptions = productionModel.getConsumptionsInPeriod(startTime, endTime)

        val consumptionsByMonth = consumptions.groupBy { consumption ->
            YearMonth.from(LocalDateTime.ofInstant(consumption.startDate.toInstant(), zoneId))
        }

        // Groups from groupBy are never empty, so first() and last() cannot throw. They are the
        // first and last records in fetched order, and the end passed on is the start of the last
        // record, not its end.
        return consumptionsByMonth.map { (yearMonth, yearMonthConsumptions) ->
            val monthStartDate = yearMonthConsumptions.first().startDate.toInstant()
            val monthEndDate = yearMonthConsumptions.last().startDate.toInstant()
            val dailyPlaceholders = aggregationUseCase.getDailyProduction(
                productionModel,
                priceMap,
                monthStartDate,
                monthEndDate,
                zoneId,
                transformFunction,
            )

            // The month reading is dated at midnight on the first day, so a group keyed to March
            // gives the 1st of March at 00:00.
            val monthDate = LocalDateTime.of(yearMonth.year, yearMonth.monthValue, 1, 0, 0)
            val monthValue = transformFunction(monthDate, yearMonthConsumptions, priceMap, productionModel)

            MonthlyReading(monthValue, false, false, false, false, dailyPlaceholders)
        }
    }
}
