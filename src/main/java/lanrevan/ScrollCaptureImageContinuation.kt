/*
 * Holds the suspended state of ComposeScrollCaptureCallback's image request between suspensions.
 * invokeSuspend records the result, flags resumeLabel, and re-enters the request through its
 * access function. It passes null for the session and rect and this frame as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lanrevan

import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.unit.IntRect
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScrollCaptureImageContinuation(
    val callback: ComposeScrollCaptureCallback,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The callback, session and output rect are kept here while the request is suspended.
     */
    var pendingCallback: ComposeScrollCaptureCallback? = null
    var savedSession: Any? = null
    var savedOutputRect: IntRect? = null
    var iteratorIndex: Int = 0
    var activeCount: Int = 0
    var pendingResult: Any? = null
    var resumeLabel: Int = 0

    override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.pendingResult = `$result`.value
        // Sets the sign bit as the resumption flag, so label 1 is stored as -2147483647.
        this.resumeLabel = this.resumeLabel or Integer.MIN_VALUE
        return ComposeScrollCaptureCallback.`_access$onScrollCaptureImageRequest`(callback, null, null, this)
    }
}
