/*
 * Restart callback for the settings destinations: each invocation redraws one screen composable
 * with the saved view model and changed flags. The kind picks the screen: 0 settings, 1 location
 * selection, 2 removal, 3 meter connection, 4 Wi-Fi list, and any other value the Wi-Fi password
 * screen. Every branch forces the redraw by setting bit 0 of the flags and returns Unit.
 */
package app.valtanex.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenKt;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsViewModel;
import com.norriria.watts.feature.valtanex.ui.settings.cardlist.CardListScreenKt;
import com.norriria.watts.feature.valtanex.ui.settings.remove.RemoveValtaNexScreenKt;
import com.norriria.watts.feature.valtanex.ui.settings.wifi.ConnectMeterScreenKt;
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiListScreenKt;
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsDestinationLambda implements Function2 {

    public final int kind;
    public final SettingsViewModel viewModel;
    public final int changedFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two arguments are cast on every call, so Compose must pass a Composer and a boxed
        // Integer, or a ClassCastException follows.
        switch (kind) {
            case 0:
                return settingsScreen(viewModel, changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return selectLocationScreen(viewModel, changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return removeScreen(viewModel, changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return connectMeterScreen(viewModel, changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return wifiListScreen(viewModel, changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Any kind not listed above, including negative values or values above 5, falls
            // through to here.
            default:
                return wifiPasswordScreen(viewModel, changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The changed flags come before the kind in the argument list, so swapping the two selects a
     * different screen.
     */
    public SettingsDestinationLambda(SettingsViewModel settingsViewModel, int i, int i2) {
        kind = i2;
        viewModel = settingsViewModel;
        changedFlags = i;
    }

    private static Unit settingsScreen(SettingsViewModel settingsViewModel, int i, Composer composer, int i2) {
        // For example, saved flags 0 become 1, which marks this restart as forced so the screen
        // recomposes even when its arguments are unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        SettingsScreenKt.SettingsScreen(settingsViewModel, composer, changed);
        return Unit.INSTANCE;
    }

    private static Unit selectLocationScreen(SettingsViewModel settingsViewModel, int i, Composer composer, int i2) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        CardListScreenKt.SelectLocationScreen(settingsViewModel, composer, changed);
        return Unit.INSTANCE;
    }

    private static Unit removeScreen(SettingsViewModel settingsViewModel, int i, Composer composer, int i2) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        RemoveValtaNexScreenKt.RemoveScreen(settingsViewModel, composer, changed);
        return Unit.INSTANCE;
    }

    private static Unit connectMeterScreen(SettingsViewModel settingsViewModel, int i, Composer composer, int i2) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        ConnectMeterScreenKt.ConnectMeterScreen(settingsViewModel, composer, changed);
        return Unit.INSTANCE;
    }

    private static Unit wifiListScreen(SettingsViewModel settingsViewModel, int i, Composer composer, int i2) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        // Every screen method receives the same saved view model, so all destinations built from
        // one instance share a single SettingsViewModel.
        WifiListScreenKt.WifiListScreen(settingsViewModel, composer, changed);
        return Unit.INSTANCE;
    }

    private static Unit wifiPasswordScreen(SettingsViewModel settingsViewModel, int i, Composer composer, int i2) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        WifiSettingsPasswordScreenKt.WifiSettingsPasswordScreen(settingsViewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
