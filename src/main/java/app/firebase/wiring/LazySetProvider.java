/*
 * Turns a set of providers into a set of their values on first demand, then drops the providers.
 */
package app.firebase.wiring;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

public final class LazySetProvider implements Provider {

    public volatile Set instances;
    public volatile Set providers;

    // Resolves every pending provider into the instance set
    public final synchronized void resolveProviders() {
        Set set = instances;
        for (Provider provider : (Set<Provider>) providers) {
            set.add(provider.get());
        }
        providers = null;
    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile field is read without the lock, then rechecked
        // inside it, so only one thread ever calls the providers.
        if (instances == null) {
            synchronized (this) {
                if (instances == null) {
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                    for (Provider provider : (Set<Provider>) providers) {
                        set.add(provider.get());
                    }
                    providers = null;
                    // instances is assigned last, so any thread that sees it non-null finds a
                    // fully built set.
                    instances = set;
                }
            }
        }
        // Callers get a read-only view, and equal values from different providers collapse into
        // one entry.
        return Collections.unmodifiableSet(instances);
    }
}
