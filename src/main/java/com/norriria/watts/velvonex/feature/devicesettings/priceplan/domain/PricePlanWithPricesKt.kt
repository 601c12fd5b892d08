@file:JvmName("PricePlanWithPricesKt")

package com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain

import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData

/**
 * Tries to find a [PricePlanWithPrices] that contains the start of the [ConsumptionData.period].
 * Then calculates the cost for the given consumption.
 *
 * @param consumption The consumption data to calculate the cost for.
 *
 * @return [ConsumptionData] with the consumption and forecast turned into cost,
 * or with both empty if no price plan covers the period.
 */
fun List<PricePlanWithPrices>.costFor(consumption: ConsumptionData): ConsumptionData {
    // Only the period start is tested, so a period that crosses a plan's end is priced wholly by
    // that plan. If plans overlap, the first in list order wins.
    val prices = this.firstOrNull {
        it.period.contains(consumption.period.start)
    }

    return prices?.calculateCost(consumption) ?: ConsumptionData(consumption.period, null, null)
}
