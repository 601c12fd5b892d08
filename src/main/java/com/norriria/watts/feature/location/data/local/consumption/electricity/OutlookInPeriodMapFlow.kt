/*
 * Turns each pair of current-period outlooks and previous-period outlooks into electricity outlook
 * models, matching entries by device id. It accepts the pairs that OutlookInPeriodCombineFlow
 * emits.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity

import com.norriria.watts.core.consumption.DeviceConsumptionOutlookInPeriod
import com.norriria.watts.core.database.legacy.entity.DeviceConsumptionOutlookInPeriodDto
import com.norriria.watts.core.type.device.UtilityType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OutlookInPeriodMapFlow(
    private val source: Flow<@JvmSuppressWildcards Pair<List<DeviceConsumptionOutlookInPeriodDto>, Array<@JvmSuppressWildcards DeviceConsumptionOutlookInPeriodDto?>>>
) : Flow<List<DeviceConsumptionOutlookInPeriod>> {

    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards List<DeviceConsumptionOutlookInPeriod>>) {
        source.collect { (lastPeriodConsumption, previousPeriodConsumption) ->
            val mapped = lastPeriodConsumption.map { currentPeriod ->
                val previousPeriod = previousPeriodConsumption.firstOrNull { it?.deviceId == currentPeriod.deviceId}
                // The utility type is always ELECTRICITY. For example, with current devices A and
                // B and a previous array holding only A, B gets a null last-year consumption and a
                // previous item count of 0.
                DeviceConsumptionOutlookInPeriod(
                    deviceId = currentPeriod.deviceId,
                    utilityType = UtilityType.ELECTRICITY,
                    consumption = currentPeriod.consumption,
                    forecast = currentPeriod.forecast,
                    maxConsumptionInThisPeriodDate = currentPeriod.maxConsumptionInPeriodDate,
                    consumptionInSamePeriodLastYear = previousPeriod?.consumption,
                    synchronisationDate = currentPeriod.syncDateTime,
                    consumptionItemCountUsedInThisPeriodCalculation = currentPeriod.consumptionItemCountUsedInCalculation,
                    consumptionItemCountUsedInPreviousPeriodCalculation = previousPeriod?.consumptionItemCountUsedInCalculation ?: 0,
                )
            }

            // Emits one list per upstream pair, with the same length and order as the
            // current-period list.
            collector.emit(mapped)
        }
    }
}
