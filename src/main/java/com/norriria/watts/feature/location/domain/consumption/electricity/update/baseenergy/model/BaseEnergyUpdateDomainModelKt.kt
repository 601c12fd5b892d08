/*
 * Maps the domain model to its database entity; both OffsetDateTime bounds become Instants,
 * keeping each moment but dropping its offset.
 */
@file:JvmName("BaseEnergyUpdateDomainModelKt")

package com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergy.model

import com.norriria.watts.core.database.legacy.entity.BaseEnergyUpdateEntity

fun BaseEnergyUpdateDomainModel.toEntity(): BaseEnergyUpdateEntity =
    BaseEnergyUpdateEntity(
        installationId,
        startDateTime.toInstant(),
        endDateTime.toInstant(),
        value
    )
