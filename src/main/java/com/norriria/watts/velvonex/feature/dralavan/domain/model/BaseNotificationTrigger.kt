/*
 * Sealed root of all triggers, which makes the use case's when exhaustive; Parcelable lets
 * implementations travel in Android bundles.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model

import android.os.Parcelable

sealed interface BaseNotificationTrigger : Parcelable {
    val isActive: Boolean
    val notificationType: BaseNotificationTriggerType
}
