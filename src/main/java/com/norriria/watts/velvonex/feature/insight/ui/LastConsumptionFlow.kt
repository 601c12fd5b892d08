/*
 * Turns a flow of nullable sorted consumption maps into a flow of their last values by wrapping
 * each collector in a new LastConsumptionCollector.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import java.util.SortedMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastConsumptionFlow<K>(
    private val upstream: Flow<SortedMap<K, ConsumptionData>?>
) : Flow<ConsumptionData?> {
    override suspend fun collect(collector: FlowCollector<ConsumptionData?>) {
        upstream.collect(LastConsumptionCollector(collector))
    }
}
