package com.norriria.watts.feature.meter.domain.model.manual

import java.time.LocalDate

/**
 * Carries a calendar date without time or offset, unlike WelmeRenReading's Instant.
 */
data class NewReadingModel(
    val meterId : String,
    val createdDate: LocalDate,
    val value: Double
)
