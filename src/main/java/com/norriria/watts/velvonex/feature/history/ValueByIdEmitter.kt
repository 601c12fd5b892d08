/*
 * Emits the map entry for id from a successful result. A missing id emits null, and a result that
 * is not a success emits nothing.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.flow.FlowCollector

class ValueByIdEmitter {

    suspend operator fun invoke(
        collector: FlowCollector<String?>,
        id: Int,
        result: Result<ImmutableMap<Int, String>>
    ) {
        if (result is Result.Success) {
            collector.emit(
                result.value[id]
            )
        }
    }
}
