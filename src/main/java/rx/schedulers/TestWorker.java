/*
 * Scheduler.Worker for RxJava's TestScheduler that never runs tasks itself. Each schedule call
 * wraps the runnable in a ScheduledRunnable, stamps it with a due time and the scheduler's current
 * counter value, adds it to the scheduler's queue, and returns a ScheduledDisposable for it.
 * dispose only sets a volatile flag, so tasks already queued stay in the queue. Once the flag is
 * set, both schedule methods queue nothing and return EmptyDisposable.INSTANCE. now defers to the
 * scheduler's virtual clock.
 */
package rx.schedulers;

import disposables.ScheduledDisposable;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

public final class TestWorker extends Scheduler.Worker {

    public final TestScheduler scheduler;
    public volatile boolean disposed;

    public TestWorker(TestScheduler testScheduler) {
        this.scheduler = testScheduler;
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public long now(TimeUnit timeUnit) {
        return this.scheduler.now(timeUnit);
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        TestScheduler testScheduler = this.scheduler;
        // The plugin hook wraps the runnable only when the scheduler has the hook turned on;
        // otherwise the runnable is queued as given.
        if (testScheduler.useOnScheduleHook) {
            runnable = RxJavaPlugins.onSchedule(runnable);
        }
        TestScheduler testScheduler2 = this.scheduler;
        // Immediate tasks get due time 0 rather than the current virtual time. By
        // ScheduledRunnable.compareTo they therefore sort ahead of every task with a positive due
        // time, and among themselves by counter.
        ScheduledRunnable timedRunnable = new ScheduledRunnable(this, 0L, runnable, testScheduler2.counter);
        // The task keeps the value read before the increment. For example, counter 4 gives
        // sequence 4 and leaves the counter at 5.
        testScheduler2.counter = 1 + testScheduler2.counter;
        testScheduler.queue.add(timedRunnable);
        return new ScheduledDisposable(this, timedRunnable);
    }

    @Override
    public Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        TestScheduler testScheduler = this.scheduler;
        if (testScheduler.useOnScheduleHook) {
            runnable = RxJavaPlugins.onSchedule(runnable);
        }
        // Worked example: at virtual time 1,000 with a delay of 2 milliseconds, toNanos gives
        // 2,000,000, so the due time is 2,001,000.
        TestScheduler testScheduler2 = this.scheduler;
        TestScheduler testScheduler3 = this.scheduler;
        // due time is the scheduler's current virtual time plus the delay
        ScheduledRunnable timedRunnable = new ScheduledRunnable(this, testScheduler2.time + timeUnit.toNanos(j), runnable, testScheduler3.counter);
        testScheduler3.counter = 1 + testScheduler3.counter;
        testScheduler.queue.add(timedRunnable);
        return new ScheduledDisposable(this, timedRunnable);
    }
}
