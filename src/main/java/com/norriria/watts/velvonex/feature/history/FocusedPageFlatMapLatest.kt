package com.norriria.watts.velvonex.feature.history

import com.norriria.watts.core.common.result.Result
import com.norriria.watts.velvonex.Granularity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * Resets the current page whenever a new granularity arrives and then emits the
 * focused page item built from the current page and the data set.
 */
class FocusedPageFlatMapLatest(
    private val model: BaseHistoryViewModel<*, *, *, *>,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, granularity: Granularity) {
        // The page is reset before combining, so the first emission for a new granularity shows
        // page 0 rather than a stale index.
        model.currentPage.update { 0 }

        val flow = combineTransform(
            model.currentPage,
            model.dataSet.onStart { emit(Result.Loading) },
        ) { page, data ->
            if (data is Result.Success) {
                // A page past the end emits null. Loading and Error emit nothing, so the last item
                // stays on screen.
                emit(data.value[page])
            }
        }
        collector.emitAll(flow)
    }
}
