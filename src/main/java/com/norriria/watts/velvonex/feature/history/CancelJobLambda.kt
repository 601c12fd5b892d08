/*
 * Cancels an optional job and suspends until it has finished.
 */
package com.norriria.watts.velvonex.feature.history

import kotlinx.coroutines.Job

class CancelJobLambda(private val job: Job?) {
    suspend operator fun invoke() {
        job?.cancel()
        job?.join()
    }
}
