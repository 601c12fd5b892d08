/*
 * Domain form of one BravaVan period, in which the temperatures and utilisation value may be
 * missing but the utilisation status is always set.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain

import java.math.BigDecimal
import java.time.LocalDateTime
import kotlin.ranges.OpenEndRange

data class BravaVan(
    val period: OpenEndRange<LocalDateTime>,
    val avgInletTemp: BigDecimal?,
    val avgOutletTemp: BigDecimal?,
    val avgExpectedOutletTemp: BigDecimal?,
    val utilisationValue: BigDecimal?,
    val utilisationStatus: BigDecimal
) {
    /**
     * Returns false only when all three averages are null.
     */
    fun atLeastOneTemperatureAvailable(): Boolean =
        avgInletTemp != null || avgOutletTemp != null || avgExpectedOutletTemp != null
}
