/*
 * Holds the continuation state for a suspend call that refreshes feature toggles through
 * FeatureToggleCachedRepository. invokeSuspend records the resumed result, sets the sign bit of
 * label, and restarts refreshFeatureToggles with this object as its continuation. It returns that
 * call's value, or the suspension marker if the call suspends.
 */
package featuretoggle

import com.norriria.watts.core.featuretoggle.data.FeatureToggleCachedRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class RefreshFeatureTogglesContinuation(
    private val repository: FeatureToggleCachedRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedValue: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? = run {
        this.result = result
        label = label or Integer.MIN_VALUE
        repository::refreshFeatureToggles.startCoroutineUninterceptedOrReturn(this)
    }
}
