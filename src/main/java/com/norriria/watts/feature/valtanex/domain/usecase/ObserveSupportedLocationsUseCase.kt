/*
 * Emits Loading states for supported meter locations through a channel flow whose body is a
 * producer handed this use case instance. isValtaNexInstalled decides from a location's devices
 * and their subscriptions whether it has an active live card.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import com.norriria.watts.common.logger.Logger
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository
import com.norriria.watts.feature.valtanex.domain.model.MeterLocation
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class ObserveSupportedLocationsUseCase @Inject constructor(
    internal val observeAllLocationsUseCase: ObserveAllLocationsUseCase,
    internal val valtaNexRepository: ValtaNexRepository,
    internal val logger: Logger
) {

    /**
     * numberOfRemainingLocations counts the locations still to be looked up; 0 once all are done.
     */
    data class Loading(
        val locations: List<MeterLocation> = emptyList(),
        val numberOfRemainingLocations: Int = 0
    )

    // A location counts as installed when one of its devices has an active live card subscription
    internal fun isValtaNexInstalled(location: Location): Boolean {
        /**
         * True as soon as any device has any subscription that is both active and from the
         * LIVE_CARD provider; a location with no devices, or with no such subscription, gives
         * false.
         */
        return location.devices.firstOrNull { device ->
            device.subscriptions.firstOrNull {
                it.isActive && it.provider == SubscriptionProvider.LIVE_CARD
            } != null
        } != null
    }

    /**
     * ExperimentalCoroutinesApi is an opt-in marker, so callers of invoke must opt in as well.
     */
    @ExperimentalCoroutinesApi
    operator fun invoke(): Flow<Loading> = channelFlow {
        SupportedLocationsProducer(this@ObserveSupportedLocationsUseCase).produce(this)
    }
}
