/*
 * Static bridges between Compose snapshots and a SnapshotObserver. onCreating and onDisposing
 * forward to the observer, and the notify methods have empty bodies, so applied sets, disposals
 * and transitions passed to them are ignored.
 */
package app.compose.snapshot;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.tooling.SnapshotInstanceObservers;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;

import java.util.Set;

public abstract class SnapshotObserverCompat {
    public static SnapshotInstanceObservers onCreating(SnapshotObserver snapshotObserver, Snapshot snapshot, boolean readonly) {
        // The readonly flag reaches the observer unchanged, and whatever instance observers it
        // returns are passed back to the caller.
        return snapshotObserver.onCreating(snapshot, readonly);
    }

    public static void onDisposing(SnapshotObserver snapshotObserver, Snapshot snapshot) {
        snapshotObserver.onDisposing(snapshot);
    }

    // No instance observers are attached by default
    public static SnapshotInstanceObservers emptyInstanceObservers(SnapshotObserver snapshotObserver, Snapshot snapshot, boolean readonly) {
        return null;
    }

    /**
     * The set of applied objects is not read.
     */
    public static void notifyApplied(SnapshotObserver snapshotObserver, Snapshot snapshot, Set set) {
    }

    public static void notifyDisposed(SnapshotObserver snapshotObserver, Snapshot snapshot) {
    }

    public static void notifyTransition(SnapshotObserver snapshotObserver, Snapshot snapshot, Snapshot snapshot2, SnapshotInstanceObservers snapshotInstanceObservers) {
    }
}
