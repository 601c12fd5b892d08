/*
 * Builds a Production reading for one time from raw production entries, a production device and a
 * price table keyed by start time.
 */
package com.norriria.watts.core.consumption.domain.model

import com.norriria.watts.core.consumption.ConsumptionDomainModel
import com.norriria.watts.feature.meter.domain.model.DeviceWithConsumptionDomainModel
import java.time.LocalDateTime
import java.time.OffsetDateTime

data class Production(
    override val time: LocalDateTime,
    override val value: Double,
    override val valueInCurrency: Double,
) : Reading {
    companion object {
        fun fromProductionValues(
            time: LocalDateTime,
            productionValues: List<ConsumptionDomainModel>,
            priceMap: Map<OffsetDateTime, Double>,
            device: DeviceWithConsumptionDomainModel.ElectricityProduction,
        ) : Production {
            // The amount is the first element of the device's consumption result. The currency
            // value comes from pricing each entry at its own start date, and entries that compare
            // equal collapse into one map key.
            return Production(
                time = time,
                value = device
                    .getConsumption(productionValues)
                    .first
                    .toDouble(),
                // Missing prices count as zero
                valueInCurrency = device
                    .getProductionInCurrency(productionValues.associateWith { consumption ->
                        priceMap[consumption.startDate] ?: 0.0
                    }),
            )
        }
    }
}
