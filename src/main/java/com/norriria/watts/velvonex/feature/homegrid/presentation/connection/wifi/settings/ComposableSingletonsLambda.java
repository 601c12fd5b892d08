/*
 * Supplies no-argument callbacks for the WiFi settings screen that return Kotlin's Unit whatever
 * index they were built with. A caller constructs the object with an int, which is kept in $arity,
 * and later calls invoke(). In every branch, invoke switches on that int, reads
 * ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE into a local and returns
 * Unit.INSTANCE. The object holds no state besides $arity and writes nothing, so calls can be
 * repeated in any order.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Empty callbacks of the WiFi settings screen; each index only touches the composable singletons holder. */
public final class ComposableSingletonsLambda implements Function0 {
    /**
     * Selects the branch taken in invoke. It is set once by the constructor and, being final,
     * never changes, so every call on one object takes the same branch.
     */
    public final int $arity;

    /**
     * Accepts any int without a range check. Values outside 0 to 28, including negative ones, are
     * kept and later fall to the default branch.
     */
    public ComposableSingletonsLambda(int i) {
        this.$arity = i;
    }

    /**
     * Implements Function0, so it takes no arguments and returns Object. Kotlin callers that
     * expect a function returning Unit get Unit.INSTANCE, the single Unit value, rather than null.
     */
    @Override
    public final Object invoke() {
        // The field is copied into a local, and the switch compares that local against the
        // constant labels 0 to 28.
        int i = this.$arity;
        // Cases 0 through 28 and default have identical bodies, so the result is Unit.INSTANCE for
        // any $arity. For example, $arity 5 and $arity 99 both return the same object.
        switch (i) {
            case 0: {
                // Reading the static INSTANCE field makes the JVM initialize the holder class if
                // this is its first use, which runs the holder's static initializer once. Later
                // reads only fetch the reference.
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                // Returning Unit.INSTANCE rather than a new object keeps identity comparisons
                // against Unit true.
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 5: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 6: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 7: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 8: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 9: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 10: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 12: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 13: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 15: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 17: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 18: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 19: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 20: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 21: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 23: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 27: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // 28 is the highest index with its own label; an object built with 29 or more matches
            // no label and reaches default.
            case 28: {
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Catches every int not matched above, negatives and values above 28 alike, so an
            // unexpected index still yields Unit.INSTANCE.
            default: {
                // This branch performs the same holder read as the numbered ones, so the holder
                // class is initialized on the first call whatever the index.
                ComposableSingletons$HomegridSettingsConnectionWifiScreenKt singletons = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
