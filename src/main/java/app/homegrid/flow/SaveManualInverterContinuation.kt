package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase

/**
 * Invokes the manual inverter save with brand, model and serial null and capacity zero Wp.
 */
class SaveManualInverterContinuation(private val saveManualIyEnteredInverterUseCase: HomegridSaveManualIyEnteredInverterUseCase) {
    suspend operator fun invoke() =
        saveManualIyEnteredInverterUseCase(
            brand = null,
            model = null,
            serialNumber = null,
            productionCapacityWp = 0,
        )
}
