/*
 * Builds a no-argument callback that sets a shared Compose boolean state to false and then runs an
 * Action, returning Unit. Each variant writes the state and calls the action the same way. They
 * differ only in the screen-level static they read first: variant 0 reads the Wi-Fi settings
 * padding, variant 1 reads the device settings padding, and any other value reads the connection
 * item list.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings;

import androidx.compose.runtime.MutableState;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings.HomegridSettingsDeviceSettingsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideAndInvokeAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Action action;
    /**
     * Written with false on every invoke. Compose readers of this state see the new value on their
     * next recomposition.
     */
    public final MutableState $showFailure$delegate;

    /**
     * Parameters arrive as action, state, variant, while the fields are declared in a different
     * order.
     */
    public HideAndInvokeAction(Action action, MutableState state, int variant) {
        this.variant = variant;
        this.action = action;
        this.$showFailure$delegate = state;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        MutableState mutableState = this.$showFailure$delegate;
        Action action = this.action;
        switch (variant) {
            case 0: {
                float contentPadding = HomegridSettingsConnectionWifiScreenKt.contentPadding;
                // The state is cleared before the action runs, so anything the action reads from
                // this state already sees false. Swapping the two calls would change what the
                // action observes.
                mutableState.setValue(false);
                action.invoke2();
                return Unit.INSTANCE;
            }
            case 1: {
                float contentPadding = HomegridSettingsDeviceSettingsScreenKt.contentPadding;
                mutableState.setValue(false);
                action.invoke2();
                return Unit.INSTANCE;
            }
            default: {
                List items = HomegridConnectionWifiScreenKt.items;
                mutableState.setValue(false);
                action.invoke2();
                return Unit.INSTANCE;
            }
        }
    }
}
