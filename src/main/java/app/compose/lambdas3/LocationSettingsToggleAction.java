/*
 * Bundles three small actions over two Compose MutableState holders into one Function0, picked by
 * the variant fixed at construction. Variant 0 and any value other than 1 write false to the first
 * state and true to the second, then return Unit; variant 1 only reads both states and returns a
 * Boolean.
 */
package app.compose.lambdas3;

import androidx.compose.runtime.MutableState;


import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationSettingsToggleAction implements Function0 {
    /**
     * Also fixes what each state must hold: a Boolean for the writing variants, but a Map in the
     * first state for variant 1.
     */
    public final int $variant;
    public final MutableState flagState;
    public final MutableState visibilityState;

    public LocationSettingsToggleAction(MutableState flagState, MutableState visibilityState, int variant) {
        this.$variant = variant;
        this.flagState = flagState;
        this.visibilityState = visibilityState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean result = true;
        switch (this.$variant) {
            case 0:
                this.flagState.setValue(Boolean.FALSE);
                this.visibilityState.setValue(Boolean.TRUE);

                return Unit.INSTANCE;
            case 1:
                // The casts throw ClassCastException if the states hold other types; the result is
                // true only when the map is non-empty and the second state is true, e.g. one entry
                // with true gives true, while an empty map gives false whatever the flag.
                if (((Map) this.flagState.getValue()).isEmpty() || !((Boolean) this.visibilityState.getValue()).booleanValue()) {
                    result = false;
                }
                return result;
            default:
                this.flagState.setValue(Boolean.FALSE);
                this.visibilityState.setValue(Boolean.TRUE);

                return Unit.INSTANCE;
        }
    }
}
