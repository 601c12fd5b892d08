package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsBySubscriptionProviderUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class HomegridGetLocationsWithHomegridDevicesOnlyUseCase @Inject constructor(
    private val observeLocationsBySubscriptionProviderUseCase: ObserveLocationsBySubscriptionProviderUseCase
) {
    /**
     * Drops locations whose device list is empty, so the emitted list can be empty even when
     * HOME_GRID locations exist.
     */
    operator fun invoke(): Flow<List<Location>> {
        return observeLocationsBySubscriptionProviderUseCase(
            SubscriptionProvider.HOME_GRID
        ).transformLatest { locations ->
            // Only keep locations that actually carry devices
            when (locations) {
                is Result.Success -> emit(locations.data.filter { it.devices.isNotEmpty() })
                is Result.Error -> throw locations.exception
                Result.Loading -> Unit
            }
        }
    }
}
