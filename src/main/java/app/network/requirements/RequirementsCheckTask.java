/*
 * Runnable posted by RequirementsNetworkCallback that calls the watcher's a() after a network
 * event. Its type sets how strict the check is. Type 0 needs only a non-null g. Any other type
 * also needs f to have one of its two lowest bits set.
 */
package app.network.requirements;

import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

public final class RequirementsCheckTask implements Runnable {
    public final int type;
    public final RequirementsNetworkCallback callback;

    public RequirementsCheckTask(RequirementsNetworkCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        RequirementsNetworkCallback callback = this.callback;
        switch (type) {
            case 0:
                RequirementsWatcher requirementsWatcher = callback.watcher;
                if (requirementsWatcher.g != null) {
                    requirementsWatcher.a();
                    return;
                }
                return;
            default:
                RequirementsWatcher recheckWatcher = callback.watcher;
                // Mask 3 keeps bits 0 and 1, so an f of 1, 2 or 3 passes and an f of 0 or 4 does
                // not.
                if (recheckWatcher.g != null && (recheckWatcher.f & 3) != 0) {
                    recheckWatcher.a();
                    return;
                }
                return;
        }
    }
}
