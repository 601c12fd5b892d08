/*
 * Future completion callback that cancels a coroutine Job whenever the future finishes, whether it
 * succeeds or fails, and always returns Unit.
 */
package app.concurrent.future;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

public final class CancelOnFutureCompletion implements Function2 {
    public final Job job;

    public CancelOnFutureCompletion(Job job) {
        this.job = job;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object t, Object obj2) {
        Throwable th = (Throwable) obj2;
        CancellationException cancellationException;
        // A normal completion gives job.cancel(null). A CancellationException is passed through
        // unchanged. Any other failure, for example an IOException, is wrapped in a new
        // CancellationException that keeps it as the cause.
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellationException = (CancellationException) th;
            } else {
                cancellationException = null;
            }
            if (cancellationException == null) {
                cancellationException = ExceptionsKt.CancellationException("CompletableFuture was completed exceptionally", th);
            }
        } else {
            cancellationException = null;
        }
        this.job.cancel(cancellationException);
        return Unit.INSTANCE;
    }
}
