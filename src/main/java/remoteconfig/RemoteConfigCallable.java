/*
 * Runs one of two actions on a FirebaseRemoteConfig when called, so the work can be handed to
 * anything that accepts a Callable. Variant 0 empties four collections on the config and returns
 * null; any other variant returns the result of getInfo().
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    // Selects which task body runs
    public final int variant;
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigCallable(FirebaseRemoteConfig firebaseRemoteConfig, int variant) {
        this.variant = variant;
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override
    public final Object call() {
        int variant = this.variant;
        FirebaseRemoteConfig firebaseRemoteConfig = this.remoteConfig;
        switch (variant) {
            case 0:
                // The four clears run in this order, so if one throws, the later ones are skipped.
                firebaseRemoteConfig.e.clear();
                firebaseRemoteConfig.d.clear();
                firebaseRemoteConfig.f.clear();
                firebaseRemoteConfig.i.clear();
                return null;
            default:
                return firebaseRemoteConfig.getInfo();
        }
    }
}
