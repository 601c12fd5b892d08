/*
 * Builds an array indexed by ApplicationProcessState ordinal that turns BACKGROUND into 1 and
 * FOREGROUND into 2. Every other state stays 0, which a switch reading this array matches to no
 * labelled case.
 */
package app.perf.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

// Maps process states to the case labels of a switch statement.
public abstract class ProcessStateSwitchMap {
    public static final int[] $SwitchMap$com$google$firebase$perf$v1$ApplicationProcessState = new int[ApplicationProcessState.values().length];

    static {
        try {
            // Each entry is set inside its own try, so a NoSuchFieldError for one constant leaves
            // only that slot at 0.
            $SwitchMap$com$google$firebase$perf$v1$ApplicationProcessState[ApplicationProcessState.BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$firebase$perf$v1$ApplicationProcessState[ApplicationProcessState.FOREGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
