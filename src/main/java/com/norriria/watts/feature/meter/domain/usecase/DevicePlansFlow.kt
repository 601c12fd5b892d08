/*
 * Wraps a flow of computed price plans and, for each emitted list, prepends a default plan when
 * the oldest known consumption is earlier than the earliest plan start. The consumption date is
 * read from a shared mutable reference on every emission, so the value the caller stores there
 * before collection is the one compared.
 */
package com.norriria.watts.feature.meter.domain.usecase

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.core.type.device.DeviceUnit
import com.norriria.watts.core.type.device.UtilityType
import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class DevicePlansFlow(
    private val flow: Flow<List<DevicePricePlanComputed>>,
    private val oldestConsumptionRef: Ref.ObjectRef<Instant?>,
    private val deviceId: DeviceId,
    private val utilityType: UtilityType,
    private val deviceUnit: DeviceUnit,
): Flow<List<DevicePricePlanComputed>> {

    override suspend fun collect(collector: FlowCollector<List<DevicePricePlanComputed>>) {
        flow.collect { pricePlans ->
            val firstPricePlan = pricePlans.minByOrNull { it.from }
            // A null consumption date becomes Instant.MIN and an empty plan list gives
            // Instant.MAX, so an empty list always gets the default plan, and a missing date adds
            // it unless some plan starts at Instant.MIN.
            val oldestConsumption = oldestConsumptionRef.element ?: Instant.MIN
            val firstPlanCreatedAt = firstPricePlan?.from ?: Instant.MAX

            // The comparison is strict: a consumption at exactly the first plan's start leaves the
            // list unchanged.
            val plansWithDefault = if(oldestConsumption < firstPlanCreatedAt) {
                // The default gets the raw reference value, which may be null, not the MIN
                // fallback, and goes first, while the upstream plans keep their given order.
                listOf(
                    DevicePricePlanComputed.defaultPlan(
                        deviceId,
                        utilityType,
                        null,
                        oldestConsumptionRef.element,
                        deviceUnit
                    )
                ) + pricePlans
            } else {
                pricePlans
            }

            collector.emit(plansWithDefault)
        }
    }
}
