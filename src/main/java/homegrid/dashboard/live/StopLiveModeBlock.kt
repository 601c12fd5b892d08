package homegrid.dashboard.live

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard.HomegridObservePowerRealtimeDataUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Stops live mode for the device and location pair fixed at construction.
 */
internal class StopLiveModeBlock(
    private val useCase: HomegridObservePowerRealtimeDataUseCase,
    private val deviceId: String,
    private val locationId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        useCase.homegridRepository.stopLiveMode(deviceId = deviceId, locationId = locationId)
    }
}
