/*
 * Pointer-input handler that returns Unit at once, without suspending or reading any pointer
 * events.
 */
package app.velvonex.compose;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    /**
     * The handler holds no state, so one shared instance serves every caller.
     */
    public static final NoOpPointerHandler NOOP = new NoOpPointerHandler();

    @Override
    public final Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
