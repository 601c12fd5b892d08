/*
 * Wraps one screen-drawing call in a two-argument function object so that it can be run again
 * later with a new Composer. The creator stores a receiver, that call's single argument, the
 * changed flags of the original call and a kind number. invoke then casts the receiver and
 * argument to the types that kind selects and calls that screen's ScreenContent, or for kind 7 the
 * currentNetwork function. All four fields are final and are read on each call, so one instance
 * makes the same call every time it is invoked. The kind must match the runtime types of target
 * and argument, or the casts throw.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.pairing;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.settings.HomegridSettingsConnectionEthernetFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.onboarding.HomegridOnboardingConnectionIntroFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.intro.pairing.HomegridPairingConnectionIntroFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.onboarding.HomegridOnboardingConnectionWifiFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.pairing.HomegridPairingConnectionWifiFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.HomegridSettingsConnectionWifiScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings.NetworkConfigurationState;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.menu.HomegridNavigationSwitcherFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin.HomegridOnboardingCollectPinFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start.HomegridOnboardingStartFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings.HomegridOnboardingSystemSettingsFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin.HomegridPairingCollectPinFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.onboarding.DraleRoBluetoothOnboardingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.pairing.DraleRoBluetoothPairingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.onboarding.DraleRoIntroOnboardingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.intro.pairing.DraleRoIntroPairingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.onboarding.DraleRoManualOnboardingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.pairing.DraleRoManualPairingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsFragment;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationFragment;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListFragment;
import com.norriria.watts.velvonex.feature.locationsettings.ui.list.LocationListFragment;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settings.LocationSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes a screen's composable content; {@code kind} selects the target screen.
 */
public final class ScreenContentInvoker implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 28 name specific screens and any other value goes to the
     * default branch. It must agree with the runtime class of target, or the cast in that branch
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * Receiver of the repeated call: a fragment for every kind except 7, where it is the
     * NetworkConfigurationState passed to currentNetwork as its first argument.
     */
    public final Object target;
    /**
     * Single parameter passed on unchanged: a PaddingValues for the ScreenContent kinds and a
     * Modifier for kind 7.
     */
    public final Object argument;
    /**
     * Changed bitmask of the original call, kept as given and adjusted only at invocation time, so
     * repeated invokes pass the same value.
     */
    public final int changedFlags;

    /**
     * Takes kind last although it is the first field, so callers must pass it in that position;
     * for example new ScreenContentInvoker(fragment, padding, 0, 8) repeats the dashboard call
     * with stored flags 0.
     */
    public ScreenContentInvoker(Object target, Object argument, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument is the Composer to draw with and the second is the boxed changed value;
     * every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The fields are copied into locals once, so every branch reads the same snapshot; because
        // the fields are final, this does not change behaviour.
        int kind = this.kind;
        // Each branch passes flags | 1, which sets bit 0 before updateChangedFlags adjusts the
        // mask; a stored value of 4 becomes 5, and 5 stays 5 because the bit is already set.
        int flags = this.changedFlags;
        Object argument = this.argument;
        Object target = this.target;
        // The raw arguments stay typed as Object here; each branch casts composer to Composer and
        // only unboxes changed.
        Object changed = changedArg;
        Object composer = composerArg;
        // Each case casts target to the screen type for its kind and passes argument, the composer
        // and the adjusted flags; no case falls through, because each one returns.
        switch (kind) {
            // In every branch the changed argument is unboxed only for its type: a null or
            // non-Integer value throws before the screen is called, and its numeric value is never
            // used. Kinds 0 and 1 are the ethernet pairing and settings screens, and the pairing
            // fragment is in this package, so it needs no import.
            case 0:
                ((Integer) changed).intValue();
                ((HomegridPairingConnectionEthernetFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                ((HomegridSettingsConnectionEthernetFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Kinds 2 and 3 are the onboarding and pairing variants of the connection intro
            // screen.
            case 2:
                ((Integer) changed).intValue();
                ((HomegridOnboardingConnectionIntroFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                ((HomegridPairingConnectionIntroFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Kinds 4 to 6 are the wifi screens, in onboarding, pairing and settings order.
            case 4:
                ((Integer) changed).intValue();
                ((HomegridOnboardingConnectionWifiFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                ((HomegridPairingConnectionWifiFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changed).intValue();
                ((HomegridSettingsConnectionWifiFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Kind 7 is the only branch that calls a top-level function instead of a fragment
            // method, so here target must be a NetworkConfigurationState and argument a Modifier
            // rather than PaddingValues.
            case 7:
                ((Integer) changed).intValue();
                float spacing = HomegridSettingsConnectionWifiScreenKt.SPACING;
                HomegridSettingsConnectionWifiScreenKt.currentNetwork((NetworkConfigurationState) target, (Modifier) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Kinds 8 and 9 are the dashboard and the navigation switcher.
            case 8:
                ((Integer) changed).intValue();
                ((HomegridDashboardFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changed).intValue();
                ((HomegridNavigationSwitcherFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Kinds 10 to 14 cover the onboarding screens in the order add location, collect PIN,
            // inverter, start and system settings.
            case 10:
                ((Integer) changed).intValue();
                ((HomegridOnboardingAddLocationFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) changed).intValue();
                ((HomegridOnboardingCollectPinFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) changed).intValue();
                ((HomegridOnboardingInverterFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) changed).intValue();
                ((HomegridOnboardingStartFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) changed).intValue();
                ((HomegridOnboardingSystemSettingsFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Kinds 15 to 17 are the pairing screens: collect PIN, the pairing screen itself and
            // pick location.
            case 15:
                ((Integer) changed).intValue();
                ((HomegridPairingCollectPinFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) changed).intValue();
                ((HomegridPairingFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) changed).intValue();
                ((HomegridPairingPickLocationFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Kinds 18 to 23 are the DraleRo screens, with onboarding and pairing variants
            // alternating, so an even kind in this range is onboarding and the next odd kind is
            // the matching pairing screen.
            case 18:
                ((Integer) changed).intValue();
                ((DraleRoBluetoothOnboardingFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 19:
                ((Integer) changed).intValue();
                ((DraleRoBluetoothPairingFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 20:
                ((Integer) changed).intValue();
                ((DraleRoIntroOnboardingFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 21:
                ((Integer) changed).intValue();
                ((DraleRoIntroPairingFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 22:
                ((Integer) changed).intValue();
                ((DraleRoManualOnboardingFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 23:
                ((Integer) changed).intValue();
                ((DraleRoManualPairingFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Kinds 24 and 25 are the settings device list and device settings screens.
            case 24:
                ((Integer) changed).intValue();
                ((HomegridSettingsDeviceListFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 25:
                ((Integer) changed).intValue();
                ((HomegridSettingsDeviceSettingsFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Kinds 26 and 27 belong to the terms and conditions feature rather than the homegrid
            // feature, so one dispatcher serves screens from several features.
            case 26:
                ((Integer) changed).intValue();
                ((TermsItemPresentationFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 27:
                ((Integer) changed).intValue();
                ((TermsListFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Kind 28 is the location list, the last explicit value before the default branch.
            case 28:
                ((Integer) changed).intValue();
                ((LocationListFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Any kind outside 0 to 28, negative ones included, reaches this branch and is treated
            // as the location settings screen; a target of any other class throws
            // ClassCastException instead of being skipped.
            default:
                ((Integer) changed).intValue();
                ((LocationSettingsFragment) target).ScreenContent((PaddingValues) argument, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
