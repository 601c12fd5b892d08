/*
 * Acts as a broadcast subscriber channel that keeps only the newest element. With capacity 1 and
 * DROP_OLDEST, a new send replaces a value that has not been read. On cancellation it detaches
 * itself from the broadcast, then runs the usual channel cancellation.
 */
package app.coroutines.channels;

import kotlinx.coroutines.channels.BroadcastChannelImpl;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

public final class ConflatedSubscriberChannel extends ConflatedBufferedChannel {
    public final BroadcastChannelImpl broadcast;

    public ConflatedSubscriberChannel(BroadcastChannelImpl broadcast) {
        super(1, BufferOverflow.DROP_OLDEST, null, 4, null);
        this.broadcast = broadcast;
    }

    /**
     * Removes this subscriber from the broadcast before the superclass cancels, and unlike the
     * buffered subscriber it takes no lock to do so.
     */
    @Override
    public final boolean cancelImpl$kotlinx_coroutines_core(Throwable cause) {
        BroadcastChannelImpl._access$removeSubscriber(this.broadcast, this);
        return super.cancelImpl$kotlinx_coroutines_core(cause);
    }
}
