package com.norriria.watts.feature.notification.domain.model

import android.os.Parcelable

// Implementors of the NotificationTrigger interface has to implement parcelize
interface BaseNotificationTrigger : Parcelable {
    /**
     * Subinterfaces narrow this to a device or location trigger type.
     */
    val notificationType: BaseNotificationTriggerType
    val isActive: Boolean
}
