/*
 * Holds every argument of one homegridConnectionWifiScreen call so the Compose runtime can call it
 * again with the same inputs when its scope restarts. The runtime calls the generic two-argument
 * invoke with a Composer and an int. That method unboxes them and calls the typed invoke, which
 * replays the stored values and rebuilds the three change-flag words with updateChangedFlags. The
 * first word is ORed with 1 beforehand, which sets the force bit so the callee recomposes rather
 * than skipping.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.norriria.watts.core.common.interaction.Action;
import com.norriria.watts.velvonex.feature.meters.NavigationFunctionReference;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step;

import locationsettings.name.ScrollAndInputFunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WifiSettingsFullScreenContent implements Function2 {
    public final Step $wifiStep;
    public final Action stepAction;
    public final Action secondaryAction;
    public final String type;
    public final NetworkConfigurationState configurationState;
    public final boolean $isLoading;
    public final boolean $isButtonEnabled;
    public final boolean $isInvalidNetworkMessageVisible;
    public final Throwable throwable;
    public final ScrollAndInputFunctionReference inputReference;
    public final ScrollAndInputFunctionReference secondInputReference;
    public final NavigationFunctionReference pairing;
    public final Function0 onBack;
    public final Function0 onNext;
    public final NavigationFunctionReference navigation;
    public final NavigationFunctionReference secondNavigation;
    public final Function0 onRetry;
    public final Function1 $sendSelected;
    public final Modifier modifier;
    public final SoftwareKeyboardController keyboardController;
    public final FocusManager focusManager;
    /**
     * Change flags from the first call. Compose packs ten parameters into each int, so the 21
     * forwarded values need three words: $$changed, $$changed1 and $$changed2.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    /**
     * Constructor parameters fill the fields one to one and in the same order that invoke forwards
     * them. Adding or moving a parameter means changing the constructor, the field list and the
     * forwarding call together.
     */
    public WifiSettingsFullScreenContent(Step step, Action action, Action action2, String str, NetworkConfigurationState networkConfigurationState, boolean z, boolean z2, boolean z3, Throwable th, ScrollAndInputFunctionReference scrollAndInputFunctionReference, ScrollAndInputFunctionReference scrollAndInputFunctionReference2, NavigationFunctionReference navigationFunctionReference, Function0 function0, Function0 function02, NavigationFunctionReference navigationFunctionReference2, NavigationFunctionReference navigationFunctionReference3, Function0 function03, Function1 function1, Modifier modifier, SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, int i, int i2, int i3) {
        this.$wifiStep = step;
        this.stepAction = action;
        this.secondaryAction = action2;
        this.type = str;
        this.configurationState = networkConfigurationState;
        this.$isLoading = z;
        this.$isButtonEnabled = z2;
        this.$isInvalidNetworkMessageVisible = z3;
        this.throwable = th;
        this.inputReference = scrollAndInputFunctionReference;
        this.secondInputReference = scrollAndInputFunctionReference2;
        this.pairing = navigationFunctionReference;
        this.onBack = function0;
        this.onNext = function02;
        this.navigation = navigationFunctionReference2;
        this.secondNavigation = navigationFunctionReference3;
        this.onRetry = function03;
        this.$sendSelected = function1;
        this.modifier = modifier;
        this.keyboardController = softwareKeyboardController;
        this.focusManager = focusManager;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$changed2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The casts throw if the runtime passes anything other than a Composer and a non-null
        // Number.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The int passed in here is not read; the stored flag words are sent instead.
     */
    public final void invoke(Composer composer, int i) {
        // Reading this static makes the JVM initialize the screen's holder class before the
        // composable is called.
        float contentPadding = HomegridSettingsConnectionWifiScreenKt.contentPadding;
        Step step = this.$wifiStep;
        Action action = this.stepAction;
        // Only the first word gets the force bit. The second and third pass through
        // updateChangedFlags without any bit added.
        HomegridSettingsConnectionWifiScreenKt.homegridConnectionWifiScreen(step, action, this.secondaryAction, this.type, this.configurationState, this.$isLoading, this.$isButtonEnabled, this.$isInvalidNetworkMessageVisible, this.throwable, this.inputReference, this.secondInputReference, this.pairing, this.onBack, this.onNext, this.navigation, this.secondNavigation, this.onRetry, this.$sendSelected, this.modifier, this.keyboardController, this.focusManager, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2));
    }
}
