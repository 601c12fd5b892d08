/*
 * Supplies the content of a composable top-bar slot as a two-argument function that takes a
 * Composer and an int of change flags, so one class can serve several screens by switching on a
 * stored variant number. Variants 0, 1, 3 and 4, and any other value that reaches the default
 * branch, draw a navigation top app bar whose title comes from a string resource. Variant 2 draws
 * a large top app bar titled by the stored text. Each branch either emits its bar between paired
 * trace calls or tells the composer to skip the group, and every branch returns Unit.
 */
package app.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.norriria.watts.core.ui.appbar.NavigationTopAppBarKt;
import com.norriria.watts.core.ui.appbar.VelvoNexLargeTopAppBarKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so an instance can be passed directly where Compose expects a composable
 * lambda of the form (Composer, Int) to Unit.
 */
public final class BookmarkScrollEffect implements Function2 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 4 goes to the default branch.
     */
    public final int variant;
    /**
     * Variant 2 uses this as its title; every other variant passes it to the navigation bar as a
     * later argument, after the resource title.
     */
    public final String text;
    /**
     * Both actions are forwarded unchanged to whichever bar the variant draws, in the same order
     * in every branch.
     */
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * Lets the caller pick any variant; note that the argument order differs from the other
     * constructor, with the two actions first and the text third.
     */
    public BookmarkScrollEffect(Function0 function0, Function0 function02, String str, int i) {
        this.variant = i;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.text = str;
    }

    /**
     * Shorthand that fixes variant 2, so callers of the large-bar case pass only the title text
     * and the two actions.
     */
    public BookmarkScrollEffect(String str, Function0 function0, Function0 function02) {
        this.variant = 2;
        this.text = str;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // Never set to true, so each shouldExecute check depends only on whether (changed & 0xb)
        // equals 2.
        boolean forceExecute = false;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                float dimension = ValtaNexSetupSelectMeterTypeScreenKt.dimension;
                // Masking with 0xb keeps bits 0, 1 and 3; a result of exactly 2 lets the composer
                // skip, for example changed = 2 gives 2, so it may skip, while changed = 3 gives
                // 3, so it runs; bit 0 is also passed on as the force flag.
                if (composer.shouldExecute((changed & 0xb) != 2 ? true : forceExecute, changed & 1)) {
                    // Start and end are each guarded by the same check, so the trace section stays
                    // paired around the bar call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-452020996, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.setup.metertype.ValtaNexSetupSelectMeterTypeScreen.<anonymous> (ValtaNexSetupSelectMeterTypeScreen.kt:101)");
                    }
                    // The title is looked up through the composer from a string resource, so it
                    // follows the current configuration on recomposition.
                    NavigationTopAppBarKt.NavigationTopAppBar_gF0flNs(StringResources_androidKt.stringResource(2131953300, composer, 6), this.primaryAction, this.secondaryAction, 0L, false, null, this.text, null, null, composer, 0, 440);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping advances the composer past this group and keeps what was composed
                    // before, instead of emitting the bar again.
                    composer.skipToGroupEnd();
                }
                // Returns Unit because Function2 must produce a value, even though the work here
                // is emitting UI.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Same flow as variant 0; only the resource title and the trace key differ.
                float dimension = ValtaNexWifiSetupScreenKt.dimension;
                if (composer.shouldExecute((changed & 0xb) != 2 ? true : forceExecute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(176467003, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupScreen.<anonymous> (ValtaNexWifiSetupScreen.kt:96)");
                    }
                    NavigationTopAppBarKt.NavigationTopAppBar_gF0flNs(StringResources_androidKt.stringResource(2131953239, composer, 6), this.primaryAction, this.secondaryAction, 0L, false, null, this.text, null, null, composer, 0, 440);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // This branch reads no string resource, so only the change flags decide whether it
                // runs.
                if (composer.shouldExecute((changed & 0xb) != 2 ? true : forceExecute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-544749061, changed, -1, "com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.LocationSettingChangeScreenContainer.<anonymous> (LocationSettingChangeScreenContainer.kt:52)");
                    }
                    // Unlike the other branches, the stored text is the first argument here and
                    // acts as the title, and a large top app bar is drawn instead of the
                    // navigation bar.
                    VelvoNexLargeTopAppBarKt.VelvoNexLargeTopAppBar_3f6hBDE(this.text, null, this.primaryAction, this.secondaryAction, 0L, null, null, composer, 0, 114);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Same navigation-bar flow as variants 0 and 1, with its own resource title and
                // trace key.
                if (composer.shouldExecute((changed & 0xb) != 2 ? true : forceExecute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1726948018, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.setup.bluetoothpermission.ValtaNexSetupRequestBluetoothScreen.<anonymous> (ValtaNexSetupRequestBluetoothScreen.kt:78)");
                    }
                    NavigationTopAppBarKt.NavigationTopAppBar_gF0flNs(StringResources_androidKt.stringResource(2131953245, composer, 6), this.primaryAction, this.secondaryAction, 0L, false, null, this.text, null, null, composer, 0, 440);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                float dimension = ValtaNexSetupConnectCardScreenKt.dimension;
                if (composer.shouldExecute((changed & 0xb) != 2 ? true : forceExecute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-245805819, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard.ValtaNexSetupConnectCardScreen.<anonymous> (ValtaNexSetupConnectCardScreen.kt:161)");
                    }
                    // Passes the same action and text positions as the other navigation-bar
                    // branches, so callers can swap variants without reordering arguments.
                    NavigationTopAppBarKt.NavigationTopAppBar_gF0flNs(StringResources_androidKt.stringResource(2131953280, composer, 6), this.primaryAction, this.secondaryAction, 0L, false, null, this.text, null, null, composer, 0, 440);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Also reached for negative or unexpected variant values, so a wrong variant still
            // draws a navigation bar rather than throwing.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                float dimension = ValtaNexSetupEncryptionKeyScreenKt.dimension;
                if (composer.shouldExecute((changed & 0xb) != 2 ? true : forceExecute, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-760657499, changed, -1, "com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyScreen.<anonymous> (ValtaNexSetupEncryptionKeyScreen.kt:154)");
                    }
                    // Uses the same argument layout as the other navigation-bar branches; only the
                    // resource title differs.
                    NavigationTopAppBarKt.NavigationTopAppBar_gF0flNs(StringResources_androidKt.stringResource(2131953249, composer, 6), this.primaryAction, this.secondaryAction, 0L, false, null, this.text, null, null, composer, 0, 440);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Same skip path as the other branches, used when the change flags mark the
                    // inputs as unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
