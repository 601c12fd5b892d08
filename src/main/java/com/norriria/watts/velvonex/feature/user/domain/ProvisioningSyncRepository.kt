/*
 * Declares provisioning sync operations for all locations, for one location, for a device given
 * with its location, and for a subscription given with its device. Each operation completes
 * through a Flow<Unit>.
 */
package com.norriria.watts.velvonex.feature.user.domain

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.subscription.SubscriptionId

import kotlinx.coroutines.flow.Flow

interface ProvisioningSyncRepository {

    fun syncLocations(): Flow<Unit>
    fun syncDevice(location: LocationId, device: DeviceId): Flow<Unit>
    fun syncSubscription(device: DeviceId, subscription: SubscriptionId): Flow<Unit>
    fun syncLocation(location: LocationId): Flow<Unit>
}
