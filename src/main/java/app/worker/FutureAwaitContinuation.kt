package app.worker

import androidx.work.await
import com.google.common.util.concurrent.ListenableFuture

/**
 * Suspends until the future finishes, then returns its value or rethrows its failure.
 */
suspend fun FutureAwaitContinuation(future: ListenableFuture<*>) = future.await()
