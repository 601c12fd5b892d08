/*
 * Produces values into a broadcast channel from a suspending block. The block is built when the
 * object is constructed but only runs once the coroutine starts. Opening a subscription both
 * registers a subscriber and starts the coroutine, in that order.
 */
package app.coroutines.channels;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class BroadcastProducerCoroutine extends kotlinx.coroutines.channels.a_2 {
    /**
     * Holds the block, prepared with this coroutine as both its receiver and its completion, until
     * onStart resumes it.
     */
    public final Continuation continuation;

    public BroadcastProducerCoroutine(CoroutineContext context, BroadcastChannel channel, Function2 block) {
        super(context, channel, false);
        // createCoroutineUnintercepted only builds the continuation, and nothing runs yet.
        Continuation continuation = IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, this, this);
        this.continuation = continuation;
    }

    /**
     * Resumes the stored continuation in a cancellable way when the coroutine is started.
     */
    @Override
    public final void onStart() {
        Continuation continuation = this.continuation;
        CancellableKt.startCoroutineCancellable(continuation, this);
    }

    /**
     * Opens the subscription before calling start, so the subscription exists before the block
     * begins running.
     */
    @Override
    public final ReceiveChannel openSubscription() {
        ReceiveChannel subscription = i.openSubscription();
        this.start();
        return subscription;
    }
}
