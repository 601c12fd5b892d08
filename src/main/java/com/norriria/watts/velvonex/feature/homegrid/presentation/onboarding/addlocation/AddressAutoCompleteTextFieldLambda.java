/*
 * Holds every argument of one AddressAutoCompleteTextField call so the Compose runtime can repeat
 * that call later. The constructor captures the address list, flags, input states, modifier, and
 * keyboard and focus handles. invoke replays them with whatever composer it is handed. All fields
 * are final, so each invoke passes the same values.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.norriria.watts.core.common.interaction.InputState;
import com.norriria.watts.core.common.interaction.StringInputState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressAutoCompleteTextFieldLambda implements Function2 {
    public final AddressList $addressList;
    /**
     * First changed-flags word of the original call. invoke ORs in bit 1 before handing it on, so
     * a stored 6 reaches updateChangedFlags as 7.
     */
    public final int $changedFlags;
    /**
     * Second flags word, passed through untouched.
     */
    public final int $changedFlags2;
    public final boolean $enabled;
    public final FocusManager $focusManager;
    public final InputState $inputState;
    public final Modifier $modifier;
    public final boolean $showClear;
    public final boolean $showError;
    public final StringInputState $stringInputState;
    public final SoftwareKeyboardController $keyboardController;
    public final FocusRequester $focusRequester;

    public AddressAutoCompleteTextFieldLambda(AddressList addressList, boolean enabled, StringInputState stringInputState, InputState inputState, boolean showError, boolean showClear, Modifier modifier, SoftwareKeyboardController softwareKeyboardController, FocusRequester focusRequester, FocusManager focusManager, int changedFlags, int changedFlags2) {
        this.$addressList = addressList;
        this.$enabled = enabled;
        this.$stringInputState = stringInputState;
        this.$inputState = inputState;
        this.$showError = showError;
        this.$showClear = showClear;
        this.$modifier = modifier;
        this.$keyboardController = softwareKeyboardController;
        this.$focusRequester = focusRequester;
        this.$focusManager = focusManager;
        this.$changedFlags = changedFlags;
        this.$changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // Argument order must match AddressAutoCompleteTextField's signature, with the composer
        // and the two flag words last.
        HomegridOnboardingAddLocationScreenKt.AddressAutoCompleteTextField(this.$addressList, this.$enabled, this.$stringInputState, this.$inputState, this.$showError, this.$showClear, this.$modifier, this.$keyboardController, this.$focusRequester, this.$focusManager, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), this.$changedFlags2);
        return Unit.INSTANCE;
    }
}
