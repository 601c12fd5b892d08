/*
 * Builds an action's setup: each handler overload turns its arguments into the one Flow<R> kept in
 * handlerBlock, which the action collects when invoked. Handlers returning Result are unwrapped,
 * so a success emits its value and an error or Loading is thrown, ending the flow as a failure.
 * The overloads with source flows run the handler again for each upstream value or combination.
 */
package com.norriria.watts.core.common.interaction

import com.norriria.watts.core.common.result.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transform

class ActionConfig<R> {
    /**
     * Reading this before any handler call throws UninitializedPropertyAccessException, and a
     * later handler call replaces the earlier flow.
     */
    internal lateinit var handlerBlock: Flow<R>
        private set

    fun handler(flow: Flow<R>) {
        this.handlerBlock = flow
    }

    fun handler(handler: suspend () -> Result<R>) {
        this.handler(
            flow {
                // The handler is called again on every collection of this flow.
                emit(handler())
            }
                .transform {
                    // An error without an exception still fails, with a generic Exception.
                    when(it) {
                        is Result.Error -> throw it.exception ?: Exception("No exception in error")
                        is Result.Loading -> throw Exception("Loading should never be return from handler block")
                        is Result.Success -> emit(it.value)
                    }
                }
        )
    }

    fun <T> handler(flow: Flow<T>, handler: suspend (T) -> Result<R>) {
        // map waits for each handler call, so upstream values are handled one at a time and none
        // is cancelled.
        this.handler(flow.map { handler(it) }
            .transform {
                when(it) {
                    is Result.Error -> throw it.exception ?: Exception("No exception in error")
                    is Result.Loading -> throw Exception("Loading should never be return from handler block")
                    is Result.Success -> emit(it.value)
                }
            }
        )
    }

    fun <T1, T2> handler(
        flow: Flow<T1>,
        flow2: Flow<T2>,
        handler: suspend (T1, T2) -> Result<R>
    ) {
        this.handler(
            flow = combine(flow, flow2) { d1, d2 ->
                Pair(d1, d2)
            }
                .mapLatest {
                    handler.invoke(it.first, it.second)
                }
                .transform {
                    when(it) {
                        is Result.Error -> throw it.exception ?: Exception("No exception in error")
                        is Result.Loading -> throw Exception("Loading should never be return from handler block")
                        is Result.Success -> emit(it.value)
                    }
                }
        )
    }

    fun <T1, T2, T3> handler(
        flow: Flow<T1>,
        flow2: Flow<T2>,
        flow3: Flow<T3>,
        handler: suspend (T1, T2, T3) -> Result<R>
    ) {
        this.handler(
            flow = combine(  flow, flow2, flow3) { d1, d2, d3 ->
                Triple(d1, d2, d3)
            }
                .mapLatest {
                    handler.invoke(it.first, it.second, it.third)
                }
                .transform {
                    when(it) {
                        is Result.Error -> throw it.exception ?: Exception("No exception in error")
                        is Result.Loading -> throw Exception("Loading should never be return from handler block")
                        is Result.Success -> emit(it.value)
                    }
                }
        )
    }


    /**
     * This always emits a single true, so the action's first() check always lets the handler run.
     */
    internal val dependenciesBlock: Flow<Boolean> = flow { emit(true) }
}
