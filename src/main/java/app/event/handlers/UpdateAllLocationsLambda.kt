package app.event.handlers

import com.norriria.watts.feature.event.eventhandlers.UpdateAllLocations

// Syncs the price plans of every device when triggered.
internal fun allLocationsPricePlanSync(updateAllLocations: UpdateAllLocations): suspend (Unit) -> Any? =
    {
        updateAllLocations.syncDevicePricePlansUseCase(null, false, true)
    }
