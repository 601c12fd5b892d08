package app.worker

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.JobListenableFuture

/**
 * Suspends on the worker's getForegroundInfo, then completes the given future with whatever it
 * returns.
 */
suspend fun ForegroundInfoCompleter(
    future: JobListenableFuture<ForegroundInfo?>,
    worker: CoroutineWorker
) = future.complete(worker.getForegroundInfo())
