/*
 * Runs one of several jobs as a Callable, chosen by kind: 0 reads a value through the analytics
 * instance, 1 performs a loader's background load, 2 wraps a Lottie composition in a result, and
 * any other kind runs a Runnable and yields null. The payload must have the type its kind expects,
 * or call() throws ClassCastException.
 */
package app.async;

import app.loader.AsyncLoader;
import app.loader.CancellableLoader;

import android.os.Binder;

import androidx.core.os.OperationCanceledException;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object payload;

    public TaskCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return ((FirebaseAnalytics) this.payload).a.zzk();
            case 1:
                final AsyncLoader loader = (AsyncLoader) this.payload;
                // Marks the loader as started before any work, so the flag is set even if the load
                // later fails.
                loader.invoked.set(true);
                Object obj = null;
                try {
                    // Priority 10 is Android's background level, which keeps the load below the
                    // default priority of 0.
                    android.os.Process.setThreadPriority(10);
                    final CancellableLoader cancellableLoader = (CancellableLoader) loader;
                    try {
                        obj = cancellableLoader.owner.onLoadInBackground();
                    } catch (OperationCanceledException e) {
                        // A cancellation is swallowed only when this loader's cancelled flag is
                        // already set, which leaves obj null. Otherwise it propagates to the outer
                        // catch.
                        if (!cancellableLoader.cancelled.get()) {
                            throw e;
                        }
                    }
                    Binder.flushPendingCommands();
                } catch (Throwable t) {
                    // Any failure, including the rethrown cancellation or a ClassCastException
                    // from the cast above, marks the loader cancelled before the error leaves.
                    loader.cancelled.set(true);
                    throw t;
                } finally {
                    // Runs on every path, so complete always receives obj, which is null whenever
                    // the load threw.
                    loader.complete(obj);
                }
                return obj;
            case 2:
                return new LottieResult((LottieComposition) this.payload);
            default:
                final Runnable runnable = (Runnable) this.payload;
                runnable.run();
                return null;
        }
    }
}
