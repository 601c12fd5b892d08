/*
 * Holds a provider that may stand in until a real one arrives, and serves both Provider and
 * Deferred callers. get always forwards to whichever provider is current. whenAvailable either
 * calls the handler at once or, while the current provider is still the ALREADY_AVAILABLE
 * sentinel, chains the handler onto deferredHandler.
 */
package app.firebase.wiring;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.camera.DispatchAdapter;
import app.media.MultiVariantFactory;

public final class DeferredProvider implements Provider, Deferred {
    public static final MultiVariantFactory NOOP_PROVIDER = new MultiVariantFactory(17);
    public static final ConstantProvider ALREADY_AVAILABLE = new ConstantProvider(1);
    public Deferred.DeferredHandler deferredHandler;
    public volatile Provider provider;

    public DeferredProvider(MultiVariantFactory handler, Provider provider) {
        deferredHandler = handler;
        this.provider = provider;
    }

    @Override // com.google.firebase.inject.Provider
    public Object get() {
        return provider.get();
    }

    @Override // com.google.firebase.inject.Deferred
    public void whenAvailable(Deferred.DeferredHandler handler) {
        Provider current = provider;
        ConstantProvider provider2 = ALREADY_AVAILABLE;
        // The fast path reads the volatile field once, without locking; any provider other than
        // the sentinel goes straight to the handler.
        if (current != provider2) {
            handler.handle(current);
            return;
        }
        Provider provider3;
        Provider available;
        synchronized (this) {
            // The read is repeated under the lock because the provider may have been replaced
            // between the unlocked read and taking the lock.
            provider3 = provider;
            if (provider3 != provider2) {
                available = provider3;
            } else {
                // Chain the handler so it runs once a provider is set
                Deferred.DeferredHandler handler2 = deferredHandler;
                deferredHandler = new DispatchAdapter(1, handler2, handler);
                available = null;
            }
        }
        if (available != null) {
            handler.handle(provider3);
        }
    }
}
