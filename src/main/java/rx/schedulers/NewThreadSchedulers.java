/*
 * Holds one shared RxJava NewThreadScheduler, created at class initialization.
 */
package rx.schedulers;

import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;

public abstract class NewThreadSchedulers {
    public static final NewThreadScheduler newThread = new NewThreadScheduler();
}
