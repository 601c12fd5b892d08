/*
 * A single-instance Flowable subscriber that ignores every signal; since onSubscribe never calls
 * request, Reactive Streams rules deliver it no items, and errors and completion are dropped.
 */
package reactive.noop;

import io.reactivex.rxjava3.core.FlowableSubscriber;

import org.reactivestreams.Subscription;

public enum NoOpSubscriber implements FlowableSubscriber {
    INSTANCE;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void onNext(Object item) {
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
    }
}
