/*
 * Bundles a notification with an optional location and device, marked @Immutable so Compose can
 * treat each item as stable.
 */
package com.norriria.watts.velvonex.feature.notificationcenter.ui.notifications

import androidx.compose.runtime.Immutable
import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.user.domain.model.Location
import com.norriria.watts.velvonex.feature.notificationcenter.domain.model.Notification

@Immutable
data class NotificationUI(
    val notification: Notification,
    val location: Location?,
    val device: Device?
)
