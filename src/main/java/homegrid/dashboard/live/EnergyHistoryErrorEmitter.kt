/*
 * Turns an error from the energy history flow into one failed Result emitted to the given
 * collector, instead of rethrowing it.
 */
package homegrid.dashboard.live

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyHistory
import kotlinx.coroutines.flow.FlowCollector

class EnergyHistoryErrorEmitter {
    suspend operator fun invoke(collector: FlowCollector<Result<List<HomegridEnergyHistory>>>, throwable: Throwable) {
        collector.emit(Result.failure(throwable))
    }
}
