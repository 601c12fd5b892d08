/*
 * Gives the app a Function0 whose invoke forces one static holder class to be initialized and then
 * returns Kotlin's Unit. The holder is picked by an integer id fixed at construction. The id is
 * the only state: invoke reads nothing else from the instance and writes nothing. Ids map in runs
 * to one holder each: 0–2 to the edit automatic device screen singletons, 3 and 4 to the history
 * screen, 5–8 to the electricity history content, 9–12 and 13–16 to the two homegrid bars, and 18
 * onward to the wifi settings screen, while 17 touches nothing.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice;

import com.norriria.watts.velvonex.feature.history.ComposableSingletons$HistoryScreenKt;
import com.norriria.watts.velvonex.feature.history.HistoryScreenKt;
import com.norriria.watts.velvonex.feature.history.electricity.ComposableSingletons$ElectricityHistoryContentKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.ComposableSingletons$HomegridTopAppBarKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.components.ComposableSingletons$HomegridTopBarKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.ComposableSingletons$HomegridSettingsConnectionWifiScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An instance never changes and can be invoked any number of times. The JVM initializes a class at
 * most once per class loader, so only the first invoke that reaches a given holder does real work,
 * and later ones just return.
 */
public final class ComposableSingletonWarmup implements Function0 {
    /**
     * Selects the switch branch; being public final, it is set once in the constructor and stays
     * fixed for the life of the object.
     */
    public final int caseId;

    public ComposableSingletonWarmup(int caseId) {
        this.caseId = caseId;
    }

    // Each case only reads a static holder so that its class gets initialized.
    @Override
    public final Object invoke() {
        // Several ids reach the same holder; for example 9, 10, 11 and 12 all read the top app bar
        // holder, so after any one of them has run, the others find that class already
        // initialized.
        switch (caseId) {
            case 0:
                {
                    // If the holder's static initializer throws, the error propagates out of
                    // invoke, and any later access to that class fails as well, because the JVM
                    // does not retry a failed initialization.
                    ComposableSingletons$EditAutomaticDeviceScreenKt kt = ComposableSingletons$EditAutomaticDeviceScreenKt.INSTANCE;
                    // Unit.INSTANCE is Kotlin's single no-value result; every branch returns it,
                    // so callers get no information back from invoke.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposableSingletons$EditAutomaticDeviceScreenKt kt = ComposableSingletons$EditAutomaticDeviceScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ComposableSingletons$EditAutomaticDeviceScreenKt kt = ComposableSingletons$EditAutomaticDeviceScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ComposableSingletons$HistoryScreenKt kt = ComposableSingletons$HistoryScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Unlike the other cases this reads a plain static field rather than an
                    // INSTANCE holder; reading historyMap still initializes HistoryScreenKt, and
                    // the map itself is discarded.
                    Map map = HistoryScreenKt.historyMap;
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ComposableSingletons$ElectricityHistoryContentKt kt = ComposableSingletons$ElectricityHistoryContentKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ComposableSingletons$ElectricityHistoryContentKt kt = ComposableSingletons$ElectricityHistoryContentKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ComposableSingletons$ElectricityHistoryContentKt kt = ComposableSingletons$ElectricityHistoryContentKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ComposableSingletons$ElectricityHistoryContentKt kt = ComposableSingletons$ElectricityHistoryContentKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ComposableSingletons$HomegridTopAppBarKt kt = ComposableSingletons$HomegridTopAppBarKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ComposableSingletons$HomegridTopAppBarKt kt = ComposableSingletons$HomegridTopAppBarKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ComposableSingletons$HomegridTopAppBarKt kt = ComposableSingletons$HomegridTopAppBarKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ComposableSingletons$HomegridTopAppBarKt kt = ComposableSingletons$HomegridTopAppBarKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ComposableSingletons$HomegridTopBarKt kt = ComposableSingletons$HomegridTopBarKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    ComposableSingletons$HomegridTopBarKt kt = ComposableSingletons$HomegridTopBarKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ComposableSingletons$HomegridTopBarKt kt = ComposableSingletons$HomegridTopBarKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ComposableSingletons$HomegridTopBarKt kt = ComposableSingletons$HomegridTopBarKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 17:
                // Id 17 returns straight away without reading any field, so invoking it
                // initializes no class at all.
                return Unit.INSTANCE;
            case 18:
                {
                    ComposableSingletons$HomegridSettingsConnectionWifiScreenKt kt = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ComposableSingletons$HomegridSettingsConnectionWifiScreenKt kt = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ComposableSingletons$HomegridSettingsConnectionWifiScreenKt kt = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ComposableSingletons$HomegridSettingsConnectionWifiScreenKt kt = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    ComposableSingletons$HomegridSettingsConnectionWifiScreenKt kt = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ComposableSingletons$HomegridSettingsConnectionWifiScreenKt kt = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    ComposableSingletons$HomegridSettingsConnectionWifiScreenKt kt = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ComposableSingletons$HomegridSettingsConnectionWifiScreenKt kt = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ComposableSingletons$HomegridSettingsConnectionWifiScreenKt kt = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ComposableSingletons$HomegridSettingsConnectionWifiScreenKt kt = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    ComposableSingletons$HomegridSettingsConnectionWifiScreenKt kt = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            // Any id not listed, such as 29 or -1, lands here and behaves exactly like ids 18–28,
            // reading the wifi settings holder.
            default:
                {
                    ComposableSingletons$HomegridSettingsConnectionWifiScreenKt kt = ComposableSingletons$HomegridSettingsConnectionWifiScreenKt.INSTANCE;
                    return Unit.INSTANCE;
                }
        }
    }
}
