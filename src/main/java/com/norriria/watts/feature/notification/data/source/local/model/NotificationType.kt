/*
 * Codes stored as a rule's notification type. Stored rows are read back by matching value, so
 * changing an existing code would remap saved rules.
 */
package com.norriria.watts.feature.notification.data.source.local.model

enum class NotificationType(val value: Int) {
    DAILY_PERCENT_OVERRUN(0),
    QUARTERLY_PERCENT_OVERRUN(1),
    STATUS_CHANGED(2),

    WATER_BURST(3),
    WATER_LEAKAGE(4),
    WATER_24_HOURS_OF_CONTINUOUS_FLOW(5),
    HOURLY_CONSUMPTION_THRESHOLD_EXCEEDED(6),
    DAILY_CONSUMPTION_THRESHOLD_EXCEEDED(7),
    SPOT_PRICES_DAILY_UPDATE(8),
    
    @Suppress("SpellCheckingInspection")
    HEATING_OPERATIONAL_DAILY_STATUS(9)
}
