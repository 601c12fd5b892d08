package compose.ui;

import androidx.compose.runtime.State;

public final class StateChain {
    public final Object initial;
    public final StateChain next;
    public final State state;

    public StateChain(State state, StateChain stateChain) {
        this.state = state;
        this.next = stateChain;
        this.initial = state.getValue();
    }

    // changed when this state no longer holds the same instance, or a later state in the chain changed
    public final boolean hasChanged() {
        // The comparison is by identity, so an equal but newly created value still counts as
        // changed.
        if (this.state.getValue() == this.initial) {
            StateChain stateChain = this.next;
            // Later links are checked only while this one is unchanged.
            if (!(stateChain != null ? stateChain.hasChanged() : false)) {
                return false;
            }
        }
        return true;
    }
}
