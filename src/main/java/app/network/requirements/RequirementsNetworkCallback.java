/*
 * Turns ConnectivityManager network events into RequirementsCheckTask runs posted through the
 * watcher's d. Availability, loss, and a first or changed validation state post the type 0 task.
 * Unblocking and repeated validated reports post the stricter type 1 task. The two booleans
 * remember the last validation state seen, so a repeat can be told apart from a change.
 */
package app.network.requirements;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

public final class RequirementsNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final RequirementsWatcher watcher;
    /**
     * Stays false until the first capabilities change, so the first report is always treated as a
     * change.
     */
    public boolean receivedCapabilitiesChange;
    public boolean networkValidated;

    public RequirementsNetworkCallback(RequirementsWatcher watcher) {
        this.watcher = watcher;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        this.watcher.d.post(new RequirementsCheckTask(this, 0));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        // A newly blocked network posts nothing; only unblocking triggers the type 1 recheck.
        if (!blocked) {
            this.watcher.d.post(new RequirementsCheckTask(this, 1));
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // 16 = NET_CAPABILITY_VALIDATED
        boolean hasCapability = networkCapabilities.hasCapability(16);
        // Example: reports of validated true, true, false, false post type 0, type 1, type 0, then
        // nothing, because a repeated unvalidated report is dropped.
        if (this.receivedCapabilitiesChange && this.networkValidated == hasCapability) {
            if (hasCapability) {
                this.watcher.d.post(new RequirementsCheckTask(this, 1));
                return;
            }
            return;
        }
        this.receivedCapabilitiesChange = true;
        this.networkValidated = hasCapability;
        this.watcher.d.post(new RequirementsCheckTask(this, 0));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        this.watcher.d.post(new RequirementsCheckTask(this, 0));
    }
}
