/*
 * Callback that closes a suggestion dropdown held in a MutableState of Boolean. Only when the
 * dropdown was open does it also hide the software keyboard and clear focus through FocusClearer.
 * Both type branches run the same steps, so the type value does not change the behaviour. When the
 * state is already false, the call does nothing and returns Unit.
 */
package app.ui.suggestion;

import focus.FocusClearer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFocusAction implements Function0<Object> {
    public final int type;
    public final MutableState expandedState;
    public final SoftwareKeyboardController keyboardController;
    public final FocusManager focusManager;

    public ClearFocusAction(MutableState expandedState, SoftwareKeyboardController keyboardController, FocusManager focusManager, int type) {
        this.type = type;
        this.expandedState = expandedState;
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        MutableState expandedState = this.expandedState;
        switch (type) {
            case 0:
                // The state must hold a non-null Boolean, or the cast and unboxing throw.
                // Collapsing comes first, so the state is already false before the keyboard and
                // focus change.
                if (((Boolean) expandedState.getValue()).booleanValue()) {
                    expandedState.setValue(Boolean.FALSE);
                    SoftwareKeyboardController keyboardController = this.keyboardController;
                    // The controller may be null, in which case only the state and focus change.
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    FocusClearer.clearFocus$default(this.focusManager, false, 1, null);
                    return unit;
                }
                return unit;
            default:
                if (((Boolean) expandedState.getValue()).booleanValue()) {
                    expandedState.setValue(Boolean.FALSE);
                    SoftwareKeyboardController controller = this.keyboardController;
                    if (controller != null) {
                        controller.hide();
                    }
                    FocusClearer.clearFocus$default(this.focusManager, false, 1, null);
                    return unit;
                }
                return unit;
        }
    }
}
