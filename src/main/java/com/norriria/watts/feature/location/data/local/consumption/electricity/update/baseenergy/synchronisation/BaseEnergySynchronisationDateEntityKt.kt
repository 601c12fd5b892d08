/*
 * Maps the synchronisation date between the database entity, which holds an Instant, and the
 * domain model, which holds an OffsetDateTime; the device id passes through unchanged.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergy.synchronisation

import com.norriria.watts.core.database.legacy.entity.BaseEnergySynchronisationDateEntity
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.model.BaseEnergyUpdateSynchronisationDateDomainModel
import com.norriria.watts.util.DateUtils

fun BaseEnergySynchronisationDateEntity.toDomainModel(): BaseEnergyUpdateSynchronisationDateDomainModel {
    return BaseEnergyUpdateSynchronisationDateDomainModel(
        deviceId = deviceId,
        syncDateTime = this.syncDateTime.toUtcOffsetDateTime()
    )
}

fun BaseEnergyUpdateSynchronisationDateDomainModel.toEntity(): BaseEnergySynchronisationDateEntity {
    return BaseEnergySynchronisationDateEntity(
        deviceId = deviceId,
        syncDateTime = syncDateTime.toInstant()
    )
}
