/*
 * Holds averaged inlet, outlet and expected outlet temperatures and a utilisation value for one
 * time period, together with a status category.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.bravavan.usecase

import java.math.BigDecimal
import java.time.LocalDateTime
import kotlin.ranges.OpenEndRange

/**
 * The period excludes its end time, and each of the four measured values is nullable, while status
 * is always present.
 */
data class BravaVanWithStatus(
    val period: OpenEndRange<LocalDateTime>,
    val avgInletTemp: BigDecimal?,
    val avgOutletTemp: BigDecimal?,
    val avgExpectedOutletTemp: BigDecimal?,
    val utilisationValue: BigDecimal?,
    val status: UtilisationStatus
) {
    /**
     * Because the class is sealed, a when over its five subclasses needs no else branch, and each
     * subclass carries its own statusValue.
     */
    sealed class UtilisationStatus(open val statusValue: BigDecimal) {
        data class Good(override val statusValue: BigDecimal) : UtilisationStatus(statusValue)
        data class Alright(override val statusValue: BigDecimal) : UtilisationStatus(statusValue)
        data class NotGood(override val statusValue: BigDecimal) : UtilisationStatus(statusValue)
        data class Bad(override val statusValue: BigDecimal) : UtilisationStatus(statusValue)
        data class Neutral(override val statusValue: BigDecimal) : UtilisationStatus(statusValue)
    }
}
