package com.norriria.watts.velvonex.feature.homegrid.domain.model

import java.time.LocalDate

/**
 * All-time savings by dimension, and the per-day values of each target by dimension.
 * periodSavings sums the Homegrid target's days of the fetched period. The daily CO2 figures are
 * grams (the sheet's legend reads them so); the period's CO2 saving is in kilograms, as the all-time one.
 */
data class DailyPerformance(
    val allTimeSavings: Map<Dimension, Savings>,
    val dailyPerformance: Map<Dimension, Map<Target, Map<LocalDate, Float>>>,
) {
    val periodSavings: Map<Dimension, Savings>
        get() = Dimension.entries.associateWith { dimension ->
            val sum = dailyPerformance[dimension]?.get(Target.HOMEGRID)?.values?.sum() ?: 0f
            Savings(if (dimension == Dimension.CO2) sum / 1000 else sum, 0f)
        }

    data class Savings(
        val absolute: Float,
        val percentage: Float,
    )

    enum class Dimension {
        CURRENCY,
        CO2,
    }

    enum class Target {
        HOMEGRID,
        PROSUMER,
        CONSUMER,
    }
}
