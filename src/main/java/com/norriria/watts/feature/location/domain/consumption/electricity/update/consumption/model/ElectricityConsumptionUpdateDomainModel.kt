/*
 * Holds one installation's consumption value over a span between two offset date-times, along with
 * a reading type code.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model

import java.time.OffsetDateTime

class ElectricityConsumptionUpdateDomainModel(
    val installationId: String,
    val startDateTime: OffsetDateTime,
    val endDateTime: OffsetDateTime,
    val consumption: Double,
    val readingType: Int
)
