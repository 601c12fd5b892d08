/*
 * Emits the IP address taken from the settings in the first element of a successful pair result.
 */
package homegrid.inverter

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import kotlinx.coroutines.flow.FlowCollector

object IpAddressPairCollector {
    suspend operator fun FlowCollector<Result<String>>.invoke(
        result: Result<Pair<InverterSettings, *>>,
    ) {
        // Null addresses and non-success results emit nothing, with no empty-string fallback.
        if (result is Result.Success) result.value.first.ipAddress?.let {
            emit(Result.Success(it))
        }
    }
}
