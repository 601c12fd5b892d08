/*
 * Stores the inputs of one homegridConnectionWifiScreenContent call and replays them when the
 * Compose runtime invokes it with a Composer, so the content can be composed again with the same
 * arguments. The generic invoke unboxes its arguments and hands off to the typed invoke. The typed
 * invoke sets the force bit on the first change word, passes both change words through
 * updateChangedFlags, and appends the default mask.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WifiSettingsScreenContent implements Function2 {
    public final Step $wifiStep;
    public final Action $action;
    public final Action $secondaryAction;
    public final String $headlineText;
    public final NetworkConfigurationState $configurationState;
    public final boolean $isLoading;
    public final boolean $isButtonEnabled;
    public final boolean $isInvalidNetworkMessageVisible;
    public final Function1 $sendInput;
    public final Function1 $sendSelected;
    public final Function0 $navigateUp;
    public final Function0 $navigateToNextScreen;
    public final Function0 $openWifiSettings;
    public final Modifier $this_homegridConnectionWifiScreenContent;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Kotlin's default-argument mask, showing which optional parameters the original caller
     * omitted. It goes to the callee unmodified, unlike the change words.
     */
    public final int $$default;

    /**
     * Fourteen forwarded values need two change words at ten per int, so the constructor carries
     * i2 and i3 for flags and i4 for the default mask.
     */
    public WifiSettingsScreenContent(Step step, Action action, Action action2, String str, NetworkConfigurationState networkConfigurationState, boolean z, boolean z2, boolean z3, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i2, int i3, int i4) {
        this.$wifiStep = step;
        this.$action = action;
        this.$secondaryAction = action2;
        this.$headlineText = str;
        this.$configurationState = networkConfigurationState;
        this.$isLoading = z;
        this.$isButtonEnabled = z2;
        this.$isInvalidNetworkMessageVisible = z3;
        this.$sendInput = function1;
        this.$sendSelected = function12;
        this.$navigateUp = function0;
        this.$navigateToNextScreen = function02;
        this.$openWifiSettings = function03;
        this.$this_homegridConnectionWifiScreenContent = modifier;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // A null second argument or a non-Composer first argument makes these casts throw.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        float contentPadding = HomegridSettingsConnectionWifiScreenKt.contentPadding;
        // Arguments follow the same order as the constructor. Only $$changed gets the force bit,
        // while $$changed1 passes through updateChangedFlags without an added bit.
        HomegridSettingsConnectionWifiScreenKt.homegridConnectionWifiScreenContent(this.$wifiStep, this.$action, this.$secondaryAction, this.$headlineText, this.$configurationState, this.$isLoading, this.$isButtonEnabled, this.$isInvalidNetworkMessageVisible, this.$sendInput, this.$sendSelected, this.$navigateUp, this.$navigateToNextScreen, this.$openWifiSettings, this.$this_homegridConnectionWifiScreenContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
    }
}
