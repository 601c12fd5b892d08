/*
 * Resumes a feature-toggle fetch: it keeps the delivered result, sets the sign bit of label and
 * calls dataSource.getAllFeatureToggles with itself as continuation, returning either the
 * suspension marker or the fetched toggles.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.featuretoggle

import com.norriria.watts.core.featuretoggle.data.remote.FeatureToggleRemoteDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class FeatureTogglesContinuation(
    val dataSource: FeatureToggleRemoteDataSource,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val toggles = dataSource.getAllFeatureToggles(this)
        // The marker tells ContinuationImpl to wait, and the data source must resume this
        // continuation later.
        if (toggles === COROUTINE_SUSPENDED) {
            return toggles
        }
        // Otherwise the value is returned as it is; resumeWith wraps it for the completion.
        return toggles
    }
}
