/*
 * One base energy value for an installation, covering the span from start to end date-time.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.model

import java.time.OffsetDateTime

class BaseEnergyUpdateDomainModel(
    val installationId: String,
    val startDateTime: OffsetDateTime,
    val endDateTime: OffsetDateTime,
    val value: Double
)
