/*
 * Rounds measured values half-up, picking the scale from the ISO code or taking it explicitly.
 */
package com.norriria.watts.feature.measure.domain

import com.norriria.watts.feature.measure.domain.model.MeasuredUnit
import java.math.BigDecimal
import java.math.RoundingMode

object MeasureRounding {
    // Energy values in KWh are shown without decimals, everything else with one
    fun round(measuredUnit: MeasuredUnit): BigDecimal =
        measuredUnit.value.setScale(
            if (measuredUnit.isoCode != "KWh") {
                1
            } else {
                0
            },
            RoundingMode.HALF_UP,
        )

    /**
     * The caller sets the scale, so 2.45 at scale 1 becomes 2.5.
     */
    fun round(value: BigDecimal, explicitScale: Int): BigDecimal =
        value.setScale(explicitScale, RoundingMode.HALF_UP)
}
