/*
 * Wraps a Waiter in a final field so it can show up in debug text.
 */
package app.coroutines.channels;

import kotlinx.coroutines.Waiter;

// CHECKSTYLE:OFF
public final class WaiterWrapper {
    public final Waiter waiter;

    public WaiterWrapper(Waiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        // A waiter whose toString is "X" produces "WaiterEB(X)".
        return "WaiterEB(" + this.waiter + ')';
    }
}
