package com.norriria.watts.core.common.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits each pair of neighbouring values, so 1, 2, 3 gives (1, 2) then (2, 3); fewer than two
 * values emit nothing.
 */
fun <T> Flow<T>.zipWithNext(): Flow<Pair<T, T>> = flow {
    var prev: T? = null
    // This flag is used instead of a null check, because null may be a real value of T.
    var hasPrev = false
    collect {
        if (hasPrev) {
            @Suppress("UNCHECKED_CAST")
            emit(Pair(prev as T, it))
        }
        prev = it
        hasPrev = true
    }
}
