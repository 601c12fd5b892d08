/*
 * Converts a forecast update response into its domain model.
 */
package com.norriria.watts.feature.location.data.local.consumption.electricity.update.baseenergyforecast.remote.model

import com.norriria.watts.feature.location.domain.consumption.electricity.update.baseenergyforecast.model.BaseEnergyForecastUpdateDomainModel

/**
 * Arguments are positional, so their order must match the domain model constructor's parameter
 * order.
 */
fun BaseEnergyForecastUpdateResponse.toDomainModel() = BaseEnergyForecastUpdateDomainModel(
    installationId, startDateTime, endDateTime, value
)
