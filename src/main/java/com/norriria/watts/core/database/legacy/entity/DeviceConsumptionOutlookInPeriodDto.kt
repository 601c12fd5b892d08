/*
 * Carries one device's consumption and forecast for a period, plus sync time and how many
 * consumption items were counted.
 */
package com.norriria.watts.core.database.legacy.entity

import java.time.Instant

data class DeviceConsumptionOutlookInPeriodDto(
    val deviceId: String,
    val isProducing: Boolean,
    val consumption: Double?,
    val forecast: Double?,
    val maxConsumptionInPeriodDate: Instant?,
    val syncDateTime: Instant?,
    val consumptionItemCountUsedInCalculation: Int,
)
