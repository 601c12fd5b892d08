/*
 * Resumes ConnectMeterUseCase.scanMeters. invokeSuspend saves the awaited result, flags the state
 * number and calls scanMeters with this continuation, returning its outcome unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selvomex.meterkey

import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase
import java.util.Iterator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation for ConnectMeterUseCase.scanMeters
class ConnectMeterMapContinuation(
    val connectMeterUseCase: ConnectMeterUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var firstArg: Any? = null
    var sourceMap: Map<*, *>? = null
    var currentKey: Any? = null
    /**
     * sourceMap, currentKey and entryIterator keep the position in a walk over a map, so the walk
     * picks up at the same entry after each suspension.
     */
    var entryIterator: Iterator<*>? = null
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var loopIndex: Int = 0
    var count: Int = 0
    var result: Any? = null
    var stateLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // For a failed step this raw value is the failure wrapper, so a failure reaches the
        // function as data and is not thrown here.
        this.result = result.value
        stateLabel = stateLabel or Int.MIN_VALUE
        
        // Re-enters the suspend function, which restores its state from this continuation
        return connectMeterUseCase.scanMeters(this)
    }
}
