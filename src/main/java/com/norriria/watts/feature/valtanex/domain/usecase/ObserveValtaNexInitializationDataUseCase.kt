/*
 * Watches a device's active subscriptions and, for each update that contains a LIVE_CARD
 * subscription, emits the location and subscription ids needed to start ValtaNex.
 */
package com.norriria.watts.feature.valtanex.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.core.type.device.SubscriptionProvider
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.meter.domain.model.DeviceDomainModel
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceActiveSubscriptionsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.mapNotNull

@StabilityInferred(parameters = 0)
internal class ObserveValtaNexInitializationDataUseCase @Inject constructor(
    private val observeDeviceActiveSubscriptionsUseCase: ObserveDeviceActiveSubscriptionsUseCase,
) {

    /**
     * Updates without a LIVE_CARD subscription are dropped by mapNotNull, so nothing is emitted
     * until one appears; if several match, the first in list order is used.
     */
    operator fun invoke(device: DeviceDomainModel) = observeDeviceActiveSubscriptionsUseCase(
        device = device.deviceId
    ).mapNotNull { subscriptions ->
        subscriptions
            .firstOrNull { subscription ->
                subscription.provider == SubscriptionProvider.LIVE_CARD
            }?.let { subscription ->
                Result(
                    location = LocationId(device.locationId),
                    subscription = SubscriptionId(subscription.id)
                )
            }
    }

    /**
     * Inside this class the name Result means this pair, not Kotlin's Result.
     */
    data class Result(
        val location: LocationId,
        val subscription: SubscriptionId,
    )
}
