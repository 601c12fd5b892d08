/*
 * Implements a zero-argument Kotlin function whose behaviour is fixed by an index given at
 * construction. invoke switches on that index: indexes 0 to 11 each read the INSTANCE field of the
 * ComposableSingletons holder for the device settings screen, and every other value, negatives
 * included, reads the screen file's DefaultItemHeight instead. Every branch returns Unit.INSTANCE,
 * so the caller receives the Kotlin Unit value whatever the index.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// No-op callbacks of the settings screen, selected by index; each only touches a holder and returns Unit.
public final class DeviceSettingsComposableSingletonLambda implements Function0 {
    /**
     * Set once in the constructor and final, so one object always takes the same branch; the value
     * is never range-checked.
     */
    public final int index;

    public DeviceSettingsComposableSingletonLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Example: new DeviceSettingsComposableSingletonLambda(3).invoke() takes case 3, while an
        // index of 12 or -1 falls through to default.
        switch (this.index) {
            case 0:
                // Reading the static INSTANCE field makes the JVM initialize the holder class if
                // this is its first use.
                ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt composableSingletons$HomegridSettingsDeviceSettingsScreenKt = ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt.INSTANCE;
                // Function0 is used raw here, so invoke returns Object and Unit.INSTANCE stands
                // for a call with no result.
                return Unit.INSTANCE;
            case 1:
                ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt composableSingletons$HomegridSettingsDeviceSettingsScreenKt2 = ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt composableSingletons$HomegridSettingsDeviceSettingsScreenKt3 = ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt composableSingletons$HomegridSettingsDeviceSettingsScreenKt4 = ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt composableSingletons$HomegridSettingsDeviceSettingsScreenKt5 = ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt composableSingletons$HomegridSettingsDeviceSettingsScreenKt6 = ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 6:
                ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt composableSingletons$HomegridSettingsDeviceSettingsScreenKt7 = ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 7:
                ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt composableSingletons$HomegridSettingsDeviceSettingsScreenKt8 = ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 8:
                ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt composableSingletons$HomegridSettingsDeviceSettingsScreenKt9 = ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 9:
                ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt composableSingletons$HomegridSettingsDeviceSettingsScreenKt10 = ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 10:
                ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt composableSingletons$HomegridSettingsDeviceSettingsScreenKt11 = ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 11:
                ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt composableSingletons$HomegridSettingsDeviceSettingsScreenKt12 = ComposableSingletons$HomegridSettingsDeviceSettingsScreenKt.INSTANCE;
                return Unit.INSTANCE;
            default:
                // Reads a static float from the screen class rather than the holder; the returned
                // value does not depend on it and is still Unit.
                float f = HomegridSettingsDeviceSettingsScreenKt.DefaultItemHeight;
                return Unit.INSTANCE;
        }
    }
}
