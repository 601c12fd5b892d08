/*
 * Adapts a java.util.concurrent Future to the HttpCore Cancellable interface.
 */
package future.cancel;

import java.util.concurrent.Future;

import org.apache.hc.core5.concurrent.Cancellable;

public final class FutureCancellable implements Cancellable {
    public final Future future;

    public FutureCancellable(Future future) {
        this.future = future;
    }

    @Override
    public final boolean cancel() {
        // Passing true lets a running task be interrupted; the result is false if the future
        // already finished or could not be cancelled.
        return this.future.cancel(true);
    }
}
