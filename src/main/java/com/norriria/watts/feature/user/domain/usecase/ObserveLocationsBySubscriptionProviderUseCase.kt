/*
 * Streams the locations for one subscription provider. Each emission is wrapped in the project's
 * own Result type, not kotlin.Result.
 */
package com.norriria.watts.feature.user.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.LocationsRepository
import com.norriria.watts.feature.user.domain.model.Location
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveLocationsBySubscriptionProviderUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository
) {
    /**
     * onlyActiveSubscriptions defaults to false, so all of the provider's subscriptions are
     * included unless the caller opts in.
     */
    operator fun invoke(provider: SubscriptionProvider, onlyActiveSubscriptions: Boolean = false): Flow<Result<List<Location>>> {
        return locationsRepository.observeBySubscriptionProvider(provider, onlyActiveSubscriptions)
    }
}
