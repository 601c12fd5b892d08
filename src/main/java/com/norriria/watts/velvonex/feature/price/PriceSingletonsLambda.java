/*
 * Returns Unit for every index, after reading one static member whose holder depends on the index
 * fixed at construction. Reading a static field makes the JVM initialise its class on first use.
 * The only effect of invoke is therefore that the chosen holder class, or a screen class owning a
 * date formatter, is loaded and initialised if it was not already. No state is changed and no
 * value is kept, and repeat calls on the same instance touch the same holder each time.
 */
package com.norriria.watts.velvonex.feature.price;

import com.norriria.watts.velvonex.feature.settings.ComposableSingletons$SettingsVelvoNexScreenKt;
import com.norriria.watts.velvonex.feature.support.chat.ComposableSingletons$SupportChartScreenKt;
import com.norriria.watts.velvonex.feature.support.inbox.ComposableSingletons$SupportInboxScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ComposableSingletons$ValtaNexCardListScreenKt;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared no-op lambda; {@code index} picks which screen holder is touched before returning {@link Unit}.
 */
public final class PriceSingletonsLambda implements Function0 {
    /**
     * Chooses the holder read by invoke: 0 and 1 the price screen singletons, 2 and 3 the two
     * screen date formatters, 4 settings, 5 to 20 support chart, 21 to 28 support inbox, and every
     * other value, negatives included, the ValtaNex card list.
     */
    public final int index;

    /**
     * The index is final, so one instance always takes the same branch of invoke; any int is
     * accepted.
     */
    public PriceSingletonsLambda(int index) {
        this.index = index;
    }

    /**
     * Only ever returns Unit; if the holder's class initialisation fails, that error surfaces here
     * on the first call.
     */
    @Override
    public final Object invoke() {
        // A switch on the int rather than a table lookup, so out-of-range values never throw and
        // end in the default branch.
        switch (index) {
            case 0: {
                ComposableSingletons$PriceScreenKt singletons = ComposableSingletons$PriceScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                // If index 1 runs after index 0, this read finds the class already initialised and
                // costs only a field load.
                ComposableSingletons$PriceScreenKt singletons = ComposableSingletons$PriceScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                // Reads the 15-minute screen's formatter field, which initialises that screen
                // class rather than a singletons holder.
                DateTimeFormatter formatter = Price15minScreenKt.dateFormatter;
                return Unit.INSTANCE;
            }
            case 3: {
                // Same for the price screen class; the formatter value itself is discarded.
                DateTimeFormatter formatter = PriceScreenKt.dateFormatter;
                return Unit.INSTANCE;
            }
            case 4: {
                // Index 4 is the only one that reaches the settings holder.
                ComposableSingletons$SettingsVelvoNexScreenKt singletons = ComposableSingletons$SettingsVelvoNexScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 5: {
                // Indices 5 to 20 run the same read; separate instances with distinct values
                // behave alike.
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 6: {
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 7: {
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 8: {
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 9: {
                // Whichever of these sixteen cases first touches the support chart holder, the
                // later ones become a plain field load.
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 10: {
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 11: {
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 12: {
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 13: {
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 14: {
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 15: {
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 16: {
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 17: {
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 18: {
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 19: {
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 20: {
                // Last chart case; index 20 ends the support chart range and 21 starts the inbox
                // range.
                ComposableSingletons$SupportChartScreenKt singletons = ComposableSingletons$SupportChartScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 21: {
                // Indices 21 to 28 share the support inbox holder in the same way.
                ComposableSingletons$SupportInboxScreenKt singletons = ComposableSingletons$SupportInboxScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 22: {
                ComposableSingletons$SupportInboxScreenKt singletons = ComposableSingletons$SupportInboxScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 23: {
                ComposableSingletons$SupportInboxScreenKt singletons = ComposableSingletons$SupportInboxScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 24: {
                ComposableSingletons$SupportInboxScreenKt singletons = ComposableSingletons$SupportInboxScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 25: {
                ComposableSingletons$SupportInboxScreenKt singletons = ComposableSingletons$SupportInboxScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 26: {
                ComposableSingletons$SupportInboxScreenKt singletons = ComposableSingletons$SupportInboxScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 27: {
                ComposableSingletons$SupportInboxScreenKt singletons = ComposableSingletons$SupportInboxScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 28: {
                // Last inbox case; 28 is the upper bound of this group, and 29 falls to the
                // default branch.
                ComposableSingletons$SupportInboxScreenKt singletons = ComposableSingletons$SupportInboxScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            // Covers 29 and above, so for example index 42 and index -1 both land on the card list
            // holder.
            default: {
                ComposableSingletons$ValtaNexCardListScreenKt singletons = ComposableSingletons$ValtaNexCardListScreenKt.INSTANCE;
                // Returns Unit like every branch, so callers cannot tell which holder was read.
                return Unit.INSTANCE;
            }
        }
    }
}
