package app.event.handlers

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.SubscriptionId
import com.norriria.watts.feature.event.eventhandlers.UpdateSubscription
import kotlinx.coroutines.flow.Flow

// Syncs the given subscription for each device it is attached to.
internal fun subscriptionSync(
    updateSubscription: UpdateSubscription,
    subscriptionId: SubscriptionId,
): suspend (DeviceId) -> Flow<Any?> =
    { deviceId ->
        updateSubscription.provisioningSyncRepository.syncSubscription(deviceId, subscriptionId)
    }
