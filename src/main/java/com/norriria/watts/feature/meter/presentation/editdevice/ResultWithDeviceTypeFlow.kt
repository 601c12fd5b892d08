/*
 * Emits each consumption result from upstream paired with the type of one fixed device.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.common.Result
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.DeviceType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResultWithDeviceTypeFlow(
    private val upstream: Flow<Result<ConsumptionDomainModel>>,
    private val device: Device
) : Flow<Pair<Result<ConsumptionDomainModel>, DeviceType>> {

    override suspend fun collect(collector: FlowCollector<Pair<Result<ConsumptionDomainModel>, DeviceType>>) {
        // device.type is read at each emission. Upstream errors and completion pass through
        // unchanged.
        upstream.collect { collector.emit(it to device.type) }
    }
}
