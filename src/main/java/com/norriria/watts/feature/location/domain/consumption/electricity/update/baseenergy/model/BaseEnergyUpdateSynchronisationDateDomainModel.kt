/*
 * Pairs a device id with its synchronisation date-time.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.model

import java.time.OffsetDateTime

data class BaseEnergyUpdateSynchronisationDateDomainModel(
    val deviceId: String,
    val syncDateTime: OffsetDateTime
)
