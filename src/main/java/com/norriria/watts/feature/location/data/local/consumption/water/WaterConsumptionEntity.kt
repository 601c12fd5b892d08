package com.norriria.watts.feature.location.data.local.consumption.water

import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.util.DateUtils.toUtcOffsetDateTime
import com.norriria.watts.core.database.legacy.entity.WaterConsumptionEntity
import com.norriria.watts.util.DateUtils
import java.time.Instant

// Missing end date means the period is still open and ends now; missing values become -1.0.
fun WaterConsumptionEntity.toDomainModel() = ConsumptionDomainModel.Water(
    startDate.toUtcOffsetDateTime(),
    (endDate ?: Instant.now()).toUtcOffsetDateTime(),
    forecastValue ?: -1.0,
    value ?: -1.0,
    measuredQuality
)
