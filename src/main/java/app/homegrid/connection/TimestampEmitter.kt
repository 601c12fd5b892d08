/*
 * Emits one Instant with the current time into the given collector on each call.
 */
package app.homegrid.connection

import kotlinx.coroutines.flow.FlowCollector
import java.time.Instant

class TimestampEmitter {
    suspend fun emitNow(collector: FlowCollector<Instant>) {
        collector.emit(Instant.now())
    }
}
