/*
 * Holds one shared RxJava ComputationScheduler, created at class initialization.
 */
package rx.schedulers;

import io.reactivex.rxjava3.internal.schedulers.ComputationScheduler;

public abstract class ComputationSchedulers {
    public static final ComputationScheduler computation = new ComputationScheduler();
}
