/*
 * Emits the port from each successful settings result as integer text; non-success results emit
 * nothing.
 */
package homegrid.inverter

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import kotlinx.coroutines.flow.FlowCollector

object PortStringCollector {
    suspend operator fun FlowCollector<Result<String>>.invoke(
        result: Result<InverterSettings>,
    ) {
        if (result is Result.Success) {
            val port = result.value.port
            if (port != null) {
                // The port goes through toInt() before toString(), so the text holds only an
                // integer.
                emit(Result.Success(port.toInt().toString()))
            } else {
                // A missing port yields an empty string, so each success emits exactly one value.
                emit(Result.Success(""))
            }
        }
    }
}
