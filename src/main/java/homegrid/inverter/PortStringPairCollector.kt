/*
 * Emits the port as integer text from the settings in the first element of a successful pair
 * result.
 */
package homegrid.inverter

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import kotlinx.coroutines.flow.FlowCollector

object PortStringPairCollector {
    suspend operator fun FlowCollector<Result<String>>.invoke(
        result: Result<Pair<InverterSettings, *>>,
    ) {
        if (result is Result.Success) {
            val port = result.value.first.port

            // A null port emits nothing here, rather than an empty string.
            if (port != null) {
                emit(Result.Success(port.toInt().toString()))
            }
        }
    }
}
