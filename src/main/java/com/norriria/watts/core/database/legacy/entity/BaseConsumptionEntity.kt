/*
 * Consumption rows share a required start instant, while value, end and forecast may be null.
 */
package com.norriria.watts.core.database.legacy.entity

import java.time.Instant

interface BaseConsumptionEntity {
    val startDate: Instant
    val value: Double?
    val endDate: Instant?
    val forecastValue: Double?
}
