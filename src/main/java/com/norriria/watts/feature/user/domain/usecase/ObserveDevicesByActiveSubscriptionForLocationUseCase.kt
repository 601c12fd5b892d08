/*
 * Streams the devices that belong to one location and hold one subscription, asking the repository
 * for active subscriptions only.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.subscription.SubscriptionId
import com.norriria.watts.feature.user.domain.DevicesRepository
import com.norriria.watts.feature.user.domain.model.Device
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveDevicesByActiveSubscriptionForLocationUseCase @Inject constructor(
    private val devicesRepository: DevicesRepository,
) {
    operator fun invoke(locationId: String, subscriptionId: String): Flow<List<Device>> {
        // Argument order differs: invoke takes locationId then subscriptionId, but the repository
        // takes SubscriptionId first, then LocationId.
        return devicesRepository.observeBySubscriptionForLocation(SubscriptionId(subscriptionId), LocationId(locationId), onlyActiveSubscriptions = true)
    }
}
