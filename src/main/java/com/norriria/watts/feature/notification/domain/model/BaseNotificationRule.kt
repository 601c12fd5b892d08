/*
 * Sealed parcelable base for notification rules, so rules can travel through Android bundles.
 */
package com.norriria.watts.feature.notification.domain.model

import android.os.Parcelable

sealed interface BaseNotificationRule : Parcelable {
    val notificationType: BaseNotificationRuleType
    val isActive: Boolean
}
