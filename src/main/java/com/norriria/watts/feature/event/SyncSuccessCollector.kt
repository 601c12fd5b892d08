/*
 * Maps every Unit emitted upstream to true for the downstream collector.
 */
package com.norriria.watts.feature.event

import kotlinx.coroutines.flow.FlowCollector

class SyncSuccessCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        downstream.emit(true)
    }
}
