/*
 * Maps a device's stored last-synchronisation date between its database entity and its domain
 * model in both directions; the device id passes through unchanged while the timestamp changes
 * type.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.synchronisation

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionSynchronisationDateEntity
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model.ElectricityConsumptionUpdateSynchronisationDateDomainModel
import com.norriria.watts.util.DateUtils

fun ElectricityConsumptionSynchronisationDateEntity.toDomainModel(): ElectricityConsumptionUpdateSynchronisationDateDomainModel {
    return ElectricityConsumptionUpdateSynchronisationDateDomainModel(
        deviceId = deviceId,
        syncDateTime = syncDateTime.toUtcOffsetDateTime()
    )
}

fun ElectricityConsumptionUpdateSynchronisationDateDomainModel.toEntity(): ElectricityConsumptionSynchronisationDateEntity {
    return ElectricityConsumptionSynchronisationDateEntity(
        deviceId = deviceId,
        syncDateTime = syncDateTime.toInstant()
    )
}
