/*
 * Holds one shared RxJava SingleScheduler, created at class initialization.
 */
package rx.schedulers;

import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;

public abstract class SingleSchedulers {
    public static final SingleScheduler single = new SingleScheduler();
}
