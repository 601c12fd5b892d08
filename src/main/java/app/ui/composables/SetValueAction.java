/*
 * An action that, when invoked, writes a captured String into a Compose MutableState and then
 * returns Unit.
 */
package app.ui.composables;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetValueAction implements Function0 {
    public final int variant;
    public final String text;
    /**
     * The state is shared with whoever created this action. Each invoke overwrites its value, so
     * calling twice leaves the same text as calling once.
     */
    public final MutableState state;

    public SetValueAction(String value, MutableState state, int variant) {
        this.variant = variant;
        this.text = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both variants store the text into the state
        switch (this.variant) {
            case 0:
                this.state.setValue(this.text);
                break;
            default:
                this.state.setValue(this.text);
                break;
        }
        return Unit.INSTANCE;
    }
}
