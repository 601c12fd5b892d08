/*
 * Turns each list of remote devices from upstream into one SyncData holding device and
 * subscription entities and passes it to the downstream collector. DeviceEntitiesFlow creates a
 * new instance for every collection.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteDevice
import com.norriria.watts.velvonex.feature.user.data.source.toDeviceEntity
import com.norriria.watts.velvonex.feature.user.data.source.toSubscriptionEntity
import kotlinx.coroutines.flow.FlowCollector

class DeviceEntitiesCollector(
    private val collector: FlowCollector<ProvisioningSyncRepositoryImpl.SyncData>,
    private val repository: ProvisioningSyncRepositoryImpl
) : FlowCollector<List<RemoteDevice>> {
    override suspend fun emit(value: List<RemoteDevice>) {
        collector.emit(
            // Addresses and locations keep their defaults
            ProvisioningSyncRepositoryImpl.SyncData(
                devices = value
                    .mapNotNull {
                        try {
                            it.toDeviceEntity()
                        } catch (e: Exception) {
                            repository.logger.e(e)
                            null
                        }
                    },
                subscriptions = value
                    .flatMap { device ->
                        device.subscriptions.map { subscription ->
                            subscription.toSubscriptionEntity(DeviceId(device.deviceId))
                        }
                    }
            )
        )
    }
}
