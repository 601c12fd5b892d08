package com.norriria.watts.feature.dashboard.powerzones.presentation.chart

import java.time.OffsetDateTime

/** One hour's CO2 intensity, attached to its bar in the power zones chart. */
data class Co2Hourly(
    val observationDate: OffsetDateTime,
    val co2Value: Float,
    val percentDifference: Float
)
