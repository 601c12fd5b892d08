/*
 * Turns the repository's fifteen-minute price stream into computed per-slot prices, applying the
 * device price plan active at each slot's start. Each emission is mapped twice. First, every raw
 * price becomes a ComputedElectricityPrice whose total is taxes, transport, electricity and any
 * plan markup. Then, when reduced tax is enabled, the taxes in every slot are replaced.
 */
package com.norriria.watts.velvonex.feature.price.domain

import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.ComputedElectricityPrice
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed.Companion.findActivePlan
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceGranularity
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import com.norriria.watts.feature.user.domain.model.Location
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FetchNortaVel15minUseCase @Inject constructor(
    private val electricityPriceRepository: ElectricityPriceRepository
) {
    operator fun invoke(
        location: Location,
        from: Instant?,
        to: Instant?,
        zoneId: ZoneId,
        pricePlans: List<DevicePricePlanComputed>,
        isReducedTaxEnabled: Boolean = false
    ): Flow<List<ComputedElectricityPrice>> = electricityPriceRepository.fetchPrices(
        location = location,
        granularity = ElectricityPriceGranularity.FIFTEEN_MIN,
        from = from,
        to = to
    ).map { prices ->
        prices.map { price ->
            val activePricePlan = pricePlans.findActivePlan(price.from)
            val priceTaxesValue = price.priceTaxes.value.toDouble()
            val priceTransportValue = price.priceTransport.value.toDouble()
            // A FIXED plan replaces the market electricity price with the plan's own price. With
            // no active plan, or any other plan type, the repository's electricity value is kept.
            val priceElectricity = if (activePricePlan?.type == DevicePricePlanType.FIXED) {
                activePricePlan.price.toDouble()
            } else {
                price.priceElectricity.value.toDouble()
            }
            // A VARIABLE plan keeps the market price and adds its price as a markup. For example,
            // electricity 0.20 plus markup 0.03 gives 0.23 before transport and taxes. Otherwise
            // the markup is null and counts as 0.0 in the total.
            val priceNetaverage = if (activePricePlan?.type == DevicePricePlanType.VARIABLE) {
                activePricePlan.price.toDouble()
            } else {
                null
            }

            // fromUtc receives the slot start expressed in zoneId.
            ComputedElectricityPrice(
                fromUtc = price.from.atZone(zoneId),
                priceElectricity = priceElectricity,
                priceTransport = priceTransportValue,
                priceTaxes = priceTaxesValue,
                priceMarkup = priceNetaverage,
                priceInTotal = priceTaxesValue + priceTransportValue + priceElectricity + (priceNetaverage ?: 0.0),
                pricePlanType = activePricePlan?.type
            )
        }
    }.map { computedNortaVel ->
        if (isReducedTaxEnabled) {
            // Sets taxes to 0.01 and shifts the total by the difference. For example, a total of
            // 0.50 with taxes of 0.10 becomes 0.41.
            computedNortaVel.map { prices ->
                prices.copy(
                    priceTaxes = 0.01,
                    priceInTotal = prices.priceInTotal - prices.priceTaxes + 0.01
                )
            }
        } else {
            computedNortaVel
        }
    }
}
