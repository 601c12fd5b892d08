/*
 * Streams realtime power flow into a producer scope. invoke launches a child coroutine in that
 * scope that runs collectLiveData, with the scope itself as the output channel. It also passes two
 * callbacks that start live mode for the fixed device and meter. Because the collection coroutine
 * is a child of the producer scope, it ends when that scope is cancelled.
 */
package homegrid.dashboard.live

import com.norriria.watts.homegrid.flowscheme.domain.model.HomegridPowerFlow
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridObservePowerRealtimeDataUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class LiveDataProducer(
    private val useCase: HomegridObservePowerRealtimeDataUseCase,
    private val deviceId: String,
    private val meterId: String
) : suspend (ProducerScope<HomegridPowerFlow>) -> Unit {
    /**
     * Returns as soon as the collection coroutine is launched; it does not wait for data.
     */
    override suspend operator fun invoke(scope: ProducerScope<HomegridPowerFlow>) {
        // Shared by both callbacks, so revertToLiveMode can cancel the most recently started live
        // mode request.
        var startLiveModeJob: Job? = null
        scope.launch {
            useCase.collectLiveData(
                channel = scope,
                deviceId = deviceId,
                switchToLiveMode = {
                    startLiveModeJob = launch {
                        useCase.startLiveMode(deviceId = deviceId, meterId = meterId)
                    }
                },
                revertToLiveMode = {
                    // Restart live mode, dropping any request still running
                    startLiveModeJob?.cancel()
                    startLiveModeJob = launch {
                        useCase.startLiveMode(deviceId = deviceId, meterId = meterId)
                    }
                }
            )
        }
    }
}
