/*
 * Converts a CubicMeter measurement to liters by multiplying by 1000, so 2.5 CubicMeter becomes
 * 2500 Liter. Other units are returned unchanged.
 */
@file:JvmName("MeasureUnitUtilsKt")

package com.norriria.watts.util

import com.norriria.watts.feature.measure.domain.model.MeasuredUnit

import java.math.BigDecimal

fun MeasuredUnit.toLiter(): MeasuredUnit {
    if (isoCode != "CubicMeter") return this

    return this.copy(
        value = this.value * BigDecimal.valueOf(1000),
        isoCode = "Liter",
    )
}
