/*
 * Holds a threshold-exceeded notification trigger for one device: its type, its active flag and a
 * limit value kept as BigDecimal so decimal digits stay exact rather than rounded as a Double
 * would be.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.model.thresholdexceeded

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.velvonex.feature.dralavan.domain.model.DeviceNotificationTrigger
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThresholdExceededTrigger(
    override val notificationType: ThresholdExceededTriggerType,
    override val device: DeviceId,
    val threshold: BigDecimal,
    override val isActive: Boolean
) : DeviceNotificationTrigger

// Upper bound for a threshold value: the largest Int, as a Double.
internal const val THRESHOLD_MAX_VALUE = Int.MAX_VALUE.toDouble()
