/*
 * Wraps an upstream flow of price plan lists so that each collector receives only the earlier
 * plans, by routing each upstream emission through a PreviousPricePlansCollector.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreviousPricePlansFlow(
    private val flow: Flow<List<DevicePricePlanComputed>>,
) : Flow<List<DevicePricePlanComputed>> {
    override suspend fun collect(collector: FlowCollector<List<DevicePricePlanComputed>>) =
        flow.collect(PreviousPricePlansCollector(collector))
}

/**
 * Each collect call collects the receiver again with a new PreviousPricePlansCollector.
 */
internal fun Flow<List<DevicePricePlanComputed>>.previousPlans() = PreviousPricePlansFlow(this)
