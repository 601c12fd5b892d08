/*
 * Emits the current time once, as an Instant, into whichever collector invokes it.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings

import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

class InstantEmitLambda : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(Instant.now())
    }
}
