/*
 * Decides whether a failed flow retries; the cause is ignored, so any kind of error keeps retrying
 * until the attempt limit.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionTimedOutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Retry predicate: gives up after 450 attempts, otherwise waits 2 seconds and retries
class ConnectionTimeoutLambda : suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean {
        // With retryWhen's zero-based attempt count, 450 waits of 2000 ms add up to 900 seconds
        // before the timeout exception.
        return if (attempt >= 450L) {
            throw HomegridConnectionTimedOutException()
        } else {
            delay(2000L)
            true
        }
    }
}
