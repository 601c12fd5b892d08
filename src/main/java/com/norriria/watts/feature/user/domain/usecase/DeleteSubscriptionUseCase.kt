/*
 * Deletes a subscription either by location or by device, bridging a newer and a deprecated
 * repository.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.core.type.subscription.SubscriptionId
import com.norriria.watts.feature.user.domain.SubscriptionsRepository
import com.norriria.watts.velvonex.feature.user.domain.SubscriptionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class DeleteSubscriptionUseCase @Inject constructor(
    private val subscriptionsRepository_deprecated: SubscriptionsRepository,
    private val subscriptionRepository: SubscriptionRepository
) {
    /**
     * The newer repository's delete flow runs first; each value it emits is discarded, and the
     * deprecated repository's delete flow is collected in its place, with the same string ids
     * wrapped as LocationId and SubscriptionId. transformLatest cancels an unfinished inner
     * deletion if the outer flow emits again.
     */
    suspend operator fun invoke(locationId: String, subscriptionId: String): Flow<Unit> =
        subscriptionRepository.deleteSubscription(locationId = LocationId(locationId), subscriptionId = SubscriptionId(subscriptionId)).transformLatest {
            emitAll(subscriptionsRepository_deprecated.deleteSubscription(LocationId(locationId), SubscriptionId(subscriptionId)))
        }
    /**
     * The device overload uses only the deprecated repository, passing the raw subscription id
     * string, and returns its Result unchanged.
     */
    suspend operator fun invoke(deviceId: DeviceId, subscriptionId: SubscriptionId): Result<Unit> = subscriptionsRepository_deprecated.deleteDeviceSubscription(deviceId, subscriptionId.value)
}
