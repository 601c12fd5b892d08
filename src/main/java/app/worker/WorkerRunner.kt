package app.worker

import androidx.work.CoroutineWorker

/**
 * Runs doWork and stores its result in the worker's future, or stores any throwable instead.
 */
suspend fun WorkerRunner(worker: CoroutineWorker) {
    try {
        worker.future.set(worker.doWork())
    } catch (throwable: Throwable) {
        worker.future.setException(throwable)
    }
}
