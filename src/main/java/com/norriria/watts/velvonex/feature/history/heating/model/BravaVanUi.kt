/*
 * Converts a BravaVan domain record into a UI row of whole-degree temperatures for its period,
 * rounding each average half-up and returning null when any of the three averages is missing.
 */
package com.norriria.watts.velvonex.feature.history.heating.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.feature.dashboard.automaticdevice.bravavan.domain.BravaVan
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.ranges.OpenEndRange

@Immutable
data class BravaVanUi(
    val date: OpenEndRange<LocalDateTime>,
    val inletTemp: Int,
    val outletTemp: Int,
    val expectedOutletTemp: Int
) {
    companion object {
        fun fromBravaVan(bravaVan: BravaVan, timeZone: ZoneId): BravaVanUi? {
            // Rounding to zero decimals with HALF_UP before toInt turns 21.5 into 22 and 21.49
            // into 21, while a null average stays null.
            val inlet = bravaVan.avgInletTemp?.setScale(0, RoundingMode.HALF_UP)?.toInt()
            val outlet = bravaVan.avgOutletTemp?.setScale(0, RoundingMode.HALF_UP)?.toInt()
            val expectedOutlet =
                bravaVan.avgExpectedOutletTemp?.setScale(0, RoundingMode.HALF_UP)?.toInt()
            // If any single average is missing, the whole record is dropped, so callers get either
            // a complete row or none.
            return if (inlet == null || outlet == null || expectedOutlet == null) {
                null
            } else {
                BravaVanUi(
                    date = bravaVan.period,
                    inletTemp = inlet,
                    outletTemp = outlet,
                    expectedOutletTemp = expectedOutlet
                )
            }
        }
    }
}
