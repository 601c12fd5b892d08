/*
 * Conditional subscriber that maps each item with a user function and, when the function throws,
 * asks an error handler how to proceed, using ParallelFailureHandling as RxJava's parallel
 * operators do. Variant 0 expects the mapper to return an Optional and emits only present values;
 * any other variant emits the mapped value directly. onNext delegates to tryOnNext and requests
 * one more item whenever nothing was emitted, so dropped items do not stall a bounded downstream
 * request. A done flag guards the terminal signals, and a late error goes to RxJavaPlugins.
 */
package app.rx;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.fuseable.ConditionalSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.parallel.ParallelFailureHandling;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.Optional;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ConditionalMapSubscriber implements ConditionalSubscriber, Subscription {
    public Subscription upstream;
    public boolean done;
    public final int variant;
    public final Subscriber downstream;
    /**
     * Called with (attempt count, error) and must return a ParallelFailureHandling; a null result
     * or a throw from the handler ends the stream with an error.
     */
    public final BiFunction errorHandler;
    public final Function mapper;

    public ConditionalMapSubscriber(Subscriber downstream, Function mapper, BiFunction errorHandler, int variant) {
        this.variant = variant;
        this.downstream = downstream;
        this.mapper = mapper;
        this.errorHandler = errorHandler;
    }

    /**
     * Only upstream is cancelled; downstream receives no terminal signal from this.
     */
    public void cancel() {
        switch (this.variant) {
            case 0:
                this.upstream.cancel();
                return;
            default:
                this.upstream.cancel();
                return;
        }
    }

    public void onComplete() {
        switch (this.variant) {
            case 0:
                if (!this.done) {
                    this.done = true;
                    this.downstream.onComplete();
                    return;
                }
                return;
            default:
                if (!this.done) {
                    this.done = true;
                    this.downstream.onComplete();
                    return;
                }
                return;
        }
    }

    public void onError(Throwable error) {
        switch (this.variant) {
            case 0:
                if (this.done) {
                    RxJavaPlugins.onError(error);
                    return;
                } else {
                    this.done = true;
                    this.downstream.onError(error);
                    return;
                }
            default:
                if (this.done) {
                    RxJavaPlugins.onError(error);
                    return;
                } else {
                    this.done = true;
                    this.downstream.onError(error);
                    return;
                }
        }
    }

    /**
     * When tryOnNext emits nothing (empty Optional, SKIP, or a terminal outcome), one replacement
     * item is requested so the demand downstream spent is not lost. After a terminal outcome done
     * is true, so no request is made.
     */
    public void onNext(Object value) {
        switch (this.variant) {
            case 0:
                if (!tryOnNext(value) && !this.done) {
                    this.upstream.request(1);
                    return;
                }
                return;
            default:
                if (!tryOnNext(value) && !this.done) {
                    this.upstream.request(1);
                    return;
                }
                return;
        }
    }

    public void onSubscribe(Subscription subscription) {
        switch (this.variant) {
            case 0:
                if (SubscriptionHelper.validate(this.upstream, subscription)) {
                    this.upstream = subscription;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (SubscriptionHelper.validate(this.upstream, subscription)) {
                    this.upstream = subscription;
                    this.downstream.onSubscribe(this);
                    return;
                }
                return;
        }
    }

    /**
     * Demand from downstream is forwarded unchanged; the replenishing in onNext keeps emitted
     * items in line with it.
     */
    public void request(long count) {
        switch (this.variant) {
            case 0:
                this.upstream.request(count);
                return;
            default:
                this.upstream.request(count);
                return;
        }
    }

    /**
     * Returns true only when an item reached downstream. A conditional upstream that calls this
     * directly treats false as not consumed and moves on without spending demand, so this method
     * itself never requests more.
     */
    public boolean tryOnNext(Object value) {
        switch (this.variant) {
            case 0: {
                if (this.done) {
                    return false;
                }
                // Counts failed mapper calls for this one item, starting at 1 on the first
                // failure, so the handler can limit retries. For example, a handler returning
                // RETRY while attempts < 3 runs the mapper three times and follows its other
                // choice on attempt 3.
                long attempts = 0;
                while (true) {
                    Optional optional;
                    try {
                        Object mapped = this.mapper.apply(value);
                        // A null Optional is treated like a mapper failure and goes through the
                        // handler.
                        Objects.requireNonNull(mapped, "The mapper returned a null Optional");
                        optional = (Optional) mapped;
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        attempts++;
                        ParallelFailureHandling handling;
                        try {
                            Object result = this.errorHandler.apply(Long.valueOf(attempts), error);
                            Objects.requireNonNull(result, "The errorHandler returned a null ParallelFailureHandling");
                            handling = (ParallelFailureHandling) result;
                        } catch (Throwable handlerError) {
                            Exceptions.throwIfFatal(handlerError);
                            cancel();
                            onError(new CompositeException(error, handlerError));
                            return false;
                        }
                        // RETRY reruns the mapper on the same item; SKIP drops it; STOP cancels
                        // upstream and completes normally; ERROR, the remaining case, cancels and
                        // signals the mapper's error.
                        switch (handling) {
                            case RETRY:
                                continue;
                            case SKIP:
                                return false;
                            case STOP:
                                cancel();
                                onComplete();
                                return false;
                            default:
                                cancel();
                                onError(error);
                                return false;
                        }
                    }
                    // An empty Optional drops the item without counting as a failure.
                    if (!optional.isPresent()) {
                        return false;
                    }
                    this.downstream.onNext(optional.get());
                    return true;
                }
            }
            // Same retry logic as variant 0, but the mapped value itself is emitted and only a
            // null result is treated as a failure.
            default: {
                if (this.done) {
                    return false;
                }
                long attempts = 0;
                while (true) {
                    Object mapped;
                    try {
                        mapped = this.mapper.apply(value);
                        Objects.requireNonNull(mapped, "The mapper returned a null value");
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        attempts++;
                        ParallelFailureHandling handling;
                        try {
                            Object result = this.errorHandler.apply(Long.valueOf(attempts), error);
                            Objects.requireNonNull(result, "The errorHandler returned a null ParallelFailureHandling");
                            handling = (ParallelFailureHandling) result;
                        } catch (Throwable handlerError) {
                            Exceptions.throwIfFatal(handlerError);
                            cancel();
                            onError(new CompositeException(error, handlerError));
                            return false;
                        }
                        switch (handling) {
                            case RETRY:
                                continue;
                            case SKIP:
                                return false;
                            case STOP:
                                cancel();
                                onComplete();
                                return false;
                            default:
                                cancel();
                                onError(error);
                                return false;
                        }
                    }
                    this.downstream.onNext(mapped);
                    return true;
                }
            }
        }
    }
}
