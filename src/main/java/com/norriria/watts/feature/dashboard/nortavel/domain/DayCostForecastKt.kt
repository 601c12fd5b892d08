package com.norriria.watts.feature.dashboard.nortavel.domain

import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.PricePlanWithPrices
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.costFor
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlin.ranges.OpenEndRange

fun Map<OpenEndRange<Instant>, Double>.toDayCostForecast(
    consumptions: List<ConsumptionData>,
    pricePlans: List<PricePlanWithPrices>,
    timeZone: ZoneId
): List<DayCostForecast> {
    val unadjustedConsumptionsPerDay = consumptions
        .groupBy { it.period.start.atZone(timeZone).truncatedTo(ChronoUnit.DAYS).toLocalDate() }
        .mapValues { (_, values) -> values.reduce { acc, any -> acc + any } }

    val costsPerDay = consumptions
        .groupBy {
            it.period.start.atZone(timeZone).truncatedTo(ChronoUnit.DAYS).toLocalDate()
        }
        .mapValues { (_, values) -> values.map { pricePlans.costFor(it) } }
        .mapValues { (_, values) ->
            values.reduce { acc, any -> acc + any }
        }

    val capacityPerDay = map { it.key.start.atZone(timeZone).truncatedTo(ChronoUnit.DAYS).toLocalDate() to it }
        .groupBy { it.first }
        .mapValues { entry -> entry.value
            .associate { it.second.key to it.second.value } }
    val minCapacityPerDay = capacityPerDay.mapValues { it.value.minBy { entry -> entry.value }.value }
    val maxCapacityPerDay = capacityPerDay.mapValues { it.value.maxBy { entry -> entry.value }.value }
    val lowPricePeriodProportions = capacityPerDay
        .mapValues { it.value.priceLevels().values }
        .mapValues { priceLevels -> (if (priceLevels.value.isNotEmpty()) priceLevels.value.count { it == PriceLevel.Low } / priceLevels.value.size.toDouble() else 0.0) }

    return capacityPerDay.keys.mapNotNull { date ->
        val minCapacity = minCapacityPerDay[date] ?: return@mapNotNull null
        val maxCapacity = maxCapacityPerDay[date] ?: return@mapNotNull null
        val unadjustedConsumption = unadjustedConsumptionsPerDay[date]
        val adjustedConsumption = costsPerDay[date]

        val adjustedConsumptionValue =
            (adjustedConsumption?.consumption ?: 0.0) + (adjustedConsumption?.forecast ?: 0.0)
        val unadjustedConsumptionValue =
            (unadjustedConsumption?.consumption ?: 0.0) + (unadjustedConsumption?.forecast ?: 0.0)

        val ratio = if (adjustedConsumptionValue == 0.0 || unadjustedConsumptionValue == 0.0) {
            null
        } else {
            adjustedConsumptionValue / unadjustedConsumptionValue
        }

        val spread = maxCapacity - minCapacity
        val lowPeriodProportion = lowPricePeriodProportions[date] ?: 0.0

        DayCostForecast(
            date,
            minCapacity,
            maxCapacity,
            adjustedConsumptionValue,
            ratio,
            lowPeriodProportion,
            if (spread == 0.0) 0.0 else ((ratio ?: 0.0) - minCapacity) / spread,
        )
    }.sortedBy { it.date }
}
