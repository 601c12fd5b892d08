/*
 * Holds one value for an installation over a start-to-end instant span, with no table mapping.
 */
package com.norriria.watts.core.database.legacy.entity

import java.time.Instant

data class BaseEnergyForecastUpdateEntity (
    val installationId: String,
    val startDateTime: Instant,
    val endDateTime: Instant,
    val value: Double,
)
