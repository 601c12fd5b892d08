/*
 * A Lazy value that may run its initializer on several threads at once but keeps only the first
 * result. getValue returns e once it differs from the UNINITIALIZED_VALUE sentinel; otherwise it
 * runs the initializer and tries compareAndSet from the sentinel to the new value. The thread
 * whose swap succeeds drops the initializer. The other threads leave the loop as soon as the field
 * holds a value, and they return that stored value instead of their own.
 */
package app.pelmerio;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.SafePublicationLazyImpl$Companion;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

public final class SafeLazy implements Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater valueUpdater;
    public volatile Function0 initializer;
    // The updater looks this field up by the name "e".
    public volatile Object e = UNINITIALIZED_VALUE.INSTANCE;

    static {
        new SafePublicationLazyImpl$Companion(null);
        valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "e");
    }

    @Override
    public final Object getValue() {
        Object current = this.e;
        Object uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        // Cleared only after a successful swap, so a thread that reads null here finds the winning
        // value already in e.
        Function0 initializer = this.initializer;
        if (initializer != null) {
            Object newValue = initializer.invoke();
            do {
                if (valueUpdater.compareAndSet(this, uninitialized, newValue)) {
                    this.initializer = null;
                    return newValue;
                }
            } while (valueUpdater.get(this) == uninitialized);
        }
        return this.e;
    }

    @Override
    public final boolean isInitialized() {
        return this.e != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Checked first so that toString never runs the initializer.
        if (isInitialized()) {
            Object value = getValue();
            return String.valueOf(value);
        }
        return "Lazy value not initialized yet.";
    }
}
