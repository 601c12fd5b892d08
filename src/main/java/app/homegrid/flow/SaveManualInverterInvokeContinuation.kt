package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase

/**
 * Same call with an apiKey argument as well: all text fields null, production capacity zero Wp.
 */
class SaveManualInverterInvokeContinuation(private val saveManualIyEnteredInverterUseCase: HomegridSaveManualIyEnteredInverterUseCase) {
    suspend operator fun invoke() =
        saveManualIyEnteredInverterUseCase(
            brand = null,
            model = null,
            serialNumber = null,
            apiKey = null,
            productionCapacityWp = 0,
        )
}
