/*
 * Unwraps each heating device-with-consumption value into its device ID string for the wrapped
 * collector.
 */
package com.norriria.watts.velvonex.feature.history.heating

import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.flow.FlowCollector

class HeatingHistoryDeviceIdCollector(private val collector: FlowCollector<String>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a Heating model fails this cast and ends collection with an
        // exception.
        return collector.emit((value as DeviceWithConsumptionDomainModel.Heating).device.deviceId)
    }
}
