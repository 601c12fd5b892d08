/*
 * Adapts three inverter use cases to one suspend (String, String) -> Flow signature, so invoke can
 * be passed as a function reference; caseIndex picks the use case and receiver is cast to it on
 * each call.
 */
package app.compose.screens

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBatteryTestUseCase
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveAutoDiscoveredInverterUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Calls one of the inverter use cases, chosen by caseIndex, with two string arguments.
class AdaptedSuspendReference(val caseIndex: Int, private val receiver: Any?) {

    suspend fun invoke(p1: String, p2: String): Flow<Any?> {
        return when (caseIndex) {
            0 -> (receiver as HomegridBatteryTestUseCase).invoke(p1, p2)
            // Index 1, and any index other than 0, wraps the single returned value in a one-item
            // flow.
            1 -> flow { emit((receiver as HomegridAutoDiscoverInverterSettingsUseCase).invoke(p1, p2)) }
            else -> flow { emit((receiver as HomegridSaveAutoDiscoveredInverterUseCase).invoke(p1, p2)) }
        }
    }
}
