/*
 * Holds what an Input's configuration block sets up: flows that update the raw value, and at most
 * one validator, which Input reads through the two getters.
 */
package com.norriria.watts.core.common.interaction

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty

class InputConfig<T, R> {

    @Suppress("UNCHECKED_CAST")
    val updatedByBlocks: List<Flow<Result<T>>> get() = updaters as List<Flow<Result<T>>>

    val validateBlock: (suspend (T) -> Result<R>)? get() = validator

    private var validator: (suspend (T) -> Result<R>)? = null

    /**
     * Stored with a star type so adapted flows of any upstream type fit; the getter casts back.
     */
    private val updaters = mutableListOf<Flow<Result<*>>>()

    fun updatedBy(
        updaterFlow: Flow<Result<T>>,
    ) = updaters.add(updaterFlow)

    fun <L> updatedBy(
        updaterFlow: Flow<Result<L>>,
        handler: suspend FlowCollector<Result<T>>.(Result<L>) -> Unit
    ) {
        updaters.add(
            flow<Result<T>> {
                updaterFlow.collect {
                    // Each upstream update gets its own inner flow, so an update for which the
                    // handler emits nothing yields exactly one null.
                    flow<Result<T>> { handler(this, it) }
                        .onEmpty {
                            // Runs when the handler emitted nothing for this update
                            @Suppress("UNCHECKED_CAST")
                            (this@flow as FlowCollector<Result<T>?>).emit(null)
                        }
                        .collect(this@flow)
                }
            }
        )
    }

    fun validate(handler: (suspend (T) -> Result<R>)) {
        // A later call replaces any earlier validator.
        validator = handler
    }
}
