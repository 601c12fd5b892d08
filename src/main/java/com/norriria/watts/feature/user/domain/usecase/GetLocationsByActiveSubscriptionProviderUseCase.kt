/*
 * Loads locations for a single subscription provider in one suspend call, returning the
 * repository's Result as is.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Location
import javax.inject.Inject

class GetLocationsByActiveSubscriptionProviderUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository
) {
    suspend operator fun invoke(provider: SubscriptionProvider): Result<List<Location>> {
        // The active-only filter is fixed to true here, so locations with only inactive
        // subscriptions are never requested through this use case.
        return locationsRepository.getBySubscriptionProvider(provider, onlyActiveSubscriptions = true)
    }
}
