/*
 * Converts the synchronisation date between its database entity and its domain model, in both
 * directions.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.synchronisation

import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastSynchronisationDateEntity
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.model.BaseEnergyForecastUpdateSynchronisationDateDomainModel
import com.norriria.watts.util.DateUtils

fun BaseEnergyForecastSynchronisationDateEntity.toDomainModel() = BaseEnergyForecastUpdateSynchronisationDateDomainModel(
    deviceId = deviceId, syncDateTime = syncDateTime.toUtcOffsetDateTime()
)

/**
 * toInstant keeps the moment but drops the offset. A value read back therefore carries whatever
 * offset toUtcOffsetDateTime gives, not the offset that was saved.
 */
fun BaseEnergyForecastUpdateSynchronisationDateDomainModel.toEntity() = BaseEnergyForecastSynchronisationDateEntity(
    deviceId = deviceId, syncDateTime = syncDateTime.toInstant()
)
