/*
 * Turns the device's consumption and the repository's group consumption figures into the
 * ConsumptionStats rows shown on the compared-to-others screen. Nothing flows until
 * onDeviceWithConsumptionChanged sets a device, and each new device restarts collection of the
 * group consumption flow. ConsumptionStatsCollector maps every Result from that flow into
 * per-quarter rows matched to the device's location group, plus one extra current-quarter row
 * matched to the country group. It reports progress and failures through loading and onError,
 * which the screen observes alongside consumptionStats.
 */
package com.norriria.watts.feature.dashboard.consumptionstats.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData

import com.norriria.watts.common.Result
import com.norriria.watts.common.events.Event
import com.norriria.watts.component.quarterpicker.PeriodHelper
import com.norriria.watts.feature.dashboard.automaticdevice.GetAggregatedConsumptionsUseCase
import com.norriria.watts.feature.dashboard.automaticdevices.GetConsumptionInPeriodWithEstimations
import com.norriria.watts.feature.dashboard.consumptionstats.sync.data.GroupConsumptionCountry
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.GroupConsumptionRepository
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.GroupConsumptionDomainModel
import com.norriria.watts.feature.dashboard.consumptionstats.sync.domain.model.PeriodConsumption
import com.norriria.watts.feature.dashboard.toCopenhagenDenmarkOffsetTime
import com.norriria.watts.feature.dashboard.toJavaTime
import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import com.norriria.watts.injection.DefaultDispatcher
import com.norriria.watts.util.OffsetDateTimeInterval
import com.norriria.watts.util.ValueToPercentsConverter

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.temporal.IsoFields

class ComparedToOthersDetailsViewModel @Inject constructor(
    private val device: DeviceDomainModel,
    groupConsumptionRepository: GroupConsumptionRepository,
    private val consumptionInPeriodWithEstimations: GetConsumptionInPeriodWithEstimations,
    private val aggregatedConsumptions: GetAggregatedConsumptionsUseCase,
    private val periodConsumption: GetPeriodConsumptionUseCase,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
): ViewModel() {
    /**
     * Drives consumptionStats, and the collector also reads its current value directly while
     * mapping.
     */
    private val deviceWithConsumption = MutableLiveData<DeviceWithConsumptionDomainModel>()

    /**
     * Starts true and is posted false after the first mapped result, whether success or error;
     * nothing here sets it back to true.
     */
    val loading = MutableLiveData<Boolean>().apply { value = true }
    val onError = MutableLiveData<Event<Exception>>()

    /**
     * transformLatest cancels the collection for the previous device when a new one arrives, so
     * only the latest device's rows reach the LiveData. Because asLiveData runs the flow on
     * defaultDispatcher, the collector must use postValue rather than setting values directly.
     */
    val consumptionStats: LiveData<List<ConsumptionStats>> = deviceWithConsumption
        .asFlow()
        .transformLatest { deviceWithConsumption ->
            emitAll(
                ConsumptionStatsFlow(
                    groupConsumptionRepository.getGroupConsumptionFlow(),
                    this@ComparedToOthersDetailsViewModel,
                    deviceWithConsumption
                )
            )
        }
        .asLiveData(defaultDispatcher)

    /**
     * Assigning value requires the main thread.
     */
    fun onDeviceWithConsumptionChanged(deviceWithConsumption: DeviceWithConsumptionDomainModel) {
        this.deviceWithConsumption.value = deviceWithConsumption
    }

    /**
     * Binds the repository flow to one device snapshot, so each collection maps results for that
     * device.
     */
    private class ConsumptionStatsFlow(
        private val flow: Flow<Result<List<GroupConsumptionDomainModel>>>,
        private val model: ComparedToOthersDetailsViewModel,
        private val deviceWithConsumption: DeviceWithConsumptionDomainModel,
    ): Flow<List<ConsumptionStats>> {
        override suspend fun collect(collector: FlowCollector<List<ConsumptionStats>>) {
            flow.collect(ConsumptionStatsCollector(collector, model, deviceWithConsumption))
        }
    }

    private class ConsumptionStatsCollector(
        private val collector: FlowCollector<List<ConsumptionStats>>,
        private val model: ComparedToOthersDetailsViewModel,
        private val deviceWithConsumption: DeviceWithConsumptionDomainModel,
    ): FlowCollector<Result<List<GroupConsumptionDomainModel>>> {
        override suspend fun emit(value: Result<List<GroupConsumptionDomainModel>>) {
            @Suppress("UNCHECKED_CAST")
            val mappedResult: Result<List<ConsumptionStats>> = if (value is Result.Success) {
                val response = value.data
                // Rows for the device's own location and for the country-wide group are separated
                // once, then used for the quarterly entries and the extra entry respectively.
                val groupConsumptions = response.filter { it.locationId == model.device.locationId }
                val allCountryConsumptions = response.filter { it.locationId == GroupConsumptionCountry.get() }

                // Bounds of the quarter containing now, taken in the Copenhagen offset.
                val startPeriod = PeriodHelper.getStartOfQuarter(OffsetDateTime.now().toCopenhagenDenmarkOffsetTime())

                val endPeriod = PeriodHelper.getEndOfQuarter(startPeriod)

                val currentDeviceWithConsumption = model.deviceWithConsumption.value

                val consumptionInPeriodWithoutEstimations = model.consumptionInPeriodWithEstimations(
                    device = currentDeviceWithConsumption,
                    interval = OffsetDateTimeInterval(startPeriod, endPeriod)
                )

                // Aggregation runs from the device's first consumption date, or from now if there
                // is no device or no date, up to the end of the current quarter.
                val aggregatedConsumptions = model.aggregatedConsumptions(deviceWithConsumption, model.deviceWithConsumption.value?.firstConsumptionDate ?: java.time.OffsetDateTime.now(), endPeriod.toJavaTime())

                val consumptionsPerPeriod =  model.periodConsumption(
                    currentDeviceWithConsumption,
                    consumptionInPeriodWithoutEstimations,
                    aggregatedConsumptions
                )
                // Each quarter is paired with the location group whose classificationTimeRange
                // equals its periodId. Without a match, toConsumptionStats gets null and falls
                // back to zeros.
                val result = consumptionsPerPeriod.map { quarterlyConsumption ->
                    val group = groupConsumptions.firstOrNull { group ->
                        group.classificationTimeRange == quarterlyConsumption.periodId
                    }

                    model.toConsumptionStats(group, quarterlyConsumption)
                }

                val currentTime = OffsetDateTime.now().toCopenhagenDenmarkOffsetTime()
                val startOfQuarterFiveOfTheYear = PeriodHelper.getStartOfQuarter(currentTime.toCopenhagenDenmarkOffsetTime())
                val now = OffsetDateTime.now()
                // QUARTER_OF_YEAR yields 1 to 4, so currentRange holds only the entries for that
                // quarter in the current year and is empty when there are none.
                val currentQuarter = now[IsoFields.QUARTER_OF_YEAR]
                val currentRange = consumptionsPerPeriod.filter { it.periodId == currentQuarter && it.startDate.year == currentTime.year }
                val currentPeriodWithAdjustedConsumption = currentRange.map { periodConsumption ->
                    val expectedHours = Duration.between(startOfQuarterFiveOfTheYear, currentTime).toHours().toDouble()
                    // Counts the device readings between the quarter start and now whose value is
                    // not -1.0. With no device the count is null and is treated as 0 below.
                    val availableHours = model.deviceWithConsumption.value?.getConsumptionsInPeriod(
                        startOfQuarterFiveOfTheYear.toJavaTime(),
                        currentTime.toJavaTime()
                    )?.filter { it.value != -1.0 }?.size?.toDouble()

                    val percent = ValueToPercentsConverter.percentageFromTotal(observedValue = availableHours ?: 0.0, total = expectedHours)
                    val completeRange = ConsumptionCompleteness.COMPLETE.range
                    val almostCompleteRange = ConsumptionCompleteness.ALMOST_COMPLETE.range
                    // Ranges are checked inclusively with COMPLETE first, so a percentage in both
                    // ranges counts as COMPLETE and one in neither counts as INCOMPLETE.
                    val completeness = when {
                        percent >= completeRange.first && percent <= completeRange.last -> ConsumptionCompleteness.COMPLETE
                        percent >= almostCompleteRange.first && percent <= almostCompleteRange.last -> ConsumptionCompleteness.ALMOST_COMPLETE
                        else -> ConsumptionCompleteness.INCOMPLETE
                    }

                    // Keeps the quarter's dates and consumption but gives it period id 5 and the
                    // completeness just computed.
                    PeriodConsumption(
                        startDate = periodConsumption.startDate,
                        endDate = periodConsumption.endDate,
                        periodId = 5,
                        consumption = periodConsumption.consumption,
                        completeness = completeness
                    )
                }
                // Extra entry with period id 5, built from the current quarter and compared with the country group
                val fifthMockNecessaryBecauseSinceTheBackendChangedTheQuarterIsActuallyAddedToTheApi = currentPeriodWithAdjustedConsumption.firstOrNull() ?: PeriodConsumption(
                    startDate = OffsetDateTime.now(),
                    endDate = OffsetDateTime.now(),
                    periodId = 5,
                    consumption = 0.0,
                    completeness = ConsumptionCompleteness.INCOMPLETE
                )

                // Country figures are picked by the current quarter, so the extra row compares
                // this quarter's consumption with the whole country. When no current-quarter entry
                // existed, the fallback above supplies zero consumption marked INCOMPLETE.
                val countryGroupOfTheYear = allCountryConsumptions.firstOrNull{ it.classificationTimeRange == currentQuarter }
                val fifthQuarterOfTheYear = model.toConsumptionStats(countryGroupOfTheYear, fifthMockNecessaryBecauseSinceTheBackendChangedTheQuarterIsActuallyAddedToTheApi)
                // The result therefore has one more row than consumptionsPerPeriod, with the extra
                // row last.
                Result.Success(result + fifthQuarterOfTheYear)
            } else {
                // Any non-success result passes through unchanged; the cast only retypes it.
                value as Result<List<ConsumptionStats>>
            }

            // Errors are posted to the screen wrapped in Event.
            if (mappedResult is Result.Error) {
                model.onError.postValue(Event(mappedResult.exception))
            }

            // An error replaces the list with an empty one rather than keeping the older rows
            // downstream.
            val data = when (mappedResult) {
                is Result.Success -> {
                    val response = mappedResult.data
                    model.loading.postValue(false)
                    response
                }
                is Result.Error -> {
                    model.loading.postValue(false)
                    emptyList<ConsumptionStats>()
                }
            }

            collector.emit(data)
        }
    }

    /**
     * Missing group figures become 0.0 for mean, minimum and maximum. The mean and the user's
     * consumption are placed on the minimum-to-maximum scale by pointInRangeToPercents and
     * truncated to Int. Values go through toString into BigDecimal, so 0.1 stays 0.1 instead of
     * the exact binary expansion that BigDecimal(Double) would give.
     */
    private fun toConsumptionStats(group: GroupConsumptionDomainModel?, periodConsumption: PeriodConsumption): ConsumptionStats {
        val averageConsumption = group?.mean?.toDouble() ?: 0.0
        val minimumConsumption = group?.minimum?.toDouble() ?: 0.0
        val maximumConsumption = group?.maximum?.toDouble() ?: 0.0

        val averagePercent = ValueToPercentsConverter.pointInRangeToPercents(averageConsumption, maximumConsumption, minimumConsumption).toInt()
        val userPercent = ValueToPercentsConverter.pointInRangeToPercents(periodConsumption.consumption, maximumConsumption, minimumConsumption).toInt()

        return ConsumptionStats(
            startDate = periodConsumption.startDate,
            endDate = periodConsumption.endDate,
            periodId = periodConsumption.periodId,
            groupConsumptionMean = MeasuredUnit(BigDecimal(averageConsumption.toString()), device.unitIsoCode),
            groupConsumptionInScalePercentage = averagePercent,
            groupConsumptionMin = MeasuredUnit(BigDecimal(minimumConsumption.toString()), device.unitIsoCode),
            groupConsumptionMax = MeasuredUnit(BigDecimal(maximumConsumption.toString()), device.unitIsoCode),
            consumption = MeasuredUnit(BigDecimal(periodConsumption.consumption.toString()), device.unitIsoCode),
            consumptionInScalePercentage = userPercent,
            completeness = periodConsumption.completeness
        )
    }
}
