package com.norriria.watts.velvonex.feature.homegrid.domain.usecase

import app.homegrid.flow.HomegridLocationFilter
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
     * Each location keeps only its HOME_GRID devices (its meters are not controllers); locations
     * left without devices are dropped, so the emitted list can be empty.
     */
    operator fun invoke(): Flow<List<Location>> {
        return observeLocationsBySubscriptionProviderUseCase(
            SubscriptionProvider.HOME_GRID
        ).transformLatest { locations -> HomegridLocationFilter()(this, locations) }
    }
}
