/*
 * Writes the payload of each collected Success into the Event's state flow, wrapped again as a
 * fresh Success.
 */
package app.inputflow;

import com.norriria.watts.core.common.interaction.Event;
import com.norriria.watts.core.common.result.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResultCollector implements FlowCollector {
    public final Event event;

    public ResultCollector(Event event) {
        this.event = event;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        Object value;
        // The cast throws ClassCastException for any value that is not a Result.Success, so the
        // upstream may emit only successes.
        Object data = ((Result.Success) result).unbox_impl();
        MutableStateFlow stateFlow = this.event.state;
        // replace the current state with the new success value
        do {
            // The value read is never used; compareAndSet retries until no other writer changed
            // the state between this read and the write.
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, Result.Success.box_impl(data)));
        return Unit.INSTANCE;
    }
}
