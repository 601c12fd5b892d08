package com.norriria.watts.core.consumption

import org.threeten.bp.OffsetDateTime

/**
 * Model representing consumption metering reading.
 * Note that it could represent different granularity level: hourly, daily, monthly.
 *
 * @property totalConsumptionCurrency Cost of the total consumption
 * @property dataStatus this status defines if consumption occurred or we use forecast
 */
open class Consumption(
    val date: OffsetDateTime,
    val baseConsumption: Double,
    val variableConsumption: Double,
    val totalConsumption: Double,
    val totalConsumptionCurrency: Double,
    val baseConsumptionStatus: ConsumptionStatus,
    val variableConsumptionStatus: ConsumptionStatus,
    val totalConsumptionStatus: ConsumptionStatus,
    val dataStatus: DataStatus
)
