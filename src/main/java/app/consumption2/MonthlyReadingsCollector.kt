/*
 * Turns a device's consumptions over a period into one reading per calendar month, each holding
 * its day-by-day readings. The constructor fetches the consumptions once and groups them by month
 * in the given zone. collect then walks the groups: it asks the aggregation use case for daily
 * readings, flags the daily extremes and builds the month's value with valueTransform. Invoking
 * the collector with a coroutine scope ignores the scope and just runs collect.
 */
package app.consumption2

import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.MonthlyReading
import com.norriria.watts.core.consumption.domain.usecase.BaseGetAggregatedConsumptionsUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.CoroutineScope
import java.time.Instant
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId

class MonthlyReadingsCollector<T : Consumption>(private val aggregationUseCase: BaseGetAggregatedConsumptionsUseCase,
                               private val device: DeviceWithConsumptionDomainModel,
                               periodStart: Instant,
                               periodEnd: Instant,
                               private val zone: ZoneId,
                               private val valueTransform: (LocalDateTime, List<ConsumptionDomainModel>, DeviceWithConsumptionDomainModel, () -> DataStatus) -> T) : suspend (CoroutineScope) -> List<MonthlyReading<T>> {
  /**
   * This is one hour before the device's last consumption date, or null when the device has none,
   * and every month's data status receives it.
   */
  private val lastReadingTime = device.lastConsumptionDate?.minusHours(1)
  private val consumptions = device.getConsumptionsInPeriod(
    startDate = periodStart.atZone(zone).toOffsetDateTime(),
    endDate = periodEnd.atZone(zone).toOffsetDateTime()
  )
    .groupBy {
      // The month comes from the start time as seen in zone, so a consumption starting at local
      // midnight on the first of a month falls in that month even when its UTC instant lies in the
      // previous one.
      val startDate = LocalDateTime.ofInstant(it.startDate.toInstant(), zone)
      YearMonth.from(startDate)
    }
    .toList()

  override suspend fun invoke(scope: CoroutineScope): List<MonthlyReading<T>> = collect()

  suspend fun collect(): List<MonthlyReading<T>> {
    val monthlyConsumption: MutableList<MonthlyReading<T>> = mutableListOf()

    consumptions.forEach { yearMonthDateConsumption ->
      val periodStart = yearMonthDateConsumption.second.first().startDate.toInstant()
      val periodEnd = yearMonthDateConsumption.second.last().startDate.toInstant()
      val dailyReadings = aggregationUseCase.getDailyConsumptions(device, periodStart, periodEnd, zone, valueTransform)
      val min = dailyReadings.minOfOrNull { it.value.value }
      val max = dailyReadings.maxOfOrNull { it.value.value }
      val minInCurrency = dailyReadings.minOfOrNull { it.value.valueInCurrency }
      val maxInCurrency = dailyReadings.maxOfOrNull { it.value.valueInCurrency }

      // The status is anchored at the first midnight of this month with periodIndex 1.
      val dataStatus = DataStatusByPeriod(
        useCase = aggregationUseCase,
        time = lastReadingTime,
        zone = zone,
        localTime = LocalDateTime.of(
          yearMonthDateConsumption.first.year,
          yearMonthDateConsumption.first.month,
          1,
          0,
          0),
        periodIndex = WIDGET_NUMBER
      )

      // Every day whose value equals an extreme gets flagged, so ties mark several days. For
      // example, values 3, 5 and 5 flag the first day as min and both fives as max.
      val readings = dailyReadings.map {
        it.copy(
          isMin = it.value.value == min,
          isMax = it.value.value == max,
          isMinInCurrency = it.value.valueInCurrency == minInCurrency,
          isMaxInCurrency = it.value.valueInCurrency == maxInCurrency
        )
      }
      // The monthly value gets the month's raw consumptions, not the daily readings. The monthly
      // extreme flags stay false.
      monthlyConsumption.add(
        MonthlyReading(
          value = valueTransform(
            LocalDateTime.of(
              yearMonthDateConsumption.first.year,
              yearMonthDateConsumption.first.month,
              1,
              0,
              0
            ),
            yearMonthDateConsumption.second,
            device,
            dataStatus
          ),
          isMin = false,
          isMax = false,
          isMinInCurrency = false,
          isMaxInCurrency = false,
          dailyReadings = readings
        )
      )
    }

    return monthlyConsumption
  }

  companion object {
    private const val WIDGET_NUMBER = 1
  }
}
