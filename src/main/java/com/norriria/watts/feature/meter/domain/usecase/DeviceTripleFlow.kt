/*
 * Pairs each consumption result from the wrapped flow with the device's utility type and unit,
 * emitting one triple per upstream value. The device is fixed at construction, so type and unit
 * stay the same for the whole collection.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.common.Result
import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.user.domain.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceTripleFlow(
    private val flow: Flow<Result<ConsumptionDomainModel?>>,
    private val device: Device
) : Flow<Triple<Result<ConsumptionDomainModel?>, UtilityType, DeviceUnit>> {

    override suspend fun collect(collector: FlowCollector<Triple<Result<ConsumptionDomainModel?>, UtilityType, DeviceUnit>>) {
        // Failed and null results pass through unchanged.
        flow.collect { result ->
            collector.emit(Triple(first = result, second = device.type, third = device.unit))
        }
    }
}
