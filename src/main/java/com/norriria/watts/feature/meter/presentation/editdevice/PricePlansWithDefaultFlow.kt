/*
 * Passes on each list of price plans from upstream. It places a default plan in front when the
 * earliest plan starts later than the instant held in the shared ref.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlan
import com.norriria.watts.feature.user.domain.model.DeviceType
import java.time.Instant
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PricePlansWithDefaultFlow(
    private val upstream: Flow<List<DevicePricePlan>>,
    private val lastFromRef: Ref.ObjectRef<Instant?>,
    private val deviceId: String,
    private val deviceType: DeviceType
) : Flow<List<DevicePricePlan>>  {

    override suspend fun collect(collector: FlowCollector<List<DevicePricePlan>>) {
        upstream.collect { plans ->
            val lastFrom = lastFromRef.element ?: Instant.MIN
            // An empty list gives Instant.MAX, so it gets a default plan unless the ref holds
            // Instant.MAX. With a null ref, lastFrom is Instant.MIN, so any list whose earliest
            // start is after MIN also gets one.
            val firstPlan = plans.minByOrNull { plan -> plan.from }?.from ?: Instant.MAX
            // Prepend a default plan when the plans start after the given instant
            val plansWithDefaultPlan = if (lastFrom < firstPlan) {
                // Passes the ref's raw value, so a null ref gives null here instead of
                // Instant.MIN.
                listOf(DevicePricePlan.defaultPlan(deviceId, deviceType, null, lastFromRef.element)) + plans
            } else {
                plans
            }
            collector.emit(plansWithDefaultPlan)
        }
    }
}
