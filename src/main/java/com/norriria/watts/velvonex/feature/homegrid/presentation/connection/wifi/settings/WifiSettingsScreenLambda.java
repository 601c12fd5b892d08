/*
 * Stores the arguments for one of two actionButtons composables and replays them when the Compose
 * runtime calls it with a Composer. The constructor used fixes the variant. The one starting with
 * a Step sets 1 and targets HomegridConnectionWifiScreenKt.actionButtons with a text String. The
 * one starting with a boolean sets 0 and targets
 * HomegridSettingsConnectionWifiScreenKt.actionButtons with a third callback. Both kinds share the
 * Object-typed $action field, so invoke casts it back according to the variant.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiScreenKt;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WifiSettingsScreenLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Step $wifiStep;
    // A Function0 for variant 0, a String otherwise.
    public final Object $action;
    public final boolean $isLoading;
    public final boolean $isButtonEnabled;
    public final Function0 $navigateUp;
    public final Function0 $navigateToNextScreen;
    public final boolean $isOldScreenSupported;
    public final Modifier $this_actionButtons;
    public final int $$changed;

    /**
     * Sets variant 1, so invoke later casts $action to String. The text passed here is what the
     * connection screen's actionButtons receives second.
     */
    public WifiSettingsScreenLambda(Step step, String text, boolean z, boolean z2, Function0 function0, Function0 function02, boolean z3, Modifier modifier, int i2) {
        this.variant = 1;
        this.$wifiStep = step;
        this.$action = text;
        this.$isLoading = z;
        this.$isButtonEnabled = z2;
        this.$navigateUp = function0;
        this.$navigateToNextScreen = function02;
        this.$isOldScreenSupported = z3;
        this.$this_actionButtons = modifier;
        this.$$changed = i2;
    }

    /**
     * Sets variant 0. The third callback is stored in $action and cast back to Function0 in
     * invoke.
     */
    public WifiSettingsScreenLambda(boolean z, Step step, boolean z2, boolean z3, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i2) {
        this.variant = 0;
        this.$isLoading = z;
        this.$wifiStep = step;
        this.$isButtonEnabled = z2;
        this.$isOldScreenSupported = z3;
        this.$navigateUp = function0;
        this.$navigateToNextScreen = function02;
        this.$action = function03;
        this.$this_actionButtons = modifier;
        this.$$changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int supplied by the runtime is ignored, and the stored $$changed is used instead.
     */
    public final void invoke(Composer composer, int i) {
        int variant = this.variant;
        int changed = this.$$changed;
        Object action = this.$action;
        // Each target takes eight values, so one change word is enough. Both branches set the
        // force bit by ORing it with 1 before updateChangedFlags.
        switch (variant) {
            case 0: {
                Function0 function0 = (Function0) action;
                float contentPadding = HomegridSettingsConnectionWifiScreenKt.contentPadding;
                // Argument order differs from the other branch: isLoading comes first, then the
                // step, and the extra Function0 sits just before the modifier.
                HomegridSettingsConnectionWifiScreenKt.actionButtons(this.$isLoading, this.$wifiStep, this.$isButtonEnabled, this.$isOldScreenSupported, this.$navigateUp, this.$navigateToNextScreen, function0, this.$this_actionButtons, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            }
            default: {
                String text = (String) action;
                List items = HomegridConnectionWifiScreenKt.items;
                // Here the step leads, the String comes second, and $isOldScreenSupported comes
                // after both navigation callbacks.
                HomegridConnectionWifiScreenKt.actionButtons(this.$wifiStep, text, this.$isLoading, this.$isButtonEnabled, this.$navigateUp, this.$navigateToNextScreen, this.$isOldScreenSupported, this.$this_actionButtons, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return;
            }
        }
    }
}
