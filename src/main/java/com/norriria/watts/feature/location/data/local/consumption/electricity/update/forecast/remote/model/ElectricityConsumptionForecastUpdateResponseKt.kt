/*
 * Converts a remote forecast response into the domain model by copying its four fields.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.forecast.remote.model

import com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.model.ElectricityConsumptionForecastUpdateDomainModel

/**
 * Arguments are positional, so their order must match the domain model's constructor parameters.
 */
fun ElectricityConsumptionForecastUpdateResponse.toDomainModel() =
    ElectricityConsumptionForecastUpdateDomainModel(
        this.installationId,
        this.startDateTime,
        this.endDateTime,
        this.consumptionForecast
    )
