/*
 * Reactive Streams subscriber that folds every item of a Flowable into one mutable container and
 * emits a single finished result, in the style of Java's Collector. It requests Long.MAX_VALUE up
 * front and feeds each item to the accumulator. On completion it applies the finisher and hands
 * the result to DeferredScalarSubscription, which delivers it once downstream requests. A done
 * flag turns later signals into no-ops, and an error arriving after termination goes to
 * RxJavaPlugins.
 */
package app.rx;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;

import java.util.function.BiConsumer;
import java.util.function.Function;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class CollectingSubscriber<T, A, R> extends DeferredScalarSubscription<R> implements FlowableSubscriber<T> {
    public final BiConsumer<A, T> accumulator;
    public boolean done;
    public final Function<A, R> finisher;
    /**
     * The container being filled; it is cleared on completion or error so it is not kept after the
     * stream ends.
     */
    public A value;
    public Subscription upstream;

    public CollectingSubscriber(Subscriber<? super R> subscriber, A initialValue, BiConsumer<A, T> accumulator, Function<A, R> finisher) {
        super(subscriber);
        this.value = initialValue;
        this.accumulator = accumulator;
        this.finisher = finisher;
    }

    /**
     * Cancels both sides: the pending result through super and the upstream subscription.
     */
    public void cancel() {
        super.cancel();
        this.upstream.cancel();
    }

    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            A collected = this.value;
            this.value = null;
            R result;
            try {
                result = this.finisher.apply(collected);
                // A null from the finisher becomes a NullPointerException that is sent to
                // downstream.onError instead of being completed.
                Objects.requireNonNull(result, "The finisher returned a null value");
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                this.downstream.onError(error);
                return;
            }
            complete(result);
        }
    }

    public void onError(Throwable error) {
        if (this.done) {
            RxJavaPlugins.onError(error);
            return;
        }
        this.done = true;
        this.upstream = SubscriptionHelper.CANCELLED;
        this.value = null;
        this.downstream.onError(error);
    }

    public void onNext(T item) {
        if (!this.done) {
            try {
                this.accumulator.accept(this.value, item);
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                // Upstream is cancelled first so no more items arrive; onError then marks the
                // subscriber done and clears the container.
                this.upstream.cancel();
                onError(error);
            }
        }
    }

    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }
}
