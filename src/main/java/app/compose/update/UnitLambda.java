/*
 * Provides no-argument callbacks that return Unit; each one's only effect is to read the INSTANCE
 * field of one of four singleton holder classes, chosen by a kind code. Reading a static field
 * makes the JVM initialise that class on first use, so the first call for a holder runs its static
 * initialiser and later calls are plain field reads. Kinds 0 to 3 read the change-name holder and
 * kind 4 reads nothing. Kinds 5 to 20 read the connecting-screen holder, 21 to 24 the unit-price
 * holder, and 25 to 28 and every other value the Ethernet holder.
 */
package app.compose.update;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.ComposableSingletons$HomegridConnectionConnectingScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.ComposableSingletons$HomegridConnectionEthernetScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.ComposableSingletons$WelmeRenChangeNameScreenKt;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.ComposableSingletons$WelmeRenChangeUnitPriceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind is the only state, so two instances with equal kinds behave identically. After a holder's
 * first initialisation, further calls have no effect.
 */
public final class UnitLambda implements Function0 {
    /**
     * No range check is made; negative values and values above 28 all take the default branch.
     */
    public final int kind;

    public UnitLambda(int kind) {
        this.kind = kind;
    }

    // Each case only touches the screen's singleton holder, forcing its class initialisation.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The same Unit.INSTANCE is returned from every branch, so callers get the same result
        // whatever the kind.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // If a holder's static initialiser throws, the first read throws
            // ExceptionInInitializerError. Any later read of that holder, through any kind that
            // names it, throws NoClassDefFoundError.
            case 0: {
                ComposableSingletons$WelmeRenChangeNameScreenKt singletons = ComposableSingletons$WelmeRenChangeNameScreenKt.INSTANCE;
                return unit;
            }
            case 1: {
                ComposableSingletons$WelmeRenChangeNameScreenKt singletons = ComposableSingletons$WelmeRenChangeNameScreenKt.INSTANCE;
                return unit;
            }
            case 2: {
                ComposableSingletons$WelmeRenChangeNameScreenKt singletons = ComposableSingletons$WelmeRenChangeNameScreenKt.INSTANCE;
                return unit;
            }
            case 3: {
                ComposableSingletons$WelmeRenChangeNameScreenKt singletons = ComposableSingletons$WelmeRenChangeNameScreenKt.INSTANCE;
                return unit;
            }
            // Kind 4 returns at once without reading any holder, so it triggers no class
            // initialisation.
            case 4:
                return unit;
            // Sixteen consecutive kinds, 5 through 20, all read the same connecting-screen holder
            // and differ only in their number.
            case 5: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 6: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 7: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 8: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 9: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 10: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 11: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 12: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 13: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 14: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 15: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 16: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 17: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 18: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 19: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            case 20: {
                ComposableSingletons$HomegridConnectionConnectingScreenKt singletons = ComposableSingletons$HomegridConnectionConnectingScreenKt.INSTANCE;
                return unit;
            }
            // Kinds 21 to 24 read the unit-price holder; once one of them has run, the other three
            // have no visible effect.
            case 21: {
                ComposableSingletons$WelmeRenChangeUnitPriceScreenKt singletons = ComposableSingletons$WelmeRenChangeUnitPriceScreenKt.INSTANCE;
                return unit;
            }
            case 22: {
                ComposableSingletons$WelmeRenChangeUnitPriceScreenKt singletons = ComposableSingletons$WelmeRenChangeUnitPriceScreenKt.INSTANCE;
                return unit;
            }
            case 23: {
                ComposableSingletons$WelmeRenChangeUnitPriceScreenKt singletons = ComposableSingletons$WelmeRenChangeUnitPriceScreenKt.INSTANCE;
                return unit;
            }
            case 24: {
                ComposableSingletons$WelmeRenChangeUnitPriceScreenKt singletons = ComposableSingletons$WelmeRenChangeUnitPriceScreenKt.INSTANCE;
                return unit;
            }
            case 25: {
                ComposableSingletons$HomegridConnectionEthernetScreenKt singletons = ComposableSingletons$HomegridConnectionEthernetScreenKt.INSTANCE;
                return unit;
            }
            case 26: {
                ComposableSingletons$HomegridConnectionEthernetScreenKt singletons = ComposableSingletons$HomegridConnectionEthernetScreenKt.INSTANCE;
                return unit;
            }
            case 27: {
                ComposableSingletons$HomegridConnectionEthernetScreenKt singletons = ComposableSingletons$HomegridConnectionEthernetScreenKt.INSTANCE;
                return unit;
            }
            case 28: {
                ComposableSingletons$HomegridConnectionEthernetScreenKt singletons = ComposableSingletons$HomegridConnectionEthernetScreenKt.INSTANCE;
                return unit;
            }
            // Catches 29 and above as well as negative kinds, all reading the Ethernet holder just
            // as 25 to 28 do.
            default: {
                ComposableSingletons$HomegridConnectionEthernetScreenKt singletons = ComposableSingletons$HomegridConnectionEthernetScreenKt.INSTANCE;
                return unit;
            }
        }
    }
}
