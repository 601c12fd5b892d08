/*
 * Combines seven flows into the header's price interval and average price. Arguments are read by
 * position, so the caller must pass these in order: the time range, two Result-wrapped bar maps,
 * the selected bar, the granularity, the device unit and the dimension. The index-2 map is
 * narrowed to a time window, and its per-unit prices give the min-max interval. The average is the
 * index-2 totalConsumption sum over the index-1 sum for matching History bars, graded against that
 * interval.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.consumption.DataStatus
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.Granularity
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBarItem
import com.norriria.watts.velvonex.feature.history.model.DataDimension
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval
import com.norriria.watts.velvonex.feature.history.model.PriceStatus
import com.norriria.watts.velvonex.utils.localdatetime.range
import java.time.LocalDateTime
import java.util.TreeMap
import kotlin.ranges.ClosedRange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class BaseHistoryViewModelPriceInfoCombine(private val flows: Array<out Flow<Any?>>, private val viewModel: BaseHistoryViewModel<*, *, *, *>) : Flow<Pair<HeaderPriceInterval?, HeaderAveragePrice?>> {
    override suspend fun collect(collector: FlowCollector<Pair<HeaderPriceInterval?, HeaderAveragePrice?>>) {
        combine<Any?, Pair<HeaderPriceInterval?, HeaderAveragePrice?>>(*flows) { args ->
            @Suppress("UNCHECKED_CAST")
            val headerTimeRange = args[0] as ClosedRange<LocalDateTime>
            @Suppress("UNCHECKED_CAST")
            val costResult = args[2] as Result<TreeMap<LocalDateTime, List<ConsumptionBarItem>>?>
            @Suppress("UNCHECKED_CAST")
            val emissionResult = args[1] as Result<TreeMap<LocalDateTime, List<ConsumptionBarItem>>?>
            val selectedDataItem = args[3] as ConsumptionBarItem?
            val selectedGranularity = args[4] as Granularity
            val deviceUnit = args[5] as DeviceUnit
            val dimension = args[6] as DataDimension

            // Skipped only when the dimension is Unit(CUBIC_METER) but the device unit is
            // something else; for example, a non-cubic-meter device viewed in cubic meters yields
            // (null, null).
            if (deviceUnit == DeviceUnit.CUBIC_METER || dimension != DataDimension.Unit(DeviceUnit.CUBIC_METER)) {
                // The window for the range lookup depends on granularity: DAY keeps the header
                // range, WEEK and MONTH narrow it to the selected bar's day, and YEAR narrows it
                // to that bar's month. With no selection, every case falls back to the header
                // range.
                val consumptionDataHourly = when (selectedGranularity) {
                    Granularity.DAY -> headerTimeRange
                    Granularity.WEEK, Granularity.MONTH -> selectedDataItem?.time?.let { time -> Granularity.DAY.range(time, viewModel.locale.value) } ?: headerTimeRange
                    Granularity.YEAR -> selectedDataItem?.time?.let { time -> Granularity.MONTH.range(time, viewModel.locale.value) } ?: headerTimeRange
                }

                // Any Result other than Success gives null data here, which later makes the whole
                // pair (null, null).
                val consumptionDataResult = (costResult as? Result.Success)?.value
                val emissionDataResult = (emissionResult as? Result.Success)?.value

                // With a DAY selection, the bars stored under the header start are searched for
                // the one whose time equals the selection, giving a one-entry map. Otherwise
                // TreeMap.subMap takes keys from start inclusive up to endInclusive exclusive, and
                // associateBy keeps the last bar for a repeated time.
                val consumptionDataInRange = if (selectedDataItem != null && selectedGranularity == Granularity.DAY) {
                        consumptionDataResult?.get(headerTimeRange.start)?.firstOrNull { item ->
                            item.time == selectedDataItem.time
                        }?.let { item -> mapOf(item.time to item) }
                    } else {
                        consumptionDataResult?.subMap(consumptionDataHourly.start, consumptionDataHourly.endInclusive)?.values?.flatten()?.associateBy { item -> item.time }
                    }

                val emissionDataInRange = if (selectedDataItem != null && selectedGranularity == Granularity.DAY) {
                        emissionDataResult?.get(headerTimeRange.start)?.firstOrNull { item ->
                            item.time == selectedDataItem.time
                        }?.let { item -> mapOf(item.time to item) }
                    } else {
                        emissionDataResult?.subMap(consumptionDataHourly.start, consumptionDataHourly.endInclusive)?.values?.flatten()?.associateBy { item -> item.time }
                    }

                // Both maps must be non-null and non-empty, which also keeps min() and max() from
                // throwing on an empty list.
                if (consumptionDataInRange?.isEmpty() == false && emissionDataInRange?.isEmpty() == false) {
                    // A bar without pricing counts as price 0.0, so it can pull the minimum down
                    // to zero.
                    val min = consumptionDataInRange
                        .map { (_, value) -> value.pricing?.totalPricePerUnit ?: 0.0 }
                        .min()
                    val max = consumptionDataInRange
                        .map { (_, value) -> value.pricing?.totalPricePerUnit ?: 0.0 }
                        .max()

                    // When all prices are equal there is no interval, and the average carries that
                    // single price with no status.
                    if (min == max) {
                        Pair(null, HeaderAveragePrice(min, null))
                    } else {
                        var sumUtilityTotalCons = 0.0
                        var sumTotalCost = 0.0

                        // Pairs bars by time and counts only History bars with non-negative
                        // consumption on both sides whose index-2 bar has pricing.
                        emissionDataInRange.forEach { (_, emissionItem) ->
                            if (emissionItem.dataStatus == DataStatus.History && emissionItem.totalConsumption >= 0.0) {
                                consumptionDataInRange[emissionItem.time]?.let { consumptionItem ->
                                    if (consumptionItem.dataStatus == DataStatus.History && consumptionItem.totalConsumption >= 0.0 && consumptionItem.pricing != null) {
                                        sumTotalCost += consumptionItem.totalConsumption
                                        sumUtilityTotalCons += emissionItem.totalConsumption
                                    }
                                }
                            }
                        }

                        val priceInterval = HeaderPriceInterval(min, max)
                        // If no pairs qualify, the average is null while the interval is still
                        // returned.
                        val weightedAverage = if (sumUtilityTotalCons == 0.0) {
                            null
                        } else {
                            sumTotalCost/sumUtilityTotalCons
                        }

                        val averagePrice = weightedAverage?.let { avg ->
                            // Position of the average within the min..max price span, in percent
                            val averagePosition = 100.0 * (avg - min) / (max - min)

                            // Example: min 0.10, max 0.30 and average 0.22 give position 60, so
                            // Average; 50 is also Average, and 65 or more is Bad.
                            val priceStatus = when (averagePosition) {
                                in 0.0..<50.0 -> PriceStatus.Good
                                in 50.0..<65.0 -> PriceStatus.Average
                                else -> PriceStatus.Bad
                            }

                            HeaderAveragePrice(
                                value = avg,
                                status = priceStatus,
                            )
                        }

                        Pair(priceInterval, averagePrice)
                    }
                } else {
                    Pair(null, null)
                }
            } else {
                Pair(null, null)
            }
        }.collect(collector)
    }
}
