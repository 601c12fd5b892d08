/*
 * Builds per-day readings for one device. It fetches the device's consumptions between [startDate]
 * and [endDate] in [zone] and groups them by local calendar day. Each consumption becomes an
 * hourly reading and each day becomes a daily reading. The caller's [aggregate] builds both levels
 * and receives the data status as a function, so the status lookup runs only if aggregate calls
 * it. Hourly readings are built with placeholder flags first, then copied with the day's lowest
 * and highest markers.
 */
package app.consumption2

import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.consumption.domain.model.Consumption
import com.norriria.watts.core.consumption.domain.model.DailyReading
import com.norriria.watts.core.consumption.domain.model.HourlyReading
import com.norriria.watts.core.consumption.domain.usecase.BaseGetAggregatedConsumptionsUseCase
import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.CoroutineScope
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlin.math.truncate

/**
 * Groups the device's consumptions between [startDate] and [endDate] by day and builds one [DailyReading]
 * per day, holding one [HourlyReading] per consumption.
 */
class DailyReadingsBuilder<T : Consumption>(
    private val useCase: BaseGetAggregatedConsumptionsUseCase,
    private val device: DeviceWithConsumptionDomainModel,
    private val startDate: Instant,
    private val endDate: Instant,
    private val zone: ZoneId,
    private val aggregate: (LocalDateTime, List<ConsumptionDomainModel>, DeviceWithConsumptionDomainModel, () -> DataStatus) -> T,
) : suspend (CoroutineScope) -> List<DailyReading<T>> {
    override suspend fun invoke(scope: CoroutineScope): List<DailyReading<T>> {
        // Reference time for every status lookup below is one hour before the device's last
        // consumption; when the device has none, the lookups fall back to the current instant.
        val latestDate = device.lastConsumptionDate?.minusHours(1L)
        var minDate = startDate.atZone(zone).toOffsetDateTime()
        var maxDate = endDate.atZone(zone).toOffsetDateTime()
        var consumptionsInPeriod2 =
            device.getConsumptionsInPeriod(minDate, maxDate)

        var consumptionsByDay2 = consumptionsInPeriod2
            .groupBy {
                // The key is the consumption's start in local time cut to midnight, so 23:30 and
                // 00:30 land on different days; groupBy keeps first-seen order, so days and their
                // readings follow the order of the fetched list, and no group is ever empty.
                LocalDateTime.ofInstant(it.startDate.toInstant(), zone).truncatedTo(ChronoUnit.DAYS)
            }

        return consumptionsByDay2
            .map { (day, readings) ->

                val min = readings.firstOrNull()?.value?.times(10000)
                    ?.let { truncate(it) }

                // True when every reading of the day is estimated with the same value as the first one
                var discreteDay = readings.all {
                    // Values are compared after scaling by 10000 and dropping the fraction, which
                    // compares them to four decimals: 1.23456 and 1.23459 both become 12345 and
                    // count as equal.
                    val truncated =
                        it.value.times(10000).let { value -> truncate(value) }
                    (it.measuredQuality == MeasuredQuality.ESTIMATED && truncated == min)
                }

                // Each consumption is aggregated alone as a one-element list and priced on its
                // own; it also carries its measured quality and the whole day's discreteDay value.
                val hourlyConsumptions = readings.map { consumption ->
                    // The min/max flags are set once all hourly readings are known
                    HourlyReading(
                        aggregate(
                            LocalDateTime.ofInstant(consumption.startDate.toInstant(), zone),
                            listOf(consumption),
                            device,
                            {
                                // Hourly status, measured from latestDate or from now when it is missing
                                useCase.getDataStatus(
                                    AggregationPeriod.HOUR,
                                    LocalDateTime.ofInstant(latestDate?.toInstant() ?: Instant.now(), zone),
                                    LocalDateTime.ofInstant(consumption.startDate.toInstant(), zone)
                                )
                            }
                        ),
                        false,
                        false,
                        false,
                        false,
                        useCase.getPricing(
                            device.pricePlans,
                            consumption,
                            device.device.utilityType,
                            device.device.unit
                        ),
                        consumption.measuredQuality,
                        discreteDay,
                    )
                }

                // minOf would throw on an empty list, but each group holds at least one reading;
                // ties are all marked, so a day whose readings share one value flags every reading
                // as both lowest and highest.
                val readingsMin = hourlyConsumptions.minOf { it.value.value }
                val readingsMax = hourlyConsumptions.maxOf { it.value.value }
                val costMin = hourlyConsumptions.minOfOrNull { it.value.valueInCurrency }
                val costMax = hourlyConsumptions.maxOfOrNull { it.value.valueInCurrency }

                // Mark the readings holding the day's lowest and highest value and cost
                val markedHourlyConsumptions = hourlyConsumptions.map { reading ->
                    reading.copy(
                        reading.value,
                        reading.value.value == readingsMin,
                        reading.value.value == readingsMax,
                        reading.value.valueInCurrency == costMin,
                        reading.value.valueInCurrency == costMax,
                    )
                }

                // The daily aggregate covers all of the day's consumptions, with status index 0
                // selecting the DAY period measured from latestDate; the day's own four flags stay
                // false.
                DailyReading(
                    aggregate(day, readings, device, DataStatusByPeriod(useCase, latestDate, zone, day, 0)),
                    false,
                    false,
                    false,
                    false,
                    markedHourlyConsumptions,
                    discreteDay,
                )
            }
    }
}
