/*
 * Bridges a platform scroll capture image request to ComposeScrollCaptureCallback's suspending
 * request. The Android Rect is converted to an IntRect, the callback's request is awaited, and its
 * IntRect answer goes to the Consumer as an Android Rect. resumeLabel 0 starts the request and 1
 * resumes it. A failed result at either point is thrown, so the consumer is not called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lanrevan

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toComposeIntRect
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Requests a scroll capture image for the given rect and hands the captured area to the consumer.
class ScrollCaptureImageLambda(
    val callback: ComposeScrollCaptureCallback,
    val session: ScrollCaptureSession,
    val outputRect: Rect,
    val continuation: Consumer<Rect>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    var resumeLabel: Int = 0

    /**
     * Copies all four captured values into the new instance, and the scope argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScrollCaptureImageLambda(
            callback = callback,
            session = session,
            outputRect = outputRect,
            continuation = continuation,
            completion = completion as Continuation<Any?>,
        )
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as ScrollCaptureImageLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        var value: Any? = `$result`.value
        when (resumeLabel) {
            0 -> {
                if (value !is Result.Failure) {
                    val requestRect: IntRect = outputRect.toComposeIntRect()
                    // The label is set before the call, so a suspended request resumes at step 1
                    // with its IntRect as the result.
                    this.resumeLabel = 1
                    value = ComposeScrollCaptureCallback.`_access$onScrollCaptureImageRequest`(
                        callback,
                        session,
                        requestRect,
                        this,
                    )
                    if (value === coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    throw value.exception
                }
            }
            // Resumed after the request, where value is already its IntRect.
            1 -> {
                if (value is Result.Failure) {
                    throw value.exception
                }
            }
            else -> {
                // Any other label means resume reached a lambda that was never started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Both the direct return and the resumed path arrive here with the request's IntRect.
        val composeRect: IntRect = value as IntRect
        continuation.accept(composeRect.toAndroidRect())
        return Unit
    }
}
