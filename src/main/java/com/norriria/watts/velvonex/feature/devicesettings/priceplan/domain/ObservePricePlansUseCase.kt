/*
 * Turns a device's stored price plans into a stream of plans that each carry the electricity price
 * entries falling inside their period. Every plan list from the configurations repository is
 * padded with a flat-rate default where needed, matched against prices, and sorted by start.
 * transformLatest drops the price subscription for an older plan list as soon as a newer list
 * arrives. Only electricity meters subscribe to electricity prices; every other device gets one
 * emission with empty price maps.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain

import com.norriria.watts.core.type.device.DeviceType
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.core.type.priceplan.DevicePricePlanType
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceDomainModel
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository
import com.norriria.watts.velvonex.feature.user.domain.model.Device
import java.math.BigDecimal
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ObservePricePlansUseCase @Inject constructor(
    private val deviceConfigurationsRepository: DeviceConfigurationsRepository,
    private val electricityPriceRepository: ElectricityPriceRepository
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(device: Device, from: Instant): Flow<List<PricePlanWithPrices>> = deviceConfigurationsRepository
        .observePricePlansFrom(device.id.id, from)
        .transformLatest { pricePlans ->
            val result = if (device.utilityType == UtilityType.ELECTRICITY && device.deviceType == DeviceType.METER) {
                // Earliest start among the stored plans, or null when there are none.
                val firstExistingStart = pricePlans.minByOrNull { it.period.start }?.period?.start
                // Starts price loading at the earlier of that start and from, so plans already
                // running at from receive prices from their own beginning; with no plans, or only
                // later ones, from is used.
                val startDate = if (firstExistingStart != null && firstExistingStart <= from) {
                    firstExistingStart
                } else {
                    from
                }
                // Each price emission is matched against the same plan snapshot captured by this
                // transformLatest block.
                electricityPriceRepository
                    .observeNortaVel(device.locationId.id, startDate)
                    .map { elPrices ->
                        pricePlans
                            .withDefault(from, device.utilityType, device.unit)
                            .toPricePlans(elPrices)
                            .sortedBy { it.period.start }
                    }
            } else {
                // Other device kinds get a single emission and no price subscription.
                flowOf(
                    pricePlans
                        .withDefault(from, device.utilityType, device.unit)
                        .toPricePlans(elPrices = emptyList())
                        .sortedBy { it.period.start }
                )
            }
            // Keeps forwarding until a newer plan list cancels this inner flow.
            emitAll(result)
        }


    /**
     * Pairs each plan with the price entries whose from instant lies in its period, keyed by each
     * entry's from..<to range.
     */
    private fun List<PricePlanData>.toPricePlans(
        elPrices: List<ElectricityPriceDomainModel>
    ): List<PricePlanWithPrices> {
        val periods = this.map { it.period }
        // Each price goes to the first period containing its start; prices outside every period
        // gather under a null key that is then discarded.
        val groupedPrices = elPrices
            .groupByTo(mutableMapOf()) { model -> periods.find { model.from in it } }
            .filterKeys { it != null }
            .mapValues { map -> map.value.associateBy { it.from..<it.to } }
        return this.map { input ->
            PricePlanWithPrices(
                period = input.period,
                type = input.type,
                prices = groupedPrices[input.period].orEmpty(),
                planPrice = input.price
            )
        }
    }

    // Prepends a flat-rate plan covering the time before the first plan when no plan starts at or before [from].
    private fun List<PricePlanData>.withDefault(
        from: Instant,
        utility: UtilityType,
        unit: DeviceUnit
    ): List<PricePlanData> {
        // Uses the plan with the earliest start.
        val planStart = this.minByOrNull { it.period.start }?.period?.start
        // With no plans, the default spans from up to Instant.MAX; if the earliest plan starts
        // after from, it ends exactly at that start.
        return if (planStart == null || planStart > from) {
            listOf(
                PricePlanData(
                    period = from..<(planStart ?: Instant.MAX),
                    type = DevicePricePlanType.FLAT_RATE,
                    price = when (utility) {
                        UtilityType.ELECTRICITY -> BigDecimal("2.35")
                        UtilityType.GAS -> BigDecimal("8.5")
                        UtilityType.WATER -> BigDecimal("60.0")
                        // For district heating, the price depends on the device unit, and liter
                        // and cubic-meter units get zero.
                        UtilityType.DISTRICT_HEATING -> when (unit) {
                            DeviceUnit.LITER -> BigDecimal.ZERO
                            DeviceUnit.CUBIC_METER -> BigDecimal.ZERO
                            DeviceUnit.KWH -> BigDecimal("0.57")
                            DeviceUnit.MWH -> BigDecimal("570.0")
                            DeviceUnit.GJ -> BigDecimal("158.33")
                        }
                    }
                )
            ) + this
        } else {
            // A plan already covers from, so nothing is added.
            this
        }
    }
}
