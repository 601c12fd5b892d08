package com.norriria.watts.core.common.interaction

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class Action<T>(
    internal val scope: CoroutineScope,
    block: ActionConfig<T>.() -> Unit,
) : Flow<Result<T>>, () -> Unit {
    private val config: ActionConfig<T> by lazy { ActionConfig<T>().apply(block) }
    /**
     * Null marks a reset. DROP_OLDEST means tryEmit never fails, but with no replay, late
     * collectors miss earlier results.
     */
    private val events = MutableSharedFlow<Result<T>?>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * The latest result sent (null before the first invoke and after a reset). Unlike the action's
     * own flow, it keeps that result for collectors that start later.
     */
    private val latest = MutableStateFlow<Result<T>?>(null)
    val status: StateFlow<Result<T>?> = latest.asStateFlow()

    fun reset() {
        latest.value = null
        events.tryEmit(null)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        // Each collector starts from null (no result yet), so a state combined from an action that has not run
        // yet is still produced.
        events.onStart {
            emit(null)
        }.collect(collector as FlowCollector<Result<T>?>)
    }

    /**
     * Loading is sent before dependencies are checked. If they yield false, nothing else follows.
     */
    override fun invoke() {
        latest.value = Result.Loading
        events.tryEmit(Result.Loading)
        scope.launch {
            if (config.dependenciesBlock.first()) {
                config.handlerBlock
                    .catch { latest.value = Result.Error(it); events.tryEmit(Result.Error(it)) }
                    .collect { latest.value = Result.Success(it); events.tryEmit(Result.Success(it)) }
            }
        }
    }
}
