/*
 * Narrows a device flow to heating devices, so collectors of this flow receive only heating
 * entries, in upstream order.
 */
package com.norriria.watts.velvonex.feature.history.heating

import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HeatingDeviceFilterFlow2(private val upstream: Flow<DeviceWithConsumptionDomainModel>) :
    Flow<DeviceWithConsumptionDomainModel.Heating> {
    override suspend fun collect(collector: FlowCollector<DeviceWithConsumptionDomainModel.Heating>) {
        upstream.collect(HeatingDeviceFilterCollector2(collector))
    }
}
