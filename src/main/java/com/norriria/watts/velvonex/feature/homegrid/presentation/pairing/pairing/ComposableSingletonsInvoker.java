/*
 * Supplies a no-argument Kotlin function that makes sure one ComposableSingletons holder class has
 * been loaded, chosen by a fixed index. invoke reads the static INSTANCE field of the chosen
 * holder, then returns Unit. Under JVM rules, that first read of a static field initializes the
 * class. The holders belong to the pairing, pick-location, settings device list, terms item, terms
 * list and location list screens, so one class serves several screens, selected by index.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing;

import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.ComposableSingletons$HomegridPairingPickLocationScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.ComposableSingletons$HomegridSettingsDeviceListScreenKt;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.ComposableSingletons$TermsItemPresentationScreenKt;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.ComposableSingletons$TermsListScreenKt;
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.ComposableSingletons$LocationListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements Function0, so an instance can be passed to any Kotlin API that expects a () -> Unit
 * callback; every branch returns Unit.INSTANCE.
 */
public final class ComposableSingletonsInvoker implements Function0 {
    /**
     * Chooses which holder invoke reads. It is final and set once in the constructor, so a given
     * object always touches the same holder.
     */
    public final int switchIndex;

    /**
     * Accepts any int without a range check; values with no explicit case fall to the default
     * branch instead of failing.
     */
    public ComposableSingletonsInvoker(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    // Each case only touches a composable singleton holder and returns Unit.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index ranges: 0–3 pairing screen, 4–9 pick location, 10–12 settings device list, 13–24
        // terms item presentation, 25–28 terms list. Every other value, including negatives and
        // anything from 29 up, goes to the location list. For example, 17 falls in 13–24 and reads
        // the terms item holder, while 40 or -1 hits default.
        switch (this.switchIndex) {
            // Indices that share a holder behave identically. After the first read initializes the
            // class, later reads of INSTANCE only return the existing object.
            case 0:
                // The pairing screen holder is in this same package, so it is referenced without
                // an import.
                ComposableSingletons$HomegridPairingScreenKt composableSingletons$HomegridPairingScreenKt = ComposableSingletons$HomegridPairingScreenKt.INSTANCE;
                // Each case returns right after its read, so no case falls through into the next.
                return Unit.INSTANCE;
            case 1:
                ComposableSingletons$HomegridPairingScreenKt composableSingletons$HomegridPairingScreenKt2 = ComposableSingletons$HomegridPairingScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 2:
                ComposableSingletons$HomegridPairingScreenKt composableSingletons$HomegridPairingScreenKt3 = ComposableSingletons$HomegridPairingScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                ComposableSingletons$HomegridPairingScreenKt composableSingletons$HomegridPairingScreenKt4 = ComposableSingletons$HomegridPairingScreenKt.INSTANCE;
                return Unit.INSTANCE;
            // Start of the pick-location range: six indices, 4 through 9.
            case 4:
                ComposableSingletons$HomegridPairingPickLocationScreenKt composableSingletons$HomegridPairingPickLocationScreenKt = ComposableSingletons$HomegridPairingPickLocationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                ComposableSingletons$HomegridPairingPickLocationScreenKt composableSingletons$HomegridPairingPickLocationScreenKt2 = ComposableSingletons$HomegridPairingPickLocationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 6:
                ComposableSingletons$HomegridPairingPickLocationScreenKt composableSingletons$HomegridPairingPickLocationScreenKt3 = ComposableSingletons$HomegridPairingPickLocationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 7:
                ComposableSingletons$HomegridPairingPickLocationScreenKt composableSingletons$HomegridPairingPickLocationScreenKt4 = ComposableSingletons$HomegridPairingPickLocationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 8:
                ComposableSingletons$HomegridPairingPickLocationScreenKt composableSingletons$HomegridPairingPickLocationScreenKt5 = ComposableSingletons$HomegridPairingPickLocationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 9:
                ComposableSingletons$HomegridPairingPickLocationScreenKt composableSingletons$HomegridPairingPickLocationScreenKt6 = ComposableSingletons$HomegridPairingPickLocationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            // Settings device list holder, indices 10 through 12.
            case 10:
                ComposableSingletons$HomegridSettingsDeviceListScreenKt composableSingletons$HomegridSettingsDeviceListScreenKt = ComposableSingletons$HomegridSettingsDeviceListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 11:
                ComposableSingletons$HomegridSettingsDeviceListScreenKt composableSingletons$HomegridSettingsDeviceListScreenKt2 = ComposableSingletons$HomegridSettingsDeviceListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 12:
                ComposableSingletons$HomegridSettingsDeviceListScreenKt composableSingletons$HomegridSettingsDeviceListScreenKt3 = ComposableSingletons$HomegridSettingsDeviceListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            // The terms item presentation holder covers the widest range: twelve indices, 13
            // through 24.
            case 13:
                ComposableSingletons$TermsItemPresentationScreenKt composableSingletons$TermsItemPresentationScreenKt = ComposableSingletons$TermsItemPresentationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 14:
                ComposableSingletons$TermsItemPresentationScreenKt composableSingletons$TermsItemPresentationScreenKt2 = ComposableSingletons$TermsItemPresentationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 15:
                ComposableSingletons$TermsItemPresentationScreenKt composableSingletons$TermsItemPresentationScreenKt3 = ComposableSingletons$TermsItemPresentationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 16:
                ComposableSingletons$TermsItemPresentationScreenKt composableSingletons$TermsItemPresentationScreenKt4 = ComposableSingletons$TermsItemPresentationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 17:
                ComposableSingletons$TermsItemPresentationScreenKt composableSingletons$TermsItemPresentationScreenKt5 = ComposableSingletons$TermsItemPresentationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 18:
                ComposableSingletons$TermsItemPresentationScreenKt composableSingletons$TermsItemPresentationScreenKt6 = ComposableSingletons$TermsItemPresentationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 19:
                ComposableSingletons$TermsItemPresentationScreenKt composableSingletons$TermsItemPresentationScreenKt7 = ComposableSingletons$TermsItemPresentationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 20:
                ComposableSingletons$TermsItemPresentationScreenKt composableSingletons$TermsItemPresentationScreenKt8 = ComposableSingletons$TermsItemPresentationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 21:
                ComposableSingletons$TermsItemPresentationScreenKt composableSingletons$TermsItemPresentationScreenKt9 = ComposableSingletons$TermsItemPresentationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 22:
                ComposableSingletons$TermsItemPresentationScreenKt composableSingletons$TermsItemPresentationScreenKt10 = ComposableSingletons$TermsItemPresentationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 23:
                ComposableSingletons$TermsItemPresentationScreenKt composableSingletons$TermsItemPresentationScreenKt11 = ComposableSingletons$TermsItemPresentationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 24:
                ComposableSingletons$TermsItemPresentationScreenKt composableSingletons$TermsItemPresentationScreenKt12 = ComposableSingletons$TermsItemPresentationScreenKt.INSTANCE;
                return Unit.INSTANCE;
            // Terms list holder, indices 25 through 28; 28 is the last index with an explicit
            // case.
            case 25:
                ComposableSingletons$TermsListScreenKt composableSingletons$TermsListScreenKt = ComposableSingletons$TermsListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 26:
                ComposableSingletons$TermsListScreenKt composableSingletons$TermsListScreenKt2 = ComposableSingletons$TermsListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 27:
                ComposableSingletons$TermsListScreenKt composableSingletons$TermsListScreenKt3 = ComposableSingletons$TermsListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 28:
                ComposableSingletons$TermsListScreenKt composableSingletons$TermsListScreenKt4 = ComposableSingletons$TermsListScreenKt.INSTANCE;
                return Unit.INSTANCE;
            // Catch-all for any index outside 0–28. It reads the location list holder, so an
            // unexpected value still returns Unit rather than throwing.
            default:
                ComposableSingletons$LocationListScreenKt composableSingletons$LocationListScreenKt = ComposableSingletons$LocationListScreenKt.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
