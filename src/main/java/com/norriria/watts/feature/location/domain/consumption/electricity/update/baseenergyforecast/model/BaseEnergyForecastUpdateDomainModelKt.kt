/*
 * Maps the forecast domain model to its legacy database entity.
 */
@file:JvmName("BaseEnergyForecastUpdateDomainModelKt")

package com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.model

import com.norriria.watts.core.database.legacy.entity.BaseEnergyForecastUpdateEntity

fun BaseEnergyForecastUpdateDomainModel.toEntity(): BaseEnergyForecastUpdateEntity {
    return BaseEnergyForecastUpdateEntity(
        this.getInstallationId(),
        this.getStartDateTime().toInstant(),
        this.getEndDateTime().toInstant(),
        this.getValue(),
    )
}
