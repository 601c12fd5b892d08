/*
 * Turns a flow of plan lists into a flow holding at most one missing-period plan per emission,
 * using a MissingPeriodPricePlanCollector for each collection.
 */
package com.norriria.watts.feature.meter.presentation.editdevice

import com.norriria.watts.feature.dashboard.nortavel.domain.DevicePricePlanComputed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MissingPeriodPricePlanFlow(
    private val flow: Flow<List<DevicePricePlanComputed>>
) : Flow<DevicePricePlanComputed?> {
    override suspend fun collect(collector: FlowCollector<DevicePricePlanComputed?>) =
        flow.collect(MissingPeriodPricePlanCollector(collector))
}

/**
 * Each collect call collects the receiver again with a new MissingPeriodPricePlanCollector.
 */
internal fun Flow<List<DevicePricePlanComputed>>.missingPeriodPlan() = MissingPeriodPricePlanFlow(this)
