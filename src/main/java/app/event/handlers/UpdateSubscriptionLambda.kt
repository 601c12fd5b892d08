package app.event.handlers

import com.norriria.watts.feature.event.eventhandlers.UpdateSubscription

// Syncs the price plans of every device when triggered.
internal fun subscriptionPricePlanSync(updateSubscription: UpdateSubscription): suspend (Unit) -> Any? =
    {
        updateSubscription.syncDevicePricePlansUseCase(null, false, true)
    }
