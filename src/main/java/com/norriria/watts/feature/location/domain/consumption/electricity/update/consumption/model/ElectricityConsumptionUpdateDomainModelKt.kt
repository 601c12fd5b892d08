/*
 * Maps the consumption domain model to its database entity, and the JvmName annotation fixes the
 * class name seen from Java.
 */
@file:JvmName("ElectricityConsumptionUpdateDomainModelKt")

package com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.model

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionUpdateEntity

/**
 * toInstant keeps the moment but drops the offset, so a start of 10:00+02:00 is stored as 08:00Z.
 */
fun ElectricityConsumptionUpdateDomainModel.toEntity(): ElectricityConsumptionUpdateEntity {
    return ElectricityConsumptionUpdateEntity(
        installationId = installationId,
        startDateTime = startDateTime.toInstant(),
        endDateTime = endDateTime.toInstant(),
        value = consumption,
    )
}
