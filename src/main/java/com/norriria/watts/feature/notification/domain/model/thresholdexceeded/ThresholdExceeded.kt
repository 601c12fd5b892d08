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

/**
 * Equals Int.MAX_VALUE as a Double, 2147483647.0; threshold is a BigDecimal, so comparing the two
 * needs a conversion.
 */
const val THRESHOLD_MAX_VALUE = Int.MAX_VALUE.toDouble()
