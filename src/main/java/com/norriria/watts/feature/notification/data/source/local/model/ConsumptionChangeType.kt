/*
 * Codes stored for status changes; other rules store 0 instead.
 */
package com.norriria.watts.feature.notification.data.source.local.model

enum class ConsumptionChangeType(val value: Int) {
    GREEN_TO_YELLOW(1),
    YELLOW_TO_RED(2)
}
