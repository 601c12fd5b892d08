/*
 * Shared pointer-input handler that runs Compose's tap detector inside a suspending pointer scope.
 * It passes four app handlers positionally, in the library's order: double tap, long press, press,
 * tap.
 */
package app.input.tap;

import app.lambdas.SwitchLambda;

import app.valtanex.settings.SuspendCollectorLambda;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import coroutine.CoroutineIntrinsics;

public final class TapGestureHandler implements PointerInputEventHandler {
    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final TapGestureHandler instance = new TapGestureHandler();

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation<? super Unit> continuation) {
        Object objDetectTapGestures = TapGestureDetectorKt.detectTapGestures(pointerInputScope, new SwitchLambda(29), new UiMappingLambda(0), new SuspendCollectorLambda(3, 3, null), new UiMappingLambda(1), continuation);
        // Passes the suspension marker back when the detector suspends, so the coroutine resumes
        // later. Otherwise it reports completion with Unit.
        return objDetectTapGestures == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? objDetectTapGestures : Unit.INSTANCE;
    }
}
