/*
 * Builds a no-argument callback that hides the software keyboard, if a controller was supplied,
 * and then clears focus through the given FocusManager. Both variants run the same two steps in
 * that order. Variant 0 first reads the Wi-Fi settings padding static, and every other value first
 * reads the connection item list.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.settings;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.wifi.HomegridConnectionWifiScreenKt;

import focus.FocusClearer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideKeyboardAndClearFocusAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Nullable. Invoke checks this before calling hide, so a missing controller skips only the
     * keyboard step and focus is still cleared.
     */
    public final SoftwareKeyboardController keyboardController;
    /**
     * Passed on without a null check, unlike the keyboard controller.
     */
    public final FocusManager focusManager;

    public HideKeyboardAndClearFocusAction(SoftwareKeyboardController controller, FocusManager manager, int variant) {
        this.variant = variant;
        this.keyboardController = controller;
        this.focusManager = manager;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        FocusManager focusManager = this.focusManager;
        SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
        switch (variant) {
            case 0: {
                float contentPadding = HomegridSettingsConnectionWifiScreenKt.contentPadding;
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                // Under Kotlin's $default convention, the mask 1 tells the helper to ignore the
                // false placeholder and use the declared default for that parameter.
                FocusClearer.clearFocus$default(focusManager, false, 1, null);
                return Unit.INSTANCE;
            }
            default: {
                List items = HomegridConnectionWifiScreenKt.items;
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                FocusClearer.clearFocus$default(focusManager, false, 1, null);
                return Unit.INSTANCE;
            }
        }
    }
}
