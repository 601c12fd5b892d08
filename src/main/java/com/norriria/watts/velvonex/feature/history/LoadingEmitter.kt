/*
 * Emits exactly one Result.Loading into the given collector and then returns.
 */
package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.FlowCollector

class LoadingEmitter {

    suspend operator fun invoke(
        collector: FlowCollector<Result<Nothing?>>
    ) {

        collector.emit(Result.Loading)
    }
}
