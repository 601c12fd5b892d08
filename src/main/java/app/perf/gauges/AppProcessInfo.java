/*
 * Gathers, once per construction, what a gauge needs to know about the running app process: the
 * JVM Runtime, the ActivityManager, a memory snapshot and the name of this process. All fields are
 * final and set in the constructor. As a result, memoryInfo holds the device state from that
 * moment only, unless someone calls getMemoryInfo on it again.
 */
package app.perf.gauges;

import android.app.ActivityManager;
import android.content.Context;

import com.google.firebase.perf.logging.AndroidLogger;

import java.util.Iterator;
import java.util.List;

public final class AppProcessInfo {
    public final ActivityManager activityManager;
    public final Context context;
    public final ActivityManager.MemoryInfo memoryInfo;
    public final String processName;
    public final Runtime runtime;

    static {
        // Gets the logger singleton when the class is first loaded, before any instance exists.
        AndroidLogger.getInstance();
    }

    public AppProcessInfo(Context context) {
        Runtime runtime = Runtime.getRuntime();
        this.runtime = runtime;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.memoryInfo = new ActivityManager.MemoryInfo();
        // Fills the new MemoryInfo in place; this class never refreshes it afterwards.
        this.activityManager.getMemoryInfo(this.memoryInfo);
        int myPid = android.os.Process.myPid();
        // This list can be null, and that case falls back to the package name below.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = this.activityManager.getRunningAppProcesses();
        String str;
        if (runningAppProcesses == null) {
            str = this.context.getPackageName();
        } else {
            ActivityManager.RunningAppProcessInfo match = null;
            Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
            while (it.hasNext()) {
                ActivityManager.RunningAppProcessInfo next = it.next();
                // The loop stops at the first entry whose pid equals this process, so that entry's
                // processName is kept, even when it differs from the package name.
                if (next.pid == myPid) {
                    match = next;
                    break;
                }
            }
            // Falls back to the package name when no process matches the current pid.
            str = match != null ? match.processName : this.context.getPackageName();
        }
        this.processName = str;
    }
}
