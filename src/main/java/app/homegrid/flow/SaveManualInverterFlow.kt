/*
 * Saves manually entered inverter settings (brand, model, serial number, API key and production
 * capacity in Wp) directly through the repository held by the use case. It then emits the Unit
 * result.
 */
package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveManualIyEnteredInverterUseCase
import kotlinx.coroutines.flow.FlowCollector

class SaveManualInverterFlow(
    val saveManualIyEnteredInverterUseCase: HomegridSaveManualIyEnteredInverterUseCase,
    val brandValue: String,
    val modelValue: String,
    val serialNumberValue: String,
    val apiKeyValue: String,
    val productionCapacityWpValue: Int,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // A failed save is rethrown by getOrThrow, so the collector gets no value and the caller
        // receives the exception.
        val result =
            saveManualIyEnteredInverterUseCase.repository.saveManuallyEnteredInverterSettings(
                brand = brandValue,
                model = modelValue,
                serialNumber = serialNumberValue,
                apiKey = apiKeyValue,
                productionCapacityWp = productionCapacityWpValue,
            ).getOrThrow()
        collector.emit(result)
    }
}
