/*
 * Maps each device consumption result to a deviceId string; Error, Loading and a Success with no
 * model or device all map to null.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.flow.FlowCollector

/** Emits the device id of a successful result, null otherwise. */
class TimeZoneCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<Result<DeviceWithConsumptionDomainModel?>> {
    override suspend fun emit(
        value: Result<DeviceWithConsumptionDomainModel?>
    ) {
        val deviceId: String? = when (value) {
            is Result.Error -> null
            is Result.Loading -> null
            is Result.Success -> value.value?.device?.deviceId
        }
        // Null is emitted, not skipped, so downstream gets one value per result.
        downstream.emit(deviceId)
    }
}
