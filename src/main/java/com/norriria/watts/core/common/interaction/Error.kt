/*
 * Turns several result flows into one observable error. A coroutine launched in the given scope
 * copies each exception carried by a Result.Error into a state flow, and collectors read that
 * state. An error stays until clear is called, because a later success from any source does not
 * replace it.
 */
package com.norriria.watts.core.common.interaction

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class Error(scope: CoroutineScope, vararg results: Flow<Result<*>>) : Flow<Throwable?> {

    private val sources = results
    private val state = MutableStateFlow<Throwable?>(null)

    init {
        // Keeps the latest failure of any source result flow.
        scope.launch {
            sources.map { it.onlyError() }.merge().collect { error -> state.value = error }
        }
    }

    override suspend fun collect(collector: FlowCollector<Throwable?>) {
        state.collect(collector)
    }

    fun clear() { state.update { null } }

    private fun Flow<Result<*>>.onlyError() = transform { result ->
        if (result is Result.Error) {
            val exception = result.exception
            // Error results whose exception is null are dropped, so they neither set nor clear the
            // held error.
            if (exception != null) emit(exception)
        }
    }

}
