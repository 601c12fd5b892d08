/*
 * Stores one device's threshold-exceeded notification rule: its kind (hourly or daily), a
 * BigDecimal threshold and an on/off flag; @Parcelize generates the Parcelable code so it can
 * travel in Android Parcels.
 */
package com.norriria.watts.feature.notification.domain.model.thresholdexceeded

import com.norriria.watts.feature.notification.domain.model.DeviceNotificationRule
import com.norriria.watts.feature.user.domain.model.DeviceId
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class ThresholdExceeded(
    override val notificationType: ThresholdExceededRuleType,
    override val device: DeviceId,
    val threshold: BigDecimal,
    override val isActive: Boolean
): DeviceNotificationRule
