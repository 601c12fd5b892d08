/*
 * Adapts a cancellable continuation to the Waiter interface. It passes the segment and slot index
 * straight to the wrapped continuation's invokeOnCancellation.
 */
package app.coroutines.channels;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

public final class CancellableWaiter implements Waiter {
    public final CancellableContinuationImpl continuation;

    public CancellableWaiter(CancellableContinuationImpl cancellableContinuationImpl) {
        continuation = cancellableContinuationImpl;
    }

    /**
     * Delegates directly and keeps no state besides the continuation.
     */
    @Override
    public final void invokeOnCancellation(Segment segment, int index) {
        this.continuation.invokeOnCancellation(segment, index);
    }
}
