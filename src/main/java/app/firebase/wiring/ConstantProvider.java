/*
 * Provider whose get result is fixed by the kind chosen at construction: an empty set, null, or
 * the result of one of three GaugeManager static calls. DeferredProvider uses an instance of kind
 * 1 as its sentinel value.
 */
package app.firebase.wiring;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

public final class ConstantProvider implements Provider {

    public final int kind;

    @Override
    public final Object get() {
        // Kinds outside 0 to 4, including negative ones, fall to the default branch, which returns
        // null.
        switch (kind) {
            case 0:
                return emptySet();
            case 1:
                return noValue();
            case 2:
                return gaugeManagerD();
            case 3:
                return gaugeManagerC();
            case 4:
                return gaugeManagerB();
            default:
                return remoteConfigValue();
        }
    }

    public ConstantProvider(int i) {
        kind = i;
    }

    private Object emptySet() {
        // Collections.EMPTY_SET is a shared immutable set, so callers cannot add to it.
        return Collections.EMPTY_SET;
    }

    private Object noValue() {
        return null;
    }

    private static Object gaugeManagerD() {
        return GaugeManager.d();
    }

    private static Object gaugeManagerC() {
        return GaugeManager.c();
    }

    private static Object gaugeManagerB() {
        return GaugeManager.b();
    }

    private static Object remoteConfigValue() {
        String fileName = RemoteConfigComponent.ACTIVATE_FILE_NAME;
        return null;
    }
}
