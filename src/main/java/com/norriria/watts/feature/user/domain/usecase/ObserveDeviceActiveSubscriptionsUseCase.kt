/*
 * Streams the subscriptions of one device, identified by a raw string id, from
 * SubscriptionsRepository.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.user.domain.SubscriptionsRepository
import com.norriria.watts.feature.user.domain.model.Subscription
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveDeviceActiveSubscriptionsUseCase @Inject constructor(
    private val subscriptionsRepository: SubscriptionsRepository
){
    operator fun invoke(device: String): Flow<List<Subscription>> {
        // The string is wrapped in DeviceId, and onlyActive is fixed to true, so inactive
        // subscriptions are never requested here.
        return subscriptionsRepository.observeDeviceSubscriptions(DeviceId(device), onlyActive = true)
    }
}
