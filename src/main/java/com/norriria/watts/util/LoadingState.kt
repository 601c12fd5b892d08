/*
 * Counts overlapping loads and exposes one flag that is true while any load is pending. Each
 * addLoading must be paired with exactly one removeLoading, and emitLoadingAsync does this pairing
 * around a coroutine.
 */
package com.norriria.watts.util

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoadingState {
    private val pendingLoads = AtomicInteger(0)

    private val mutableLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    fun addLoading() {
        pendingLoads.getAndIncrement()
        mutableLoading.value = true
    }

    fun removeLoading() {
        // Two loads run and the first ends: the count drops to 1 and the flag stays true. The
        // second ends: the count drops to 0 and the flag turns false.
        if (pendingLoads.decrementAndGet() < 1) {
            mutableLoading.value = false
        }
    }

    /**
     * Runs [block] in [scope] as one load: added before it starts, removed when it ends.
     */
    fun <T> emitLoadingAsync(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Deferred<T> {
        // Counted before async, so the flag is already true before the coroutine starts. The
        // finally block also releases the load on exception or cancellation.
        addLoading()
        return scope.async {
            try {
                block()
            } finally {
                removeLoading()
            }
        }
    }
}
