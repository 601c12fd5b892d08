/*
 * Decides whether a failed connection attempt should be retried, suspending between tries so that
 * a caller can loop on its answer.
 */
package app.homegrid.connection

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionTimedOutException
import kotlinx.coroutines.delay

class ConnectionRetryLambda {
    suspend fun shouldRetry(error: Throwable, elapsedMillis: Long): Boolean {
        // For example, a ConnectionFailure at elapsedMillis 300 waits 2000 ms and returns true,
        // and at 450 or more it throws the timeout exception instead; any other error returns
        // false.
        return if (error is RequireConnectedUseCase.ConnectionFailure && elapsedMillis < 450) {
            delay(2000)
            true
        } else if (error is RequireConnectedUseCase.ConnectionFailure && elapsedMillis >= 450) {
            throw HomegridConnectionTimedOutException()
        } else {
            false
        }
    }
}
