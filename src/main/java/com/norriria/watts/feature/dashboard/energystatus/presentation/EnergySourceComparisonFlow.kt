/*
 * Maps a comparison-model flow to energy source comparisons lazily. Nothing runs until collect is
 * called, and each call collects the source anew through a fresh EnergySourceComparisonCollector.
 */
package com.norriria.watts.feature.dashboard.energystatus.presentation

import com.norriria.watts.feature.dashboard.energystatus.presentation.model.EnergySourceComparison
import com.norriria.watts.feature.dashboard.energystatus.presentation.model.MeasuredEnergySourceComparisonModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnergySourceComparisonFlow(private val flow: Flow<MeasuredEnergySourceComparisonModel?>): Flow<EnergySourceComparison?> {
    override suspend fun collect(collector: FlowCollector<EnergySourceComparison?>) {
        flow.collect(EnergySourceComparisonCollector(collector))
    }
}
