/*
 * Captures the values dispatchStepAction needs and forwards them when invoked, returning Unit.
 * These are the current Step, a navigation reference, a callback, a State, an optional keyboard
 * controller and a FocusManager. Both switch branches make the same call with the same arguments
 * in the same order, so the variant stored at construction does not change what happens.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.norriria.watts.velvonex.feature.meters.NavigationFunctionReference;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.Step;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StepFocusAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Step wifiStep;
    public final NavigationFunctionReference onNext;
    public final Function0 callback;
    /**
     * The State object is held rather than its value, so the callee reads whatever value the State
     * holds at invoke time.
     */
    public final State configurationState;
    public final SoftwareKeyboardController keyboardController;
    public final FocusManager focusManager;

    /**
     * Takes the six forwarded values in the order dispatchStepAction expects, followed by the
     * variant, which is stored but never forwarded.
     */
    public StepFocusAction(Step step, NavigationFunctionReference navigationFunctionReference, Function0 function0,
            State state, SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, int variant) {
        this.variant = variant;
        this.wifiStep = step;
        this.onNext = navigationFunctionReference;
        this.callback = function0;
        this.configurationState = state;
        this.keyboardController = softwareKeyboardController;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        // Fields are copied to locals once before the switch, and both branches read those locals.
        Step step = this.wifiStep;
        NavigationFunctionReference navigationFunctionReference = this.onNext;
        Function0 function0 = this.callback;
        State state = this.configurationState;
        SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
        FocusManager focusManager = this.focusManager;
        switch (variant) {
            case 0:
                HomegridSettingsConnectionWifiScreenKt.dispatchStepAction(step, navigationFunctionReference, function0, state, softwareKeyboardController, focusManager);
                return Unit.INSTANCE;
            default:
                HomegridSettingsConnectionWifiScreenKt.dispatchStepAction(step, navigationFunctionReference, function0, state, softwareKeyboardController, focusManager);
                return Unit.INSTANCE;
        }
    }
}
