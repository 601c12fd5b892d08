/*
 * Holds the electricity history header: the shared header fields go straight to HeaderData, and a
 * price breakdown is added. fromPricing derives that breakdown from a Pricing. A flat plan counts
 * as all electricity. Fixed and variable prices are split into transport and tax shares of the
 * total per unit, and electricity takes the rest. An ambiguous multi-plan pricing maps to a marker
 * object, and a missing pricing or a zero total gives null.
 */
package com.norriria.watts.velvonex.feature.history.electricity.model

import androidx.compose.runtime.Immutable
import com.norriria.watts.core.consumption.domain.model.Pricing
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.velvonex.feature.history.model.ConsumptionBreakdownType
import com.norriria.watts.velvonex.feature.history.model.HeaderAveragePrice
import com.norriria.watts.velvonex.feature.history.model.HeaderData
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValue
import com.norriria.watts.velvonex.feature.history.model.HeaderMainValueToForecastDetails
import com.norriria.watts.velvonex.feature.history.model.HeaderPriceInterval
import com.norriria.watts.velvonex.feature.history.model.HeaderWeatherData
import kotlin.math.roundToInt

/**
 * Marks the class for Compose as unchanging after construction, so Compose can skip recomposing
 * when an equal instance is passed.
 */
@Immutable
data class ElectricityHeaderData(
    override val mainValue: HeaderMainValue<ConsumptionBreakdownType.ElectricityConsumptionBreakdownType>?,
    override val forecastValue: HeaderMainValue<ConsumptionBreakdownType.ElectricityConsumptionBreakdownType>?,
    override val mainValueToForecastDetails: HeaderMainValueToForecastDetails?,
    override val averagePrice: HeaderAveragePrice?,
    override val priceInterval: HeaderPriceInterval?,
    override val weatherData: HeaderWeatherData?,
    val pricePercentageBreakDown: PriceBreakDown?
) : HeaderData<ConsumptionBreakdownType.ElectricityConsumptionBreakdownType>(
    mainValue = mainValue,
    forecastValue = forecastValue,
    mainValueToForecastDetails = mainValueToForecastDetails,
    averagePrice = averagePrice,
    priceInterval = priceInterval,
    weatherData = weatherData
) {
    /**
     * Sealed, so a when over a breakdown has only two cases: the ambiguity marker or actual
     * percentages.
     */
    sealed interface PriceBreakDown

    object MultiplePricePlansAmbigious : PriceBreakDown

    data class PricePercentageBreakDown(
        val electricity: Int?,
        val transport: Int?,
        val taxes: Int?,
        val pricePlanType: DevicePricePlanType?
    ) : PriceBreakDown {
        companion object {
            /**
             * Example: total 0.5, transportation 0.1 and taxes 0.15 give transport 20, taxes 30
             * and electricity 50. Electricity is the remainder after rounding, so the three add up
             * to 100; shares of 33.4 and 33.4 give 33, 33 and 34.
             */
            fun fromPricing(pricing: Pricing?) = when (pricing) {
                is Pricing.Flat -> PricePercentageBreakDown(
                    electricity = 100,
                    transport = 0,
                    taxes = 0,
                    pricePlanType = DevicePricePlanType.FLAT_RATE
                )
                is Pricing.Fixed -> {
                    // A zero total would be divided by, so this case returns null and no breakdown
                    // is produced.
                    if (pricing.totalPricePerUnit == 0.0) {
                        null
                    } else {
                        val transportPercentage =
                            roundToIntOrZero(pricing.transportation / pricing.totalPricePerUnit * 100)
                        val taxPercentage =
                            roundToIntOrZero(pricing.taxes / pricing.totalPricePerUnit * 100)
                        PricePercentageBreakDown(
                            electricity = 100 - transportPercentage - taxPercentage,
                            transport = transportPercentage,
                            taxes = taxPercentage,
                            pricePlanType = DevicePricePlanType.FIXED
                        )
                    }
                }
                is Pricing.Variable -> {
                    // Same zero-total guard and percentage split as the fixed branch; only the
                    // plan type differs.
                    if (pricing.totalPricePerUnit == 0.0) {
                        null
                    } else {
                        val transportPercentage =
                            roundToIntOrZero(pricing.transportation / pricing.totalPricePerUnit * 100)
                        val taxPercentage =
                            roundToIntOrZero(pricing.taxes / pricing.totalPricePerUnit * 100)
                        PricePercentageBreakDown(
                            electricity = 100 - transportPercentage - taxPercentage,
                            transport = transportPercentage,
                            taxes = taxPercentage,
                            pricePlanType = DevicePricePlanType.VARIABLE
                        )
                    }
                }
                // When more than one plan applies, no single split exists, so the shared marker
                // object is returned instead of percentages.
                Pricing.MultipleAmbiguous -> MultiplePricePlansAmbigious
                // Without any pricing there is nothing to break down.
                null -> null
            }
        }
    }
}

// Values that cannot be rounded (NaN) become 0.
private fun roundToIntOrZero(value: Double): Int {
    // roundToInt rounds halves upward (12.5 becomes 13) and throws only for NaN; infinite values
    // clamp to the Int limits instead of reaching the catch.
    return try {
        value.roundToInt()
    } catch (e: Exception) {
        0
    }
}
