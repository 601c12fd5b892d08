/*
 * Gives notification kinds integer codes that run 0 through 7 in declaration order, so each code
 * equals its ordinal.
 */
package com.norriria.watts.feature.notification.domain.model

enum class NotificationType(val type: Int) {
    DAILY_PERCENT_OVERRUN(0),
    QUARTERLY_PERCENT_OVERRUN(1),
    STATUS_CHANGED(2),
    WATER_BURST(3),
    WATER_LEAKAGE(4),
    WATER_CONTINUOUS_24_HOURS_WITHOUT_ZERO_CONSUMPTION(5),
    HOUR_CONSUMPTION_THRESHOLD_EXCEEDED(6),
    DAY_CONSUMPTION_THRESHOLD_EXCEEDED(7),
}
