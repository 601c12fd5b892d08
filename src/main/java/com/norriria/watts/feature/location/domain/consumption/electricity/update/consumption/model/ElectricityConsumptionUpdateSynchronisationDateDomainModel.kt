/*
 * Pairs a device id with a synchronisation date-time, and as a data class it compares by both
 * values.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model

import java.time.OffsetDateTime

data class ElectricityConsumptionUpdateSynchronisationDateDomainModel(
    val deviceId: String,
    val syncDateTime: OffsetDateTime
)
