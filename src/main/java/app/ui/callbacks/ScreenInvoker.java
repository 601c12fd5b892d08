/*
 * Defers a call to one of two composable screens; Compose later invokes it with a composer and a
 * changed-flags value. The constructor that takes Result and Action values sets kind 1, and invoke
 * then renders the automatic-device edit content. The constructor that takes a setup step and UI
 * state sets kind 0, and invoke then renders the Wi-Fi setup screen. Both kinds share fields with
 * loose types, and each branch casts them back to what its constructor stored.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.core.common.result.Result;
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticDeviceScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupScreenKt;
import com.norriria.watts.velvonex.feature.valtanex.ui.wifisetup.ValtaNexWifiSetupViewModel;


import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableMap;

public final class ScreenInvoker implements Function2 {
    /**
     * Set only by the constructors: 0 selects the Wi-Fi setup screen, and 1 reaches the default
     * branch for the device edit content.
     */
    public final int kind;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    /**
     * Holds a Result for kind 1 and a Function0 for kind 0.
     */
    public final Object primary;
    /**
     * Holds a Result for kind 1 and a setup Step for kind 0.
     */
    public final Object secondary;
    /**
     * Holds an Action for kind 1 and a Function1 for kind 0.
     */
    public final Function handler;
    public final Function0 onRetry;
    public final Function0 onOpen;
    public final Function1 onSelect;
    /**
     * Holds an ImmutableMap for kind 1 and a WifiSetupUiState for kind 0.
     */
    public final Object state;
    public final String label;
    public final String subtitle;
    /**
     * Changed flags captured from the original call, passed on with bit 0 set.
     */
    public final int changedFlags;
    /**
     * A second flags word, passed through updateChangedFlags unchanged.
     */
    public final int otherChangedFlags;

    /**
     * Sets kind 1, so invoke's default branch casts primary and secondary back to Result and
     * handler back to Action.
     */
    public ScreenInvoker(Function0 onConfirm, Function0 onCancel, Result primary, Result secondary, Action handler, Function0 onRetry, Function0 onOpen, Function1 onSelect, ImmutableMap state, String label, String subtitle, int changedFlags, int otherChangedFlags) {
        this.kind = 1;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.primary = primary;
        this.secondary = secondary;
        this.handler = handler;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.state = state;
        this.label = label;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
        this.otherChangedFlags = otherChangedFlags;
    }

    /**
     * Each branch copies the fields into locals and casts them. A field of the other kind's type
     * would throw ClassCastException, but kind and the field types always come from the same
     * constructor.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function0 onConfirm = this.onConfirm;
                Function0 onCancel = this.onCancel;
                ValtaNexWifiSetupViewModel.Step step = (ValtaNexWifiSetupViewModel.Step) this.secondary;
                String label = this.label;
                Function1 onSelect = this.onSelect;
                Function0 onRetry = this.onRetry;
                ValtaNexWifiSetupViewModel.WifiSetupUiState state = (ValtaNexWifiSetupViewModel.WifiSetupUiState) this.state;
                Function1 handler = (Function1) this.handler;
                Function0 onOpen = this.onOpen;
                Function0 primary = (Function0) this.primary;
                String subtitle = this.subtitle;
                int changedFlags = this.changedFlags;
                int otherChangedFlags = this.otherChangedFlags;
                ((Number) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                // The arguments are reordered to match the screen's parameters, with the primary
                // callback placed after onOpen. Bit 0 is set on changedFlags before
                // updateChangedFlags, so 4 becomes 5.
                ValtaNexWifiSetupScreenKt.ValtaNexWifiSetupScreen(onConfirm, onCancel, step, label, onSelect, onRetry, state, handler, onOpen, primary, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(otherChangedFlags));
                Unit result = Unit.INSTANCE;
                return result;
            }
            default: {
                Function0 onConfirm = this.onConfirm;
                Function0 onCancel = this.onCancel;
                Result primary = (Result) this.primary;
                Result secondary = (Result) this.secondary;
                Action action = (Action) this.handler;
                Function0 onRetry = this.onRetry;
                Function0 onOpen = this.onOpen;
                Function1 onSelect = this.onSelect;
                ImmutableMap map = (ImmutableMap) this.state;
                String label = this.label;
                String subtitle = this.subtitle;
                int changedFlags = this.changedFlags;
                int otherChangedFlags = this.otherChangedFlags;
                ((Number) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                // This call keeps the constructor's argument order and applies the same bit-0
                // rule, so 0 becomes 1.
                EditAutomaticDeviceScreenKt.editAutomaticDeviceContent(onConfirm, onCancel, primary, secondary, action, onRetry, onOpen, onSelect, map, label, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(otherChangedFlags));
                Unit result = Unit.INSTANCE;
                return result;
            }
        }
    }

    /**
     * Sets kind 0, with primary holding the Function0 and secondary the step, which matches the
     * casts in case 0.
     */
    public ScreenInvoker(Function0 onConfirm, Function0 onCancel, ValtaNexWifiSetupViewModel.Step secondary, String label, Function1 onSelect, Function0 onRetry, ValtaNexWifiSetupViewModel.WifiSetupUiState state, Function1 handler, Function0 onOpen, Function0 primary, String subtitle, int changedFlags, int otherChangedFlags) {
        this.kind = 0;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.secondary = secondary;
        this.label = label;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.state = state;
        this.handler = handler;
        this.onOpen = onOpen;
        this.primary = primary;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
        this.otherChangedFlags = otherChangedFlags;
    }
}
