/*
 * Pairs a device id with the synchronisation date-time recorded for it.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.model

import java.time.OffsetDateTime

data class ElectricityConsumptionForecastUpdateSynchronisationDateDomainModel(
    val deviceId: String,
    val syncDateTime: OffsetDateTime
)
