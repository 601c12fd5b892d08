/*
 * Runs an actor coroutine that is tied to a channel. The constructor attaches it to the parent Job
 * taken from its context. Failures it does not handle go to the context's coroutine exception
 * handler. When the coroutine is cancelled, the cancellation is passed on to the channel.
 */
package app.coroutines.channels;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ReceiveChannel;

// CHECKSTYLE:OFF
public class ActorChannelCoroutine extends ChannelCoroutine implements ActorScope {
    /**
     * Builds the superclass first, with false and the active flag. It then reads the Job element
     * from the context, which may be null, and passes that value to initParentJob as is.
     */
    public ActorChannelCoroutine(CoroutineContext context, Channel channel, boolean active) {
        super(context, channel, false, active);
        Job parent = context.get(Job.Key);
        this.initParentJob(parent);
    }

    /**
     * Reports the failure through the context's exception handler and returns true, which marks
     * the exception as handled by this coroutine.
     */
    @Override
    public final boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), exception);
        return true;
    }

    /**
     * Turns the cause into a CancellationException for the channel. A null cause stays null, and a
     * CancellationException is reused. Any other throwable is wrapped, so an IOException becomes
     * "ActorChannelCoroutine was cancelled" with that IOException as its cause.
     */
    @Override
    public final void onCancelling(Throwable cause) {
        ReceiveChannel channel = this.get_channel();
        CancellationException exception = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                exception = (CancellationException) cause;
            }

            if (exception == null) {
                String name = DebugStringsKt.getClassSimpleName(this);
                exception = ExceptionsKt.CancellationException(name + " was cancelled", cause);
            }
        }

        channel.cancel(exception);
    }
}
