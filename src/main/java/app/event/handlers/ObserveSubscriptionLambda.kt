package app.event.handlers

import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.feature.event.eventhandlers.UpdateSubscription
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat

// Observes the device of a subscription and syncs the subscription for every device emitted.
@OptIn(ExperimentalCoroutinesApi::class)
internal fun subscriptionDeviceSync(updateSubscription: UpdateSubscription): suspend (SubscriptionId) -> Flow<Any?> =
    { subscriptionId ->
        updateSubscription.subscriptionRepository
            .observeSubscriptionDevice(subscriptionId)
            .filterNotNull()
            .flatMapConcat(subscriptionSync(updateSubscription, subscriptionId))
    }
