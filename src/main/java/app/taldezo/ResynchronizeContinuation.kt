@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.taldezo

import com.norriria.watts.feature.dashboard.taldezo.InAppMessageRepositoryImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Holds the suspended state of [InAppMessageRepositoryImpl.resynchronizeTaldeZo]. */
class ResynchronizeContinuation(
    @JvmField val repository: InAppMessageRepositoryImpl,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    /**
     * These four fields hold the suspended state that resynchronizeTaldeZo reads and writes
     * across resumptions.
     */
    @JvmField var label: Any? = null
    @JvmField var spilledValue: Any? = null
    @JvmField var resultState: Any? = null
    @JvmField var result: Int = 0

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // The raw result value is stored, so a failure reaches the function still wrapped instead
        // of being thrown here.
        this.resultState = outcome.value
        // The sign bit marks the continuation as resumed, so the function continues from its saved state.
        this.result = this.result or Int.MIN_VALUE
        // This re-enters the function with this continuation so it resumes rather than starting
        // over.
        return (InAppMessageRepositoryImpl::resynchronizeTaldeZo as (InAppMessageRepositoryImpl, Continuation<Any?>) -> Any?)(repository, this)
    }
}
