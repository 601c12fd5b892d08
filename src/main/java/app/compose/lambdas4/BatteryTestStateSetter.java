/*
 * Wraps a MutableState as a no-argument function that sets the state to Boolean.TRUE and returns
 * Unit when invoked; both branches of invoke do the same thing, so the result does not depend on
 * the variant.
 */
package app.compose.lambdas4;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BatteryTestStateSetter implements Function0 {
    // Selects which lambda body runs
    public final int variant;
    public final MutableState state;

    public BatteryTestStateSetter(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        MutableState mutableState = this.state;
        switch (variant) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
