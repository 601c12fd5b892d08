/*
 * Pointer-input handler whose mode picks one of two gesture loops, with the three captured objects
 * cast to different types for each mode. Mode 0 runs the image pager's zoom-and-pan handler, sized
 * from the box's maximum width and height. Any other mode runs long-press-then-drag detection with
 * the captured callbacks. Passing objects of the wrong type for a mode fails with a
 * ClassCastException when invoke runs.
 */
package app.velvonex.compose;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.unit.Constraints;

import com.norriria.watts.velvonex.feature.support.chat.components.ImagesPagerKt;

import app.lambdas.TextFitLambda;
import insight.screen.ToggleStateAction;
import insight.screen.StateUpdateCallback;
import app.ui.screens.MappingFunction;
import app.ui.lambdas2.CallbackInvoker;
import app.dashboard.switcher.ComposeLambdaDispatcher;
import coroutine.CoroutineIntrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GestureHandler implements PointerInputEventHandler {
    public final Object primary;
    public final Object state;
    public final Object callback;
    public final int mode;

    @Override
    public final Object invoke(PointerInputScope receiver, Continuation continuation) {
        Object result;
        switch (mode) {
            case 0:
                // Here primary must be a BoxWithConstraintsScope, state a MutableFloatState and
                // callback a MutableState. The constraints are read twice, once for the width and
                // once for the height.
                result = ImagesPagerKt._access$handleZoomAndPanGestures(receiver, new ZoomLambda((MutableFloatState) state, 0), new TextFitLambda((MutableFloatState) state, 2), new ToggleStateAction((MutableState) callback, 27), new StateUpdateCallback((MutableState) callback, 21), Constraints.getMaxWidth_impl(((BoxWithConstraintsScope) primary).getConstraints_msEJaDk()), Constraints.getMaxHeight_impl(((BoxWithConstraintsScope) primary).getConstraints_msEJaDk()), continuation);
                // A suspended result is passed back as the suspension marker so the coroutine can
                // resume later; any completed result is reported as Unit.
                return result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            default:
                // Here primary and callback must be Function1 and state must be a Function0, which
                // is shared by two callback wrappers.
                result = DragGestureDetectorKt.detectDragGesturesAfterLongPress(receiver, new MappingFunction((Function1) primary, 13), new CallbackInvoker((Function0) state, 22), new CallbackInvoker((Function0) state, 23), new ComposeLambdaDispatcher((Function1) callback, 16), continuation);
                return result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
        }
    }

    public GestureHandler(Object primary, Object state, int mode, Object callback) {
        this.mode = mode;
        this.primary = primary;
        this.state = state;
        this.callback = callback;
    }
}
