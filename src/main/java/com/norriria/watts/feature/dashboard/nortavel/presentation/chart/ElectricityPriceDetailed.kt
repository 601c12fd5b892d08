package com.norriria.watts.feature.dashboard.nortavel.presentation.chart

import com.norriria.watts.core.consumption.ConsumptionStatus
import com.norriria.watts.feature.dashboard.nortavel.domain.ValuePercentageOfTotal
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * One price bar: its total, its status against the day's average, the day's overview and the
 * split into electricity, transport and taxes. Without a [unit], the repository currency is used.
 */
data class ElectricityPriceDetailed(
    val observationDate: OffsetDateTime,
    val priceValue: BigDecimal,
    val priceStatus: ConsumptionStatus,
    val dayOverview: DayOverview,
    val electricity: ValuePercentageOfTotal,
    val transport: ValuePercentageOfTotal,
    val taxes: ValuePercentageOfTotal,
    val unit: String? = null
) {
    val dayAveragePrice: BigDecimal get() = dayOverview.averagePriceOfTheDayValue
    val dayLowestPrice: BigDecimal? get() = dayOverview.cheapestPriceValue
    val dayHighestPrice: BigDecimal? get() = dayOverview.mostExpensivePriceValue

    val electricityValue: BigDecimal get() = electricity.value
    val electricityPercentage: Double get() = electricity.percentage
    val transportValue: BigDecimal get() = transport.value
    val transportPercentage: Double get() = transport.percentage
    val taxesValue: BigDecimal get() = taxes.value
    val taxesPercentage: Double get() = taxes.percentage
}
