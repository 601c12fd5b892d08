/*
 * Holds the suspended state of ConnectMeterUseCase.invoke and resumes it. invokeSuspend records
 * the awaited result, flags the state number and calls invoke_1b_jyw8 again with null for its
 * argument, which is read back from the fields instead. A finished outcome is wrapped in a Result,
 * while the suspension marker is returned as is.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selvomex.meterkey

import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase
import java.util.Collection
import java.util.Iterator
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation for ConnectMeterUseCase.invoke
class ConnectMeterCollectionContinuation(
    val connectMeterUseCase: ConnectMeterUseCase,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var firstArg: Any? = null
    var savedValue1: Any? = null
    var savedValue2: Any? = null
    var savedValue3: Any? = null
    var savedValue4: Any? = null
    /**
     * The collection, the iterator and the counters keep a loop's position, so iteration continues
     * from the same element after a resume.
     */
    var collection: Collection<*>? = null
    var iterator: Iterator<*>? = null
    var savedValue5: Any? = null
    var savedValue6: Any? = null
    var collection2: Collection<*>? = null
    var index: Int = 0
    var count: Int = 0
    var loopIndex: Int = 0
    var result: Any? = null
    var stateLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateLabel = stateLabel or Int.MIN_VALUE
        
        // Re-enters the suspend function, which restores its state from this continuation
        val outcome = connectMeterUseCase.invoke_1b_jyw8(null, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return outcome
        }
        return Result<Any?>(outcome)
    }
}
