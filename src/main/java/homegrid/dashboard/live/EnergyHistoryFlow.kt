/*
 * Streams energy history for one site and device between two times into a collector, wrapping each
 * list in a successful Result. The zoned start and end times are converted to instants before the
 * repository call. An upstream failure is emitted once as a failed Result through
 * EnergyHistoryErrorEmitter, after which the stream ends, so collectors see errors as values
 * rather than exceptions.
 */
package homegrid.dashboard.live

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridEnergyHistory
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridGetEnergyOverviewUseCase
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class EnergyHistoryFlow(
    private val useCase: HomegridGetEnergyOverviewUseCase,
    private val siteId: String,
    private val deviceId: String,
    private val startTime: ZonedDateTime,
    private val endTime: ZonedDateTime
) {

    suspend operator fun invoke(collector: FlowCollector<Result<List<HomegridEnergyHistory>>>) {
        // emitAll collects the repository flow in the caller's coroutine and returns only once it
        // completes or a failure has been emitted; catch covers the repository flow and this map,
        // not exceptions thrown by the collector.
        collector.emitAll(
            useCase.repository.getEnergyHistory(
                locationId = siteId,
                deviceId = deviceId,
                startDateTime = startTime.toInstant(),
                endDateTime = endTime.toInstant()
            ).map {
                Result.success(it)
            }.catch { throwable ->
                EnergyHistoryErrorEmitter().invoke(this, throwable)
            }
        )
    }
}
