/*
 * Turns each list of remote locations from upstream into one SyncData holding address, location,
 * device and subscription entities, then passes it downstream. Devices and subscriptions are taken
 * from the devices nested under each location. LocationEntitiesFlow creates a new instance for
 * every collection.
 */
package com.norriria.watts.velvonex.feature.user.data

import com.norriria.watts.velvonex.feature.user.data.source.remote.response.RemoteLocation
import com.norriria.watts.velvonex.feature.user.data.source.toAddressEntity
import com.norriria.watts.velvonex.feature.user.data.source.toDeviceEntity
import com.norriria.watts.velvonex.feature.user.data.source.toLocationEntity
import com.norriria.watts.velvonex.feature.user.data.source.toSubscriptionEntity
import com.norriria.watts.core.type.device.DeviceId
import kotlinx.coroutines.flow.FlowCollector

class LocationEntitiesCollector(
    private val collector: FlowCollector<ProvisioningSyncRepositoryImpl.SyncData>,
    private val repository: ProvisioningSyncRepositoryImpl
) : FlowCollector<List<RemoteLocation>> {
    override suspend fun emit(value: List<RemoteLocation>) {
        collector.emit(
            ProvisioningSyncRepositoryImpl.SyncData(
                addresses = value.map {
                    it.address.toAddressEntity()
                },
                locations = value.map {
                    it.toLocationEntity()
                },
                devices = value
                    .flatMap { location ->
                        location.devices.mapNotNull {
                            try {
                                it.toDeviceEntity()
                            } catch (e: Exception) {
                                repository.logger.e(e)
                                null
                            }
                        }
                    },
                subscriptions = value
                    .flatMap { location ->
                        location.devices
                            .flatMap { device ->
                                device.subscriptions.map { subscription ->
                                    subscription.toSubscriptionEntity(DeviceId(device.deviceId))
                                }
                            }
                    }
            )
        )
    }
}
