/*
 * Reads the settings from the first element of a successful pair result, ignores the second
 * element, and emits its inverter type.
 */
package homegrid.inverter

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterType
import kotlinx.coroutines.flow.FlowCollector

object InverterTypePairCollector {
    suspend operator fun FlowCollector<Result<InverterType>>.invoke(
        result:
            Result<Pair<InverterSettings, *>>,
    ) {
        if (result is Result.Success) {
            // A null inverter type emits nothing, so the downstream flow only ever sees non-null
            // types.
            result.value.first.inverterType?.let {
                emit(Result.Success(it))
            }
        }
    }
}
