/*
 * A shared, stateless collector that drops every emitted value. emit casts the value to Unit, so a
 * non-Unit value throws ClassCastException while null passes, and it returns Unit.INSTANCE at once
 * without suspending.
 */
package app.flow3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DiscardingCollector implements FlowCollector {

    public static final DiscardingCollector INSTANCE = new DiscardingCollector();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = (Unit) value;
        return Unit.INSTANCE;
    }
}
