/*
 * Acts as a buffered broadcast subscriber whose buffer size comes from the broadcast. On
 * cancellation it removes itself from the broadcast and cancels the channel, with both steps done
 * while holding the lock read from broadcast.r.
 */
package app.coroutines.channels;

import java.util.concurrent.locks.Lock;

import kotlinx.coroutines.channels.BroadcastChannelImpl;
import kotlinx.coroutines.channels.BufferedChannel;

public final class SubscriberBufferedChannel extends BufferedChannel {
    public final BroadcastChannelImpl broadcast;

    public SubscriberBufferedChannel(BroadcastChannelImpl broadcast) {
        // Reads the capacity once, here, when the channel is built.
        super(broadcast.getCapacity(), null, 2, null);
        this.broadcast = broadcast;
    }

    @Override
    public final boolean cancelImpl$kotlinx_coroutines_core(Throwable cause) {
        BroadcastChannelImpl broadcast = this.broadcast;
        Lock lock = broadcast.r;
        // Removal and the superclass cancellation share one locked section. The finally block
        // unlocks even if either step throws, and the result is returned after the unlock.
        lock.lock();

        boolean cancelled;
        try {
            BroadcastChannelImpl._access$removeSubscriber(broadcast, this);
            cancelled = super.cancelImpl$kotlinx_coroutines_core(cause);
        } finally {
            lock.unlock();
        }

        return cancelled;
    }
}
