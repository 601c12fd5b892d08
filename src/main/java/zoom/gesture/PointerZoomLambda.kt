/*
 * Suspending pointer-input body that runs detectZoomGestures on the receiver PointerInputScope,
 * with pointerBlock wrapped in a ZoomGestureHandler as the gesture callback. create stores the
 * receiver in scope on a new instance, and invoke runs that instance. invokeSuspend steps from
 * label 0, which starts detection, to label 1, which only rethrows a failed resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package zoom.gesture

import androidx.compose.ui.input.pointer.PointerInputScope
import callbacks.ZoomGestureHandler
import com.patrykandpatrick.vico.compose.extension.detectZoomGestures
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class PointerZoomLambda(val pointerBlock: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>?) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Receiver PointerInputScope, set by create before the first invokeSuspend. Branch 0 casts it.
     */
    var scope: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val pointerScope: PointerInputScope = scope as PointerInputScope
                // Set before the call so that a suspended detector resumes into branch 1 rather
                // than starting detection again.
                label = 1
                // Runs the suspending gesture detector with this lambda as its continuation
                val detect = PointerInputScope::detectZoomGestures as (PointerInputScope, Any?, Continuation<Any?>) -> Any?
                if (detect(pointerScope, ZoomGestureHandler(2, pointerBlock), this) === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = PointerZoomLambda(pointerBlock, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerInputScope, p2 as Continuation<*>) as PointerZoomLambda).invokeSuspend(Result.success(Unit))
    }
}
