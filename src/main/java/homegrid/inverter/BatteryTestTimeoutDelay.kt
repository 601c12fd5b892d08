/*
 * Emits null at once, then Unit after a 90-second delay, so a non-null value marks an elapsed
 * timeout.
 */
package homegrid.inverter

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

class BatteryTestTimeoutDelay {
    suspend operator fun invoke(collector: FlowCollector<Unit?>) {
        collector.emit(null) // No timeout yet
        delay(90.seconds)
        collector.emit(Unit)
    }
}
