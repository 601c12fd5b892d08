package com.norriria.watts.velvonex.feature.insight.model

import androidx.compose.runtime.Immutable

/** District heating utilisation with the average temperatures, in whole degrees. */
@Immutable
data class BravaVanUi(
    val statusValue: Float,
    val status: Status,
    val inletTemperature: Int?,
    val outletTemperature: Int?,
    val expectedOutletTemperature: Int?
) {
    enum class Status { GOOD, ALRIGHT, NEUTRAL, NOT_GOOD, BAD }
}
