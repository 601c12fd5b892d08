/*
 * Refreshes notification rules for the location or device an event names, wrapping the event id in
 * LocationId or DeviceId according to its identifier before passing it to the same use case.
 */
package com.norriria.watts.feature.event.eventhandlers

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.location.LocationId
import com.norriria.watts.feature.event.Event
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import com.norriria.watts.feature.event.domain.model.Identifier
import com.norriria.watts.velvonex.feature.dralavan.domain.usecase.RefreshDralaVanUseCase
import javax.inject.Inject

internal const val LOCATION_NOTIFICATION_RULES_CHANGED_HANDLER = "location_notification_rules_changed_handler"

class LocationNotificationRulesChangedHandler @Inject constructor(
    private val refreshNotificationRulesUseCase: RefreshDralaVanUseCase,
) : Event {
    override suspend fun handle(event: EventDomainModel): Boolean {
        when(event.identifier) {
            Identifier.LocationId -> refreshNotificationRulesUseCase(LocationId(event.id))
            Identifier.DeviceId -> refreshNotificationRulesUseCase(DeviceId(event.id))
            else -> return false
        }
        return true
    }
}
