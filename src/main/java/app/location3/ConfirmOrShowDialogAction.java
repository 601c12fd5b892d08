/*
 * Click action that either proceeds or requests a dialog. When invoked, it reads a boolean Compose
 * State: if the value is true, it runs the proceed callback; otherwise it sets the dialog flag to
 * true so the composition can react. The four switch branches run the same check.
 */
package app.location3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmOrShowDialogAction implements Function0 {
    public final Function0 onProceed;
    public final State canProceed;
    /**
     * Only picks a switch branch; 0, 1, 2 and any other value all behave identically.
     */
    public final int variant;

    public final MutableState showDialog;

    public ConfirmOrShowDialogAction(Function0 function0, State state, MutableState mutableState, int i) {
        this.variant = i;
        this.onProceed = function0;
        this.canProceed = state;
        this.showDialog = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // canProceed must hold a non-null Boolean, because a null value would throw when
                // unboxed.
                if (((Boolean) this.canProceed.getValue()).booleanValue()) {
                    this.onProceed.invoke();
                } else {
                    // This action only sets the flag to true and never resets it to false.
                    this.showDialog.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) this.canProceed.getValue()).booleanValue()) {
                    this.onProceed.invoke();
                } else {
                    this.showDialog.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 2:
                if (((Boolean) this.canProceed.getValue()).booleanValue()) {
                    this.onProceed.invoke();
                } else {
                    this.showDialog.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean) this.canProceed.getValue()).booleanValue()) {
                    this.onProceed.invoke();
                } else {
                    this.showDialog.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
