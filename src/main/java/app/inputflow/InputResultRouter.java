/*
 * Routes each Result taken from an upstream flow into one of two flows on the shared Input. Error
 * and Loading results go to input.results unchanged, while a Success is unwrapped and only its
 * payload goes to input.rawValues. A null value is dropped, and any other Result subtype throws
 * NoWhenBranchMatchedException.
 */
package app.inputflow;

import com.norriria.watts.core.common.interaction.Input;
import com.norriria.watts.core.common.result.Result;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import coroutine.CoroutineIntrinsics;

import kotlinx.coroutines.flow.FlowCollector;

public final class InputResultRouter implements FlowCollector {
    public final Input input;

    public InputResultRouter(Input input) {
        this.input = input;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object emit;
        Result result = (Result) value;
        if (result instanceof Result.Error) {
            Object errorEmit = this.input.results.emit(result, continuation);
            // Hands the coroutine suspension marker back so the caller suspends; an emit that
            // finished at once is reported as Unit.
            return errorEmit == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? errorEmit : Unit.INSTANCE;
        }
        if (result instanceof Result.Loading) {
            emit = this.input.results.emit(result, continuation);
            if (emit == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                return emit;
            }
            return Unit.INSTANCE;
        } else if (!(result instanceof Result.Success)) {
            // A null value fails every instanceof check and is ignored here; only a non-null
            // unknown subtype throws.
            if (result != null) {
                throw new NoWhenBranchMatchedException();
            }
            return Unit.INSTANCE;
        } else {
            emit = this.input.rawValues.emit(((Result.Success) result).unbox_impl(), continuation);
            if (emit == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                return emit;
            }
            return Unit.INSTANCE;
        }
    }
}
