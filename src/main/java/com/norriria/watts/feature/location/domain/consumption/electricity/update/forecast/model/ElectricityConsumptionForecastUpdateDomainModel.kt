/*
 * Holds one forecast consumption value for an installation over a span of time given as offset
 * date-times.
 */
package com.norriria.watts.feature.location.domain.consumption.electricity.update.forecast.model

import java.time.OffsetDateTime

class ElectricityConsumptionForecastUpdateDomainModel(
    val installationId: String,
    val startDateTime: OffsetDateTime,
    val endDateTime: OffsetDateTime,
    val consumptionForecast: Double
)
