/*
 * Converts the forecast domain model into its database entity, copying the installation id and the
 * value and turning both offset date-times into Instants.
 */
@file:JvmName("ElectricityConsumptionForecastUpdateDomainModelKt")

package com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.model

import com.norriria.watts.core.database.legacy.entity.ElectricityConsumptionForecastUpdateEntity

fun ElectricityConsumptionForecastUpdateDomainModel.toEntity(): ElectricityConsumptionForecastUpdateEntity {
    return ElectricityConsumptionForecastUpdateEntity(
        installationId = this.installationId,
        startDateTime = startDateTime.toInstant(),
        endDateTime = endDateTime.toInstant(),
        value = this.consumptionForecast
    )
}
