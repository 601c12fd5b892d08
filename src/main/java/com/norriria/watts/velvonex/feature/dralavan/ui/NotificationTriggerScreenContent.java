/*
 * Restart lambda that replays one of four modifier-only composables with the flags captured when
 * it was built. These are the trigger list's empty state, the available-trigger list's empty
 * state, the settings version line, and the Bluetooth serial-number content. invoke casts the
 * incoming composer, ignores the incoming changed value and passes on the stored modifier.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth.DraleRoBluetoothScreenKt;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListScreenKt;
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentMap;

public final class NotificationTriggerScreenContent implements Function2 {
    /**
     * Only 0, 1 and 2 have their own cases; every other value draws the Bluetooth serial-number
     * content.
     */
    public final int variant;
    public final Modifier modifier;
    public final int changed;

    public NotificationTriggerScreenContent(Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = this.changed;
        int variant = this.variant;
        Modifier modifier = this.modifier;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0:
                // Each branch sets the lowest bit of the captured flags through updateChangedFlags
                // before passing them on.
                NotificationTriggerListScreenKt.NoTriggers(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                PersistentMap titles = AvailableNotificationTriggerListScreenKt.triggerTypeTitles;
                AvailableNotificationTriggerListScreenKt.NoTriggers(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                // Like the titles read in case 1, this static float read initializes
                // SettingsVelvoNexScreenKt before Version is called.
                float spacing = SettingsVelvoNexScreenKt.SmallSpacing;
                SettingsVelvoNexScreenKt.Version(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                DraleRoBluetoothScreenKt.BluetoothSerialNumberContent(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
