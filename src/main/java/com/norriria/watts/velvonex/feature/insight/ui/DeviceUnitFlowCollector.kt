/*
 * Forwards each incoming device's unit to the wrapped collector, one emission per device, with no
 * filtering or deduplication.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import kotlinx.coroutines.flow.FlowCollector

class DeviceUnitFlowCollector(private val collector: FlowCollector<DeviceUnit?>) : FlowCollector<Device> {
    override suspend fun emit(value: Device) {
        collector.emit(value.unit)
    }
}
