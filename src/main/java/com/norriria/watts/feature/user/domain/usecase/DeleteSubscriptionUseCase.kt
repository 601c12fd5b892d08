package com.norriria.watts.feature.user.domain.usecase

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
     * Callers see only the deprecated repository's emissions.
     */
    suspend operator fun invoke(locationId: String, subscriptionId: String): Flow<Unit> =
        subscriptionRepository.deleteSubscription(locationId = locationId, subscriptionId = subscriptionId).transformLatest {
            // Each value from the new repository's deletion starts the deprecated repository's
            // deletion; a later value cancels one still running.
            emitAll(subscriptionsRepository_deprecated.deleteSubscription(locationId, subscriptionId))
        }
    suspend operator fun invoke(deviceId: String, subscriptionId: String): Result<Unit> = subscriptionsRepository_deprecated.deleteDeviceSubscription(deviceId, subscriptionId)
}
