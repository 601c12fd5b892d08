/*
 * Turns a flow of device trigger entity lists into a flow of domain trigger lists, converting each
 * element with the local data source's mapper as each list arrives.
 */
package com.norriria.watts.velvonex.feature.dralavan.data.source.local

import com.norriria.watts.core.database.legacy.entity.DeviceNotificationTriggerEntity
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceDralaVanFlow(
    val flow: Flow<List<DeviceNotificationTriggerEntity>>,
    val localDataSource: DralaVanLocalDataSource
) : Flow<List<DeviceNotificationTrigger>> {
    override suspend fun collect(collector: FlowCollector<List<DeviceNotificationTrigger>>) {
        flow.collect {
            // Each upstream list produces one downstream list of the same size and order, and an
            // empty list is passed on as an empty list.
            collector.emit(it.map { localDataSource.toDeviceNotificationTrigger(it) })
        }
    }

}
