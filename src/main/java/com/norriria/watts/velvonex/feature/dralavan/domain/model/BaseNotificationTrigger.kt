package com.norriria.watts.velvonex.feature.dralavan.domain.model

import android.os.Parcelable

/**
 * Parcelable lets triggers travel in bundles.
 */
interface BaseNotificationTrigger : Parcelable {
    val isActive: Boolean
    val notificationType: BaseNotificationTriggerType
}
