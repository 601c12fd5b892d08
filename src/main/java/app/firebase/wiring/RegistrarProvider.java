/*
 * Supplies a registrar according to kind. Kind 0 passes delegate, which must be a String, to
 * ComponentDiscovery.a. Any other kind returns delegate itself, cast to ComponentRegistrar. A
 * delegate of the wrong type throws ClassCastException when get is called.
 */
package app.firebase.wiring;

import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inject.Provider;

public final class RegistrarProvider implements Provider {

    public final int kind;
    public final Object delegate;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return discoverRegistrar();
            default:
                return registrarInstance();
        }
    }

    public RegistrarProvider(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    private Object discoverRegistrar() {
        return ComponentDiscovery.a((String) this.delegate);
    }

    private Object registrarInstance() {
        return (ComponentRegistrar) this.delegate;
    }
}
