/*
 * Gives consumption colour transitions integer codes, with zero meaning undefined.
 */
package com.norriria.watts.feature.notification.domain.model

enum class ConsumptionChangedType(val type: Int) {
    UNDEFINED(0),
    GREEN_TO_YELLOW(1),
    YELLOW_TO_RED(2)
}
