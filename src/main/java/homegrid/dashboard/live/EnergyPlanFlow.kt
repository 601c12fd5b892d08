/*
 * Streams the energy plan for one site and device into a collector, each plan wrapped in a
 * successful Result. An upstream failure becomes a single failed Result through
 * EnergyPlanErrorEmitter, and the stream then ends.
 */
package homegrid.dashboard.live

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyPlan
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridGetEnergyOverviewUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class EnergyPlanFlow(
    private val useCase: HomegridGetEnergyOverviewUseCase,
    private val siteId: String,
    private val deviceId: String
) {

    suspend operator fun invoke(collector: FlowCollector<Result<HomegridEnergyPlan>>) {
        // catch covers only the repository flow and the map above it; an exception thrown by the
        // collector itself still propagates.
        collector.emitAll(
            useCase.repository.getEnergyPlan(locationId = siteId, deviceId = deviceId)
                .map {
                    Result.success(it)
                }
                .catch { throwable ->
                    EnergyPlanErrorEmitter().invoke(this, throwable)
                }
        )
    }
}
