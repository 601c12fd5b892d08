/*
 * Cancels a consumed receive channel with the throwable it is called with, which may be null, and
 * returns Unit.
 */
package app.coroutines.channels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class CancelConsumedHandler implements Function1 {
    /**
     * Picks a branch in invoke; value 0 and every other value currently do the same cancellation.
     */
    public final int kind;
    public final ReceiveChannel channel;

    public CancelConsumedHandler(ReceiveChannel channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    /**
     * The argument is cast to Throwable, so a non-null argument of another type fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object cause) {
        switch(this.kind) {
            case 0:
                ChannelsKt.cancelConsumed(this.channel, (Throwable)cause);

                Unit u = Unit.INSTANCE;
                return u;
            default:
                ChannelsKt.cancelConsumed(this.channel, (Throwable)cause);
                return Unit.INSTANCE;
        }
    }
}
