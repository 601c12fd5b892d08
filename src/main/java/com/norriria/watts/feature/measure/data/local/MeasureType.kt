/*
 * Two measure kinds, units and currency, each tagged with an integer code.
 */
package com.norriria.watts.feature.measure.data.local

enum class MeasureType(val type: Int) {
    UNITS(0),
    CURRENCY(1);
}
