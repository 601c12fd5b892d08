/*
 * Holds one queued task for a TestWorker: its due time, the runnable to run, the worker that
 * scheduled it, and a sequence number that breaks ties between tasks with equal due times.
 */
package rx.schedulers;

public final class ScheduledRunnable implements Comparable<ScheduledRunnable> {

    public final long time;
    public final Runnable runnable;
    public final TestWorker worker;
    public final long sequence;

    public ScheduledRunnable(TestWorker testWorker, long j, Runnable runnable, long j3) {
        this.time = j;
        this.runnable = runnable;
        this.worker = testWorker;
        this.sequence = j3;
    }

    /** Orders by due time, then by scheduling order. */
    @Override
    public final int compareTo(ScheduledRunnable scheduledRunnable) {
        ScheduledRunnable scheduledRunnable2 = scheduledRunnable;
        long j = scheduledRunnable2.time;
        long j3 = this.time;
        // For example, (time 5, seq 2) against (time 5, seq 7) compares by sequence and gives a
        // negative result, while (3, 9) against (5, 0) is negative by time alone.
        return j3 == j ? Long.compare(this.sequence, scheduledRunnable2.sequence) : Long.compare(j3, j);
    }

    @Override
    public final String toString() {
        return String.format("TimedRunnable(time = %d, run = %s)", Long.valueOf(this.time), this.runnable.toString());
    }
}
