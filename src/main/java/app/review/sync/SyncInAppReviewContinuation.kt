package app.review.sync

import com.norriria.watts.feature.inappreview.data.remote.InAppReviewRemoteDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Saved state of [InAppReviewRemoteDataSource.syncInAppReviewAction] while it is suspended.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
class SyncInAppReviewContinuation(
    val remoteDataSource: InAppReviewRemoteDataSource,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    /**
     * Holders for local values that syncInAppReviewAction keeps across a suspension.
     */
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * Tells syncInAppReviewAction which suspension point to continue from.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored so the resumed call can read the value or exception the awaited step produced.
        this.result = result
        // The sign bit tells the suspend function that it is being resumed
        label = label or Int.MIN_VALUE
        // The two nulls are placeholders; the state travels in this continuation.
        val syncInAppReviewAction =
            remoteDataSource::syncInAppReviewAction as (Any?, Any?, Continuation<Any?>) -> Any?
        return syncInAppReviewAction(null, null, this)
    }
}
