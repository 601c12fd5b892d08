/*
 * Emits an error thrown by the energy plan flow to the collector as one failed Result instead of
 * letting it propagate.
 */
package homegrid.dashboard.live

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyPlan
import kotlinx.coroutines.flow.FlowCollector

class EnergyPlanErrorEmitter {
    suspend operator fun invoke(collector: FlowCollector<Result<HomegridEnergyPlan>>, throwable: Throwable) {
        collector.emit(Result.failure(throwable))
    }
}
