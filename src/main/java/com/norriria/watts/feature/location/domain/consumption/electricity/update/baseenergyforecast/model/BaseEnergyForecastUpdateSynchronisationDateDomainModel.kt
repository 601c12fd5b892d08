/*
 * Pairs a device id with a synchronisation timestamp, with value equality from the data class.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.model

import java.time.OffsetDateTime

data class BaseEnergyForecastUpdateSynchronisationDateDomainModel(
    val deviceId: String,
    val syncDateTime: OffsetDateTime,
)
