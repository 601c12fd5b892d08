/*
 * Adapts an upstream flow of device-to-consumptions maps into a flow of device domain model lists,
 * converting inside a dedicated collector rather than with a flow operator.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionWithPricingEntity
import com.norriria.watts.core.database.legacy.entity.ElectricityDeviceWithPricePlansEntity
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DevicesWithConsumptionDefaultLocationFlow(
    private val flow: Flow<Map<ElectricityDeviceWithPricePlansEntity, List<ElectricityConsumptionWithPricingEntity>>>,
    private val source: ElectricityConsumptionDataSource
) : Flow<List<DeviceWithConsumptionDomainModel>> {
    override suspend fun collect(collector: FlowCollector<List<DeviceWithConsumptionDomainModel>>) {
        // Each collection builds a fresh collector, so no state is shared between collectors.
        flow.collect(DevicesWithConsumptionDefaultLocationMapCollector(collector, source))
    }
}
