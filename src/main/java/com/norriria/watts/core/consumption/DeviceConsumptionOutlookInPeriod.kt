/*
 * Immutable record of one device's figures for a period: consumption, forecast, last-year value
 * and timestamps may be null, but the item counts for this and the previous period never are.
 */
package com.norriria.watts.core.consumption

import com.norriria.watts.core.type.device.UtilityType
import java.time.Instant

data class DeviceConsumptionOutlookInPeriod(
    val deviceId : String,
    val utilityType: UtilityType,
    val consumption : Double?,
    val forecast : Double?,
    val maxConsumptionInThisPeriodDate: Instant?,
    val consumptionInSamePeriodLastYear : Double?,
    val synchronisationDate: Instant?,
    val consumptionItemCountUsedInThisPeriodCalculation : Int,
    val consumptionItemCountUsedInPreviousPeriodCalculation : Int
)
