/*
 * Holds one shared RxJava IoScheduler, created at class initialization.
 */
package rx.schedulers;

import io.reactivex.rxjava3.internal.schedulers.IoScheduler;

public abstract class IoSchedulers {
    public static final IoScheduler io = new IoScheduler();
}
