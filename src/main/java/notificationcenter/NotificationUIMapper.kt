/*
 * Resolves a notification's location and device from a list of known locations and wraps all three
 * into a NotificationUI.
 */
package notificationcenter

import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification
import com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications.NotificationUI

internal class NotificationUIMapper(
    private val locations: List<Location>,
) {
    operator fun invoke(notification: Notification): NotificationUI {
        val location = notification.locationId?.let { locationId ->
            locations.find { it.id == locationId }
        }
        // The device is looked up only inside the resolved location. When the deviceId or location
        // is missing, or no id matches, the device is null.
        val device = if (notification.deviceId != null && location != null) {
            location.devices?.find { it.id == notification.deviceId.id }
        } else {
            null
        }
        return NotificationUI(notification, location, device)
    }
}
