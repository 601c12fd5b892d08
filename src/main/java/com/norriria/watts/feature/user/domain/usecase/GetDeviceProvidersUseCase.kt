/*
 * Reports which subscription providers a device has subscriptions with, querying the subscriptions
 * repository with its second argument set to true.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.SubscriptionsRepository
import javax.inject.Inject

class GetDeviceProvidersUseCase @Inject constructor(private val subscriptionsRepository: SubscriptionsRepository) {
    suspend operator fun invoke(deviceId: String): Set<SubscriptionProvider> {
        // A failed Result gives an empty set, the same as no subscriptions; two subscriptions from
        // one provider yield a single entry.
        return subscriptionsRepository.getDeviceSubscriptions(deviceId, true)
            .getOrNull()?.map { it.provider }?.toSet() ?: emptySet()
    }
}
