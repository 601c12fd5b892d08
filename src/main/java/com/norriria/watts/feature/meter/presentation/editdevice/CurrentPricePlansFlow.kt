/*
 * Wraps an upstream flow of price plan lists so that every collector receives only the current
 * plans, by routing each upstream emission through a CurrentPricePlansCollector.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentPricePlansFlow(
    private val flow: Flow<List<DevicePricePlanComputed>>,
) : Flow<List<DevicePricePlanComputed>> {
    override suspend fun collect(collector: FlowCollector<List<DevicePricePlanComputed>>) =
        flow.collect(CurrentPricePlansCollector(collector))
}

/**
 * Each collect call collects the receiver again and builds a fresh CurrentPricePlansCollector.
 */
internal fun Flow<List<DevicePricePlanComputed>>.currentPlans() = CurrentPricePlansFlow(this)
