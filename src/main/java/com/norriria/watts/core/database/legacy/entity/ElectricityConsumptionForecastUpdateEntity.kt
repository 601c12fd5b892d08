/*
 * Holds one forecast value for an installation over a start-to-end time span.
 */
package com.norriria.watts.core.database.legacy.entity

import java.time.Instant

data class ElectricityConsumptionForecastUpdateEntity(
    val installationId: String,
    val startDateTime: Instant,
    val endDateTime: Instant,
    val value: Double
)
