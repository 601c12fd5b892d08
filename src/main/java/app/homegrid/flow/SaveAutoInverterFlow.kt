/*
 * Saves auto-discovered inverter settings for one location and device by calling the repository
 * held by the use case directly. It then emits the Unit result.
 */
package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase
import kotlinx.coroutines.flow.FlowCollector

class SaveAutoInverterFlow(
    val saveAutoDiscoveredInverterUseCase: HomegridSaveAutoDiscoveredInverterUseCase,
    val locationIdValue: String,
    val deviceIdValue: String,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        // getOrThrow turns a failed save into an exception, so the collector receives nothing in
        // that case.
        val result =
            saveAutoDiscoveredInverterUseCase.homegridRepository.saveAutoDiscoveredInverterSettings(
                locationId = locationIdValue,
                deviceId = deviceIdValue,
            ).getOrThrow()
        collector.emit(result)
    }
}
