/*
 * Cold flows that emit Unit once after initialDelay, then again after each period, until the
 * collector cancels.
 */
package com.norriria.watts.core.timer

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun tickerFlow(
    period: java.time.Duration,
    initialDelay: java.time.Duration = java.time.Duration.ZERO
): Flow<Unit> {
    return flow {
        // toMillis truncates, so a 1.5 ms delay here waits only 1 ms.
        delay(initialDelay.toMillis())
        while (true) {
            emit(Unit)
            // The wait starts after emit returns, so a slow collector widens each gap beyond
            // period.
            delay(period.toMillis())
        }
    }
}

fun tickerFlow(
    period: Duration,
    initialDelay: Duration = Duration.ZERO
): Flow<Unit> {
    return flow {
        delay(initialDelay)
        while (true) {
            emit(Unit)
            delay(period)
        }
    }
}
