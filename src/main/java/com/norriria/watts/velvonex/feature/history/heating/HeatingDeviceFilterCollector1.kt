/*
 * Passes heating devices from an untyped upstream on to a typed downstream collector and drops
 * every other value.
 */
package com.norriria.watts.velvonex.feature.history.heating

import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class HeatingDeviceFilterCollector1<T>(private val downstream: FlowCollector<T>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null fails this type check, so it is dropped as well.
        if (value is DeviceWithConsumptionDomainModel.Heating) {
            downstream.emit(value as T)
        }
    }
}
