/*
 * Flow that turns upstream device-list Results into single-device Results via
 * HeatingHistoryResultCollector, which keeps the first non-producing device on success and
 * forwards Loading and Error as they are.
 */
package com.norriria.watts.velvonex.feature.history.heating

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeatingHistoryResultFlow(private val upstream: Flow<Any?>) : Flow<Result<DeviceWithConsumptionDomainModel?>> {
    override suspend fun collect(collector: FlowCollector<Result<DeviceWithConsumptionDomainModel?>>) {
        upstream.collect (HeatingHistoryResultCollector(collector))
    }
}
