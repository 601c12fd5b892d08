/*
 * A no-argument callback that returns Unit for every variant. Its only effect is to read the
 * INSTANCE field of one of three composable-singleton holders, for the ethernet, intro or Wi-Fi
 * connection screens. An integer fixed at construction selects the branch. Reading a static field
 * initializes its class on first access, so the first run of a variant that reads a holder also
 * runs that holder's static initializer.
 */
package homegrid.connection;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.ComposableSingletons$HomegridConnectionEthernetScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.ComposableSingletons$HomegridConnectionIntroScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.ComposableSingletons$HomegridConnectionWifiScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomegridSingletonAction implements Function0 {
    /**
     * Branch selector, fixed at construction. 0 reads the ethernet holder, 1 through 6 read
     * nothing, 7 through 14 read the intro holder, and 15 through 27 read the Wi-Fi holder. Every
     * other value, including negatives, also reads the Wi-Fi holder.
     */
    public final int variant;

    /**
     * Any int is accepted without a range check, so an unlisted value such as 40 falls to the
     * default branch rather than failing.
     */
    public HomegridSingletonAction(int i) {
        this.variant = i;
    }

    /**
     * Every branch gives back the same Unit result. The variant only decides which holder class,
     * if any, gets initialized, never what is returned.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Most variants touch the composable singletons holder of their screen before returning Unit.
        switch (this.variant) {
            // Variant 0 is the only one that reads the ethernet screen holder.
            case 0: {
                ComposableSingletons$HomegridConnectionEthernetScreenKt singletons = ComposableSingletons$HomegridConnectionEthernetScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Variants 1 through 6 return immediately without touching any holder, so invoking
            // them has no side effect.
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            // Variants 7 through 14 all read the intro screen holder. Once any of them has run,
            // that holder is already initialized and later calls only read the field.
            case 7: {
                ComposableSingletons$HomegridConnectionIntroScreenKt singletons = ComposableSingletons$HomegridConnectionIntroScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 8: {
                ComposableSingletons$HomegridConnectionIntroScreenKt singletons = ComposableSingletons$HomegridConnectionIntroScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 9: {
                ComposableSingletons$HomegridConnectionIntroScreenKt singletons = ComposableSingletons$HomegridConnectionIntroScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 10: {
                ComposableSingletons$HomegridConnectionIntroScreenKt singletons = ComposableSingletons$HomegridConnectionIntroScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableSingletons$HomegridConnectionIntroScreenKt singletons = ComposableSingletons$HomegridConnectionIntroScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 12: {
                ComposableSingletons$HomegridConnectionIntroScreenKt singletons = ComposableSingletons$HomegridConnectionIntroScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 13: {
                ComposableSingletons$HomegridConnectionIntroScreenKt singletons = ComposableSingletons$HomegridConnectionIntroScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                ComposableSingletons$HomegridConnectionIntroScreenKt singletons = ComposableSingletons$HomegridConnectionIntroScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Variants 15 through 27 read the Wi-Fi screen holder, the same as the default branch
            // below.
            case 15: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 17: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 18: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 19: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 20: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 21: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 23: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 27: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Reached for any value not listed above, for example 28 or -1. It reads the Wi-Fi
            // holder like variants 15 through 27.
            default: {
                ComposableSingletons$HomegridConnectionWifiScreenKt singletons = ComposableSingletons$HomegridConnectionWifiScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
