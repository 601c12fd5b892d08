/*
 * Turns several result flows into one stream of the latest success data. The data is kept in a
 * state flow that a coroutine in the given scope keeps updated. A new collector gets the last
 * success at once, and after reset later collectors wait for the next success instead.
 */
package com.norriria.watts.core.common.interaction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class Event<T>(scope: CoroutineScope, vararg results: Flow<Result<T>>) : Flow<T> {

    private val sources = results
    private val state = MutableStateFlow<Result.Success<T>?>(null)

    init {
        // Keeps the latest success of any source result flow.
        scope.launch {
            sources.map { it.onlySuccess() }.merge().collect { success -> state.value = success }
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        // A null state, whether the starting value or one set by reset, is skipped, so collectors
        // only ever receive data and never null.
        state.collect { success ->
            if (success != null) collector.emit(success.data)
        }
    }

    private fun Flow<Result<T>>.onlySuccess() = transform<Result<T>, Result.Success<T>> { result ->
        if (result is Result.Success) emit(result)
    }

    fun reset() { state.update { null } }

}

/** Event of the latest success of any of the given results, kept for the view model's life. */
fun <T> ViewModel.byEvent(vararg results: Flow<Result<T>>): Event<T> = Event(viewModelScope, *results)
