package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase

/**
 * Invokes the auto-discovered inverter save with serial number and device id both null.
 */
class SaveAutoInverterInvokeContinuation(private val saveAutoDiscoveredInverterUseCase: HomegridSaveAutoDiscoveredInverterUseCase) {
    suspend operator fun invoke() =
        saveAutoDiscoveredInverterUseCase(
            serialNumber = null,
            deviceId = null,
        )
}
