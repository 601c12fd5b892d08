/*
 * Reduces each sorted map of consumption entries to the value under its greatest key, in the map's
 * own ordering. For example, keys 1, 3 and 5 emit the value at 5.
 */
package com.norriria.watts.velvonex.feature.insight.ui

import com.norriria.watts.velvonex.feature.consumption.domain.model.ConsumptionData
import java.util.SortedMap
import kotlinx.coroutines.flow.FlowCollector

class LastConsumptionCollector<K>(
    private val downstream: FlowCollector<ConsumptionData?>
) : FlowCollector<SortedMap<K, ConsumptionData>?> {
    override suspend fun emit(value: SortedMap<K, ConsumptionData>?) {
        // A null or empty map passes on as null.
        return downstream.emit(if (value.isNullOrEmpty()) null else value[value.lastKey()])
    }
}
