/*
 * Provides a stream of the user's locations linked to the Homegrid subscription provider. It
 * builds on the shared location observer and passes through only successful lists, so collectors
 * receive plain location lists.
 */
package com.norriria.watts.feature.homegrid.domain.usecase

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsBySubscriptionProviderUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject

class HomegridGetLocationsWithHomegridDevicesOnlyUseCase @Inject constructor(
    private val observeLocationsBySubscriptionProviderUseCase: ObserveLocationsBySubscriptionProviderUseCase
) {

    operator fun invoke(): Flow<List<Location>> {
        // transformLatest cancels the block for an earlier emission when a newer one arrives.
        // Error and Loading emissions are dropped without a value, so collectors keep whatever
        // list they last received.
        return observeLocationsBySubscriptionProviderUseCase(SubscriptionProvider.HOME_GRID)
            .transformLatest { locations ->
                if (locations is Result.Success) emit(locations.data)
            }
    }
}
