/*
 * Converts one parsed price interval into the domain model and attaches the given locationId. Any
 * missing field throws InvalidApiDataException instead of producing a partial model. Each Double
 * amount becomes a BigDecimal.
 */
package com.norriria.watts.feature.dashboard.nortavel.data.remote

import com.norriria.watts.common.api.exception.InvalidApiDataException
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.ValuePercentageOfTotal
import java.math.BigDecimal

/**
 * Each amount goes through toString before becoming a BigDecimal, so a Double 0.1 becomes exactly
 * 0.1 and not the long binary expansion BigDecimal(0.1) would give.
 */
internal fun ElectricityPriceTariff.toDomainModel(locationId: String) =
    kotlin.run {
        // A null electricityPrice also fails this check through the safe call. Passing all three
        // checks lets the compiler smart-cast each value and percentage to non-null in the
        // constructor below.
        if (this.electricityPrice?.value == null || this.electricityPrice.percentage == null) {
            // The message carries the data class toString, for example
            // electricityPrice=ElectricityPriceValuePercentageOfTotal(value=0.2, percentage=null).
            throw InvalidApiDataException("electricityPrice=${this.electricityPrice}")
        }

        if (this.transportTariff?.value == null || this.transportTariff.percentage == null) {
            throw InvalidApiDataException("transportTariff=${this.transportTariff}")
        }

        if (this.taxTariff?.value == null || this.taxTariff.percentage == null) {
            throw InvalidApiDataException("taxTariff=${this.taxTariff}")
        }

        // The three components are checked first, then from, to and total in argument order. The
        // first missing field decides which exception is thrown, and only the component checks
        // carry a message.
        ElectricityPriceDomainModel(
            locationId = locationId,
            from = fromUtc ?: throw InvalidApiDataException(),
            to = toUtc ?: throw InvalidApiDataException(),
            priceElectricity = ValuePercentageOfTotal(
                value = BigDecimal(electricityPrice.value.toString()),
                percentage = electricityPrice.percentage,
            ),
            priceTransport = ValuePercentageOfTotal(
                value = BigDecimal(transportTariff.value.toString()),
                percentage = transportTariff.percentage,
            ),
            priceTaxes = ValuePercentageOfTotal(
                value = BigDecimal(taxTariff.value.toString()),
                percentage = taxTariff.percentage,
            ),
            priceInTotal = BigDecimal(inTotalPrice?.toString() ?: throw InvalidApiDataException())
        )
    }
