/*
 * Emits the IP address from each successful settings result; non-success results emit nothing.
 */
package homegrid.inverter

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import kotlinx.coroutines.flow.FlowCollector

object IpAddressCollector {
    suspend operator fun FlowCollector<Result<String>>.invoke(
        result: Result<InverterSettings>,
    ) {
        // A null address becomes an empty string, so every success emits a value.
        if (result is Result.Success) emit(Result.Success(result.value.ipAddress.orEmpty()))
    }
}
