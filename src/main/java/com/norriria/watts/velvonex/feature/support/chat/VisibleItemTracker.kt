/*
 * Keeps visibleIndexState in step with a value derived from listState, for as long as the calling
 * coroutine runs.
 */
package com.norriria.watts.velvonex.feature.support.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import app.ui.compose3.LazyListMetricLambda

/**
 * Mirrors a value read from [listState] into [visibleIndexState] whenever it changes.
 */
class VisibleItemTracker(
    val listState: LazyListState,
    val visibleIndexState: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutinescope: CoroutineScope) {
        // snapshotFlow re-runs the lambda whenever the state it read changes, and it emits only
        // values that differ from the last one.
        val flow = snapshotFlow(LazyListMetricLambda(listState, 1))

        // collect never returns on its own, so tracking stops only when the coroutine is
        // cancelled.
        flow.collect(IntStateCollector(visibleIndexState, 0))
    }
}
