/*
 * Quality of a consumption value: none, measured, estimated or forecast.
 */
package com.norriria.watts.core.type.consumption

enum class MeasuredQuality {
    NONE,
    MEASURED,
    ESTIMATED,
    FORECAST,
}
