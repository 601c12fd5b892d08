package com.norriria.watts.feature.meter.domain.model.manual

import java.time.Instant

/**
 * Model class representing a manual meter reading.
 *
 * @property id the identifier of the reading.
 * @property date the date and time of the reading.
 * @property value the value of the reading.
 */
data class WelmeRenReading(
    val id: String,
    val date: Instant,
    val value: Double
)
