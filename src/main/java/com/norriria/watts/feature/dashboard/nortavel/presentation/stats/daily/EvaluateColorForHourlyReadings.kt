package com.norriria.watts.feature.dashboard.nortavel.presentation.stats.daily

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.dashboard.nortavel.presentation.chart.ElectricityPriceDetailed
import com.norriria.watts.feature.dashboard.nortavel.presentation.stats.BasePricesGraphFragment
import org.threeten.bp.OffsetDateTime

/**
 * Gives the colour status of an hourly price: its priceStatus, rated by DomainModelToHourlyMapper
 * against the average of its day. Without a price the status is MissingValue.
 */
fun evaluateColorForHourlyReadings(
    price: ElectricityPriceDetailed?,
    onStatus: (ConsumptionStatus) -> Unit
) {
    onStatus(price?.priceStatus ?: ConsumptionStatus.MissingValue)
}

/**
 * Gives the colour status of the hourly price on the chart that starts at [target] (the same
 * instant); MissingValue when the chart holds no such price.
 */
fun BasePricesGraphFragment.evaluateColorForHourlyReadings(
    target: OffsetDateTime?,
    onStatus: (ConsumptionStatus) -> Unit
) {
    val targetEpochSecond = target?.toEpochSecond()
    val price = chartDataSet.values
        .mapNotNull { it.data as? ElectricityPriceDetailed }
        .lastOrNull { it.observationDate.toEpochSecond() == targetEpochSecond }
    evaluateColorForHourlyReadings(price, onStatus)
}
