/*
 * Supplies a no-argument function object whose invoke reads the INSTANCE field of one of three
 * singleton holders and then returns Unit. The integer given at construction picks the holder: 0
 * through 17 read ComposableSingletons$HomegridSettingsConnectionWifiScreenKt, 18 through 25 read
 * ComposableSingletons$HomegridDashboardScreenKt, and every other value reads
 * ComposableSingletons$HomegridOnboardingAddLocationScreenKt.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings;

import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.ComposableSingletons$HomegridDashboardScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.ComposableSingletons$HomegridOnboardingAddLocationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsLambda2 implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * Any int is accepted with no range check, so a value such as 26 or -1 falls through to the
     * default branch.
     */
    public ComposableSingletonsLambda2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // For example, variant 18 skips the first group of cases and reads the dashboard holder,
        // while variant 17 still reads the Wi-Fi settings holder.
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17: {
                // The local is never read again; the static field access is the only effect, and
                // it makes the JVM load and initialize the holder class on first use.
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt composableSingletons$HomegridSettingsConnectionWifiScreenKt = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25: {
                ComposableSingletons$HomegridDashboardScreenKt composableSingletons$HomegridDashboardScreenKt = ComposableSingletons$HomegridDashboardScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            default: {
                ComposableSingletons$HomegridOnboardingAddLocationScreenKt composableSingletons$HomegridOnboardingAddLocationScreenKt = ComposableSingletons$HomegridOnboardingAddLocationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
