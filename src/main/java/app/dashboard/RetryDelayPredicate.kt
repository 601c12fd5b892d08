/*
 * Waits ten seconds after a failure, then answers whether another attempt is allowed.
 */
package app.dashboard

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

private class RetryDelayPredicate {
    suspend operator fun invoke(collector: FlowCollector<CompanyAdMessage?>, cause: Throwable, attempt: Long): Boolean {
        delay(10.seconds)
        // Attempts 0 to 4 return true and 5 or more return false, after the delay either way.
        return attempt < 5
    }
}
