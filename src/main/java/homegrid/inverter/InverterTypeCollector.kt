/*
 * Forwards the inverter type from each successful settings result into a flow collector.
 */
package homegrid.inverter

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import kotlinx.coroutines.flow.FlowCollector

object InverterTypeCollector {
    suspend operator fun FlowCollector<Result<InverterType?>>.invoke(
        result: Result<InverterSettings>,
    ) {
        // Non-success results are dropped, and a null inverter type still emits Success(null).
        if (result is Result.Success) {
            emit(
                Result.Success(
                    result.value
                        .inverterType,
                ),
            )
        }
    }
}
