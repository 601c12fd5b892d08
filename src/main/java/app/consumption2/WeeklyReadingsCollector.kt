/*
 * Turns a device's consumptions over a period into one reading per ISO week, each holding its
 * day-by-day readings. The constructor fetches the consumptions once and groups them by week-based
 * year and week number in the given zone. collect rebuilds each week's Monday midnight from that
 * key, asks the aggregation use case for daily readings, flags the daily extremes and builds the
 * week's value with valueTransform. Invoking the collector with a coroutine scope ignores the
 * scope and just runs collect.
 */
package app.consumption2

import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.WeeklyReading
import com.norriria.watts.core.consumption.domain.usecase.BaseGetAggregatedConsumptionsUseCase
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.CoroutineScope
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields

class WeeklyReadingsCollector<T : Consumption>(private val aggregationUseCase: BaseGetAggregatedConsumptionsUseCase,
                              private val device: DeviceWithConsumptionDomainModel,
                              periodStart: Instant,
                              periodEnd: Instant,
                              private val zone: ZoneId,
                              private val valueTransform: (LocalDateTime, List<ConsumptionDomainModel>, DeviceWithConsumptionDomainModel, () -> DataStatus) -> T) : suspend (CoroutineScope) -> List<WeeklyReading<T>> {
  private val lastReadingTime = device.lastConsumptionDate?.minusHours(1)
  /**
   * ISO week rules apply here: weeks start on Monday, and week 1 is the week holding the year's
   * first Thursday.
   */
  private val weekFields = WeekFields.ISO
  private val weekOfWeekField = weekFields.weekOfWeekBasedYear()
  private val weekBasedYearField = weekFields.weekBasedYear()
  private val consumptions = device.getConsumptionsInPeriod(
    startDate = periodStart.atZone(zone).toOffsetDateTime(),
    endDate = periodEnd.atZone(zone).toOffsetDateTime()
  )
    .groupBy { consumptionDomainModel ->
      val startDate = consumptionDomainModel.startDate.toInstant().atZone(zone)
      // The key pairs the week with the week-based year rather than the calendar year. Days early
      // in January can belong to the last week of the previous week-based year, and late-December
      // days can belong to week 1 of the next. Either way, all seven days of a week keep one key.
      startDate.get(weekBasedYearField) to startDate.get(weekOfWeekField)
    }
    .toList()

  override suspend fun invoke(scope: CoroutineScope): List<WeeklyReading<T>> = collect()

  suspend fun collect(): List<WeeklyReading<T>> {
    val weeklyConsumption: MutableList<WeeklyReading<T>> = mutableListOf()

    consumptions.forEach { yearWeekDateConsumption ->
      val (year, week) = yearWeekDateConsumption.first
      val periodStart = yearWeekDateConsumption.second.first().startDate.toInstant()
      val periodEnd = yearWeekDateConsumption.second.last().startDate.toInstant()
      // Setting year and week on today's date keeps today's day of week. previousOrSame then moves
      // back to that week's Monday, so the result is the week's Monday midnight whatever weekday
      // it is now.
      val startDate = LocalDate.now()
        .with(weekBasedYearField, year.toLong())
        .with(weekOfWeekField, week.toLong())
        .with(TemporalAdjusters.previousOrSame(weekFields.firstDayOfWeek))
        .atStartOfDay()

      val dailyReadings = aggregationUseCase.getDailyConsumptions(device, periodStart, periodEnd, zone, valueTransform)
      val min = dailyReadings.minOf { it.value.value }
      val max = dailyReadings.maxOf { it.value.value }
      val minInCurrency = dailyReadings.minOfOrNull { it.value.valueInCurrency }
      val maxInCurrency = dailyReadings.maxOfOrNull { it.value.valueInCurrency }

      // The status is anchored at the week's Monday midnight with periodIndex 2.
      val dataStatus = DataStatusByPeriod(
        useCase = aggregationUseCase,
        time = lastReadingTime,
        zone = zone,
        localTime = startDate,
        periodIndex = WIDGET_NUMBER
      )

      // Every day matching an extreme is flagged, so equal values mark several days of the same
      // week.
      val readings = dailyReadings.map {
        it.copy(
          isMin = it.value.value == min,
          isMax = it.value.value == max,
          isMinInCurrency = it.value.valueInCurrency == minInCurrency,
          isMaxInCurrency = it.value.valueInCurrency == maxInCurrency
        )
      }

      // The weekly value is built from the week's raw consumptions and its Monday start. The
      // weekly extreme flags stay false.
      weeklyConsumption.add(
        WeeklyReading(
          value = valueTransform(
            startDate,
            yearWeekDateConsumption.second,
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

    return weeklyConsumption
  }

  companion object {
    private const val WIDGET_NUMBER = 2
  }
}
