/*
 * Runnable that does one of two jobs on a TransportManager, chosen by the action given at
 * construction. Action 0 passes the manager's v value to setForeground on both limiters of the
 * PerfSampler held in q, so q must already be set. Any other action performs initialization: it
 * fills the manager's context, package name, config resolver, sampler, app-state monitor,
 * transport provider and ApplicationInfo builder. It then sets h to true and drains the queue in
 * e, submitting each queued MetricEvent through n.
 */
package perf.transport;

import dispatch.EventDispatchTask;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.perf.BuildConfig;
import com.google.firebase.perf.application.AppStateMonitor;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.v1.AndroidApplicationInfo;
import com.google.firebase.perf.v1.ApplicationInfo;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public final class TransportInitTask implements Runnable {
    public final int action;
    public final TransportManager transportManager;

    public TransportInitTask(TransportManager transportManager, int action) {
        this.action = action;
        this.transportManager = transportManager;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // Apply the current foreground state to both rate limiters
                TransportManager transportManager = this.transportManager;
                PerfSampler perfSampler = transportManager.q;
                boolean isForeground = transportManager.v;
                // Requires the initialization action to have run first; before that, q is still
                // null here.
                perfSampler.traceLimiter.setForeground(isForeground);
                perfSampler.networkLimiter.setForeground(isForeground);
                return;
            default:
                TransportManager manager = this.transportManager;
                Context applicationContext = manager.i.getApplicationContext();
                manager.o_3 = applicationContext;
                manager.t = applicationContext.getPackageName();
                manager.p = ConfigResolver.getInstance();
                // The sampler starts its limiters at 100 events per minute, and they keep that
                // rate until setForeground swaps in the configured ones.
                manager.q = new PerfSampler(manager.o_3, new Rate(100, 1, TimeUnit.MINUTES));
                manager.r = AppStateMonitor.getInstance();
                manager.m = new TransportProvider(manager.l, manager.p.getAndCacheLogSourceName());
                ConcurrentLinkedQueue concurrentLinkedQueue = manager.e;
                // The monitor receives TransportManager.x only through a WeakReference, so this
                // registration does not keep it alive.
                manager.r.registerForAppState(new WeakReference(TransportManager.x));
                manager.s = ApplicationInfo.newBuilder();
                ApplicationInfo.Builder applicationInfoBuilder =
                        manager.s.setGoogleAppId(manager.i.getOptions().getApplicationId());
                AndroidApplicationInfo.Builder sdkVersion = AndroidApplicationInfo.newBuilder().setPackageName(manager.t).setSdkVersion(BuildConfig.FIREPERF_VERSION_NAME);
                Context context = manager.o_3;
                // Keeps the initial value when the lookup throws NameNotFoundException or yields a
                // null versionName, so setVersionName never receives null.
                String versionName = "";
                try {
                    String installedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    if (installedVersionName != null) {
                        versionName = installedVersionName;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                // The Android info, with its package name, SDK version and version name, is
                // attached to the ApplicationInfo builder stored in s.
                applicationInfoBuilder.setAndroidAppInfo(sdkVersion.setVersionName(versionName));
                manager.h.set(true);
                // Dispatch the events queued before initialization finished
                while (!concurrentLinkedQueue.isEmpty()) {
                    // The loop runs until the queue is empty, so events added while it drains are
                    // dispatched as well.
                    MetricEvent metricEvent = (MetricEvent) concurrentLinkedQueue.poll();
                    // poll can return null if another thread emptied the queue after isEmpty was
                    // checked; such nulls are skipped.
                    if (metricEvent != null) {
                        // Each event is wrapped in an EventDispatchTask with action 6 and run on n
                        // rather than on this thread.
                        manager.n.execute(new EventDispatchTask(6, manager, metricEvent));
                    }
                }
                return;
        }
    }
}
