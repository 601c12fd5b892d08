/*
 * Returns Unit after reading the INSTANCE field of one composable-singletons holder chosen by
 * kind. Reading that field makes the JVM initialize the holder class if it has not been
 * initialized yet.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation;

import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.ComposableSingletons$HomegridPairingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitNoOpFunction implements Function0 {
    /**
     * Selects the holder: 0 and 1 pick the add-location screen's, and any other value picks the
     * pairing screen's.
     */
    public final int kind;

    public UnitNoOpFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only touches the screen's composable singletons; the result is always Unit.
        switch (this.kind) {
            case 0:
            case 1: {
                // The local is never read; only the field access matters.
                ComposableSingletons$HomegridOnboardingAddLocationScreenKt composableSingletons$HomegridOnboardingAddLocationScreenKt = ComposableSingletons$HomegridOnboardingAddLocationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            default: {
                ComposableSingletons$HomegridPairingScreenKt composableSingletons$HomegridPairingScreenKt = ComposableSingletons$HomegridPairingScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
