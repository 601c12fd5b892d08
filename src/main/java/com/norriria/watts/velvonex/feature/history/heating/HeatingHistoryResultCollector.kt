/*
 * Narrows each upstream Result holding a device list to a Result holding at most one device,
 * passing Loading and Error through unchanged.
 */
package com.norriria.watts.velvonex.feature.history.heating

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.flow.FlowCollector

class HeatingHistoryResultCollector(private val collector: FlowCollector<Result<DeviceWithConsumptionDomainModel?>>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
         (value as Result<*>).let {
            // Success keeps the first device whose isProducing is exactly false, so a true or null
            // flag is skipped; an empty or all-producing list emits Success(null).
            when (it) {
                is Result.Loading -> collector.emit(it)
                // First device that is not producing
                is Result.Success -> collector.emit(Result.Success((it.value as List<DeviceWithConsumptionDomainModel>).find { result -> (result.device.isProducing == false) }))
                is Result.Error -> {
                    collector.emit(it)
                }
            }
        }
    }
}
