/*
 * Holds one CO2 reading with its daily average and percentage difference.
 */
package com.norriria.watts.feature.dashboard.powerzones.domain.model

import java.time.Instant

data class Co2DomainModel(
    val observationDate: Instant,
    val value: Double,
    val averageValueOnDay: Double,
    val percentDifference: Double
)
