/*
 * Gives callers the current location together with its device-to-subscriptions map by delegating
 * to LocationRepository.
 */
package com.norriria.watts.velvonex.feature.user.domain

import com.norriria.watts.velvonex.feature.user.domain.model.Device
import com.norriria.watts.velvonex.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.user.domain.model.Subscription

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.Flow

class ObserveCurrentLocationDataUseCase @Inject constructor(
    private val locationRepository: LocationRepository
) {
    /**
     * Returns the repository flow unchanged, so its emissions and nullability are exactly those of
     * observeCurrentLocationData.
     */
    operator fun invoke(): Flow<Pair<Location?, ImmutableMap<Device, ImmutableList<Subscription>>?>> =
        locationRepository.observeCurrentLocationData()
}
