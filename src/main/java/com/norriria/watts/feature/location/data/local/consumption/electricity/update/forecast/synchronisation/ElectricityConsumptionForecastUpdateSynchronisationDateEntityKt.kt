/*
 * Maps the stored synchronisation date between its database entity and its domain model, keeping
 * the time in the database as an Instant.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.synchronisation

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateSynchronisationDateEntity
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.model.ElectricityConsumptionForecastUpdateSynchronisationDateDomainModel
import com.norriria.watts.util.DateUtils

/**
 * The entity stores no offset, so the domain value's offset is whatever toUtcOffsetDateTime
 * produces, not the offset originally saved.
 */
fun ElectricityConsumptionForecastUpdateSynchronisationDateEntity.toDomainModel() =
    ElectricityConsumptionForecastUpdateSynchronisationDateDomainModel(
        deviceId = this.deviceId,
        syncDateTime = this.syncDateTime.toUtcOffsetDateTime(),
    )

/**
 * toInstant drops the offset but keeps the moment, so 10:00+02:00 is stored as 08:00Z.
 */
fun ElectricityConsumptionForecastUpdateSynchronisationDateDomainModel.toEntity() =
    ElectricityConsumptionForecastUpdateSynchronisationDateEntity(
        deviceId = this.deviceId,
        syncDateTime = this.syncDateTime.toInstant()
    )
