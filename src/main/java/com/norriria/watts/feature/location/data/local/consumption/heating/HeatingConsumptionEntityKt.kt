/*
 * Converts a stored heating consumption row into the heating domain model, replacing each missing
 * numeric reading with -1.0 and a missing end date with the current time; measuredQuality passes
 * through unchanged.
 */
package com.norriria.watts.feature.location.data.local.consumption.heating

import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.core.database.legacy.entity.HeatingConsumptionEntity
import com.norriria.watts.util.DateUtils
import java.time.Instant

fun HeatingConsumptionEntity.toDomainModel(): ConsumptionDomainModel.Heating {
    return ConsumptionDomainModel.Heating(
        volume = this.volume ?: -1.0,
        volumeForecast = volumeForecast ?: -1.0,
        startDate = startDate.toUtcOffsetDateTime(),
        endDate = (endDate ?: Instant.now()).toUtcOffsetDateTime(),
        forecastValue = forecastValue ?: -1.0,
        value = value ?: -1.0,
        measuredQuality = measuredQuality,
    )
}
