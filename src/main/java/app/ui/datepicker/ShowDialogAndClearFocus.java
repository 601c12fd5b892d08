package app.ui.datepicker;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets the dialog state to shown and clears the focus. Variant 0 serves the price plan date picker,
 * any other variant the manual meter reading screen.
 */
public final class ShowDialogAndClearFocus implements Function0 {
    public final int variant;
    public final FocusManager focusManager;
    public final MutableState showDialog;

    public ShowDialogAndClearFocus(FocusManager focusManager, MutableState mutableState, int i) {
        this.variant = i;
        this.focusManager = focusManager;
        this.showDialog = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        MutableState mutableState = this.showDialog;
        FocusManager focusManager = this.focusManager;
        // Every branch sets the dialog flag before clearing focus, so the value of variant does
        // not change the outcome.
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                // With force set to false, an element that has captured focus keeps it. The dialog
                // flag is already true either way.
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.TRUE);
                focusManager.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
