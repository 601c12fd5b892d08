/*
 * Forwards the payload of each Result.Success to the downstream collector, keeping the
 * downstream's suspension.
 */
package app.inputflow;

import com.norriria.watts.core.common.result.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import coroutine.CoroutineIntrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResultUnwrapCollector implements FlowCollector {
    public final FlowCollector downstream;

    public ResultUnwrapCollector(FlowCollector flowCollector) {
        this.downstream = flowCollector;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        Result.Success success = (Result.Success) result;
        // A null input passes the cast and is forwarded as a null payload; a non-null value that
        // is not a Success throws ClassCastException on the cast above.
        Object unwrapped = success != null ? success.unbox_impl() : null;
        Object emit = this.downstream.emit(unwrapped, continuation);
        // Returns the suspension marker as is so the caller suspends; otherwise it reports Unit.
        return emit == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? emit : Unit.INSTANCE;
    }
}
