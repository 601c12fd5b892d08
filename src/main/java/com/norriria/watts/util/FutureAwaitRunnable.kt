package com.norriria.watts.util

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation with the future's value; future.get() blocks until the future
 * completes.
 */
class FutureAwaitRunnable(
    private val continuation: CancellableContinuation<Any?>,
    private val future: ListenableFuture<Any?>
) : Runnable {
    @Suppress("TooGenericExceptionCaught")
    override fun run() {
        try {
            continuation.resume(future.get())
        } catch (throwable: Throwable) {
            /*
             * If the CancellationException is not wrapped into another exception, then we
             * can let our CancellableContinuation process the cancellation.
             * Otherwise, resume the continuation with wrappedThrowable so that the original
             * cause is delivered as the continuation's exception cause.
             */
            val wrappedThrowable = throwable.cause ?: throwable
            if (throwable is CancellationException) {
                continuation.cancel(wrappedThrowable)
            } else {
                continuation.resumeWithException(wrappedThrowable)
            }
        }
    }
}
