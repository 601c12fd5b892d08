/*
 * Component factory whose behaviour is set by kind. Kind 0 returns delegate unchanged and ignores
 * the container, so every call to create yields the same object. Any other kind passes delegate,
 * which must be a CrashlyticsRegistrar, together with the container to CrashlyticsRegistrar.a.
 */
package app.firebase.wiring;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class SwitchComponentFactory implements ComponentFactory {

    public final int kind;
    public final Object delegate;

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                return returnDelegate(container);
            default:
                return createCrashlytics(container);
        }
    }

    public SwitchComponentFactory(Object obj, int i) {
        kind = i;
        delegate = obj;
    }

    private Object returnDelegate(ComponentContainer componentContainer) {
        return delegate;
    }

    private Object createCrashlytics(ComponentContainer componentContainer) {
        return CrashlyticsRegistrar.a((CrashlyticsRegistrar) delegate, componentContainer);
    }
}
