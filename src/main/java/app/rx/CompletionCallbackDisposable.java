/*
 * Adapts a CompletionStage-style (value, error) callback to an RxJava Completable, Maybe or Single
 * observer, chosen by the variant, and also implements Disposable. Disposal works by clearing the
 * shared SavePasswordCombiner reference, and isDisposed reports true whenever that reference holds
 * null.
 */
package app.rx;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;


import java.util.function.BiConsumer;

public final class CompletionCallbackDisposable implements Disposable, BiConsumer {
    public final int variant;
    public final Object target;
    /**
     * Shared holder whose content marks liveness: non-null means not disposed. Only set(null) and
     * get() are used here.
     */
    public final SavePasswordCombiner reference;

    public CompletionCallbackDisposable(Object target, SavePasswordCombiner reference, int variant) {
        this.variant = variant;
        this.target = target;
        this.reference = reference;
    }

    /**
     * Every variant defers to the default BiConsumer.andThen, so the result runs this accept and
     * then next.
     */
    public BiConsumer andThen(BiConsumer next) {
        switch (this.variant) {
            case 0:
                return BiConsumer.super.andThen(next);
            case 1:
                return BiConsumer.super.andThen(next);
            default:
                return BiConsumer.super.andThen(next);
        }
    }

    /**
     * A non-null errorArg always wins, whatever value holds. Variant 0 (Completable) ignores
     * value. Variant 1 (Maybe) turns a null value into onComplete. Any other variant (Single)
     * cannot be empty, so a null value becomes a NullPointerException error.
     */
    public void accept(Object value, Object errorArg) {
        switch (this.variant) {
            case 0:
                Throwable error = (Throwable) errorArg;
                CompletableObserver completableObserver = (CompletableObserver) this.target;
                if (error != null) {
                    completableObserver.onError(error);
                    return;
                } else {
                    completableObserver.onComplete();
                    return;
                }
            case 1:
                Throwable error2 = (Throwable) errorArg;
                MaybeObserver maybeObserver = (MaybeObserver) this.target;
                if (error2 != null) {
                    maybeObserver.onError(error2);
                    return;
                } else if (value != null) {
                    maybeObserver.onSuccess(value);
                    return;
                } else {
                    maybeObserver.onComplete();
                    return;
                }
            default:
                Throwable error3 = (Throwable) errorArg;
                SingleObserver singleObserver = (SingleObserver) this.target;
                if (error3 != null) {
                    singleObserver.onError(error3);
                    return;
                } else if (value != null) {
                    singleObserver.onSuccess(value);
                    return;
                } else {
                    singleObserver.onError(new NullPointerException("The CompletionStage terminated with null."));
                    return;
                }
        }
    }

    /**
     * Disposing only clears the shared reference and sends no signal to the target.
     */
    public void dispose() {
        switch (this.variant) {
            case 0:
                this.reference.set(null);
                return;
            case 1:
                this.reference.set(null);
                return;
            default:
                this.reference.set(null);
                return;
        }
    }

    /**
     * True exactly when the reference currently holds null, so the disposed state can also be
     * reached by any code that clears the same reference.
     */
    public boolean isDisposed() {
        switch (this.variant) {
            case 0:
                if (this.reference.get() == null) {
                    return true;
                }
                return false;
            case 1:
                if (this.reference.get() == null) {
                    return true;
                }
                return false;
            default:
                if (this.reference.get() == null) {
                    return true;
                }
                return false;
        }
    }
}
