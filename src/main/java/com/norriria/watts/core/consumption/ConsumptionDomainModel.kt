/*
 * Models one metered consumption interval as a sealed family of electricity, heating, water and
 * base readings that share start and end dates, measured and forecast values and a quality flag.
 * The shared base derives a shifted start date and a price per unit from a computed price plan.
 * When there is no plan type, or it matches none of the three handled types, the price falls back
 * to a default user price keyed by utility type. Only electricity carries price components, so
 * variable and fixed plans give a price for electricity alone.
 */
package com.norriria.watts.core.consumption

import com.norriria.watts.core.type.consumption.MeasuredQuality
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanUser
import java.time.OffsetDateTime

sealed class ConsumptionDomainModel(
    open val startDate: OffsetDateTime,
    open val endDate: OffsetDateTime,
    open val forecastValue: Double,
    open val value: Double,
    open val measuredQuality: MeasuredQuality,
) {
    /**
     * Computed once per instance on first read. Forecast rows, and Base rows starting in hour 0 or
     * 1, move back one hour: a Base row at 01:30 becomes 00:30, while one at 02:00 stays
     * unchanged.
     */
    val adjustedStartDate by lazy {
        val subtractOneHourFromStartDate =
            measuredQuality == MeasuredQuality.FORECAST || (this is Base && startDate.hour in 0..1)
        if (subtractOneHourFromStartDate) startDate.minusHours(1) else startDate
    }

    /**
     * Special value used to represent that a certain field does not currently have any data.
     */
    companion object {
        /**
         * Any negative value, not just this one, makes hasConsumption return false.
         */
        const val VALUE_UNAVAILABLE = -1.0
    }

    /**
     * A value of zero still counts as consumption.
     */
    fun hasConsumption(): Boolean {
        return value >= 0
    }

    /**
     * A null plan makes the type null, so it reaches the default-price branch.
     */
    fun calculatePricePerUnit(pricePlan: DevicePricePlanComputed?, deviceUnit: DeviceUnit): Double? {
        return when (pricePlan?.type) {
            // Adds the plan price to pricingTotal; returns null for non-electricity readings or
            // missing pricing.
            DevicePricePlanType.VARIABLE -> {
                when (this) {
                    is Electricity -> {
                        pricing?.let { pricing ->
                            pricePlan.price.toDouble() + pricing.pricingTotal
                        }
                    }
                    else -> null
                }
            }
            // Leaves out pricingElectricity: a plan price of 0.5 with transportation 0.2 and taxes
            // 0.1 gives 0.8.
            DevicePricePlanType.FIXED -> {
                when (this) {
                    is Electricity -> {
                        pricing?.let { pricing ->
                            pricePlan.price.toDouble() + (pricing.pricingTransportation + pricing.pricingTaxes)
                        }
                    }
                    else -> null
                }
            }
            // The only branch that gives a price for every subtype, Base included.
            DevicePricePlanType.FLAT_RATE -> {
                pricePlan.price.toDouble()
            }
            else -> {
                // Base has no utility type, so the non-local return makes the whole function
                // return null.
                val utilityType = when (this) {
                    is Electricity -> UtilityType.ELECTRICITY
                    is Heating -> UtilityType.DISTRICT_HEATING
                    is Water -> UtilityType.WATER
                    else -> return null
                }
                DevicePricePlanUser.defaultPrice(utilityType = utilityType, deviceUnit = deviceUnit).toDouble()

            }
        }
    }

    data class Electricity(
        /**
         * Represents the amount of electricity used when household devices aren't used during a particular period of time.
         */
        val alwaysOnValue: Double,
        /**
         * Represents the forecasted amount of electricity used when household devices aren't used during a particular period of time.
         */
        val alwaysOnForecastValue: Double,
        override val startDate: OffsetDateTime,
        override val endDate: OffsetDateTime,
        override val forecastValue: Double,
        override val value: Double,
        val pricing: ElectricityPricing?,
        override val measuredQuality: MeasuredQuality,
    ) : ConsumptionDomainModel(startDate, endDate, forecastValue, value, measuredQuality) {
        /**
         * Component prices for one interval. Only transportation, taxes and total are read by
         * calculatePricePerUnit.
         */
        data class ElectricityPricing(
            val pricingElectricity: Double,
            val pricingTransportation: Double,
            val pricingTaxes: Double,
            val pricingTotal: Double,
        ) : Pricing
    }

    /**
     * ElectricityPricing implements this sealed interface.
     */
    sealed interface Pricing

    /**
     * Heating also records a volume and its forecast, which the pricing logic does not read.
     */
    data class Heating(
        val volume: Double,
        val volumeForecast: Double,
        override val startDate: OffsetDateTime,
        override val endDate: OffsetDateTime,
        override val forecastValue: Double,
        override val value: Double,
        override val measuredQuality: MeasuredQuality,
    ) : ConsumptionDomainModel(startDate, endDate, forecastValue, value, measuredQuality)

    data class Water(
        override val startDate: OffsetDateTime,
        override val endDate: OffsetDateTime,
        override val forecastValue: Double,
        override val value: Double,
        override val measuredQuality: MeasuredQuality,
    ) : ConsumptionDomainModel(startDate, endDate, forecastValue, value, measuredQuality)

    /**
     * Only this subtype gets the early-hour shift in adjustedStartDate.
     */
    data class Base(
        override val startDate: OffsetDateTime,
        override val endDate: OffsetDateTime,
        override val forecastValue: Double,
        override val value: Double,
        override val measuredQuality: MeasuredQuality,
    ) : ConsumptionDomainModel(startDate, endDate, forecastValue, value, measuredQuality)
}
