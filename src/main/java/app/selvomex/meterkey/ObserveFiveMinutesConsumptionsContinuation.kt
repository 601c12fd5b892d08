/*
 * Resumes ObserveLocationSubscriptionFiveMinutesValuesUseCase.getConsumptionsForDevices through
 * its static accessor, passing null because the argument is kept in the fields. The fields save a
 * loop over a collection, the current Device and the loop counters, so each resume carries on with
 * the same device. The outcome is returned unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selvomex.meterkey

import com.norriria.watts.feature.user.domain.model.Device
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase
import java.util.Collection
import java.util.Iterator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation for ObserveLocationSubscriptionFiveMinutesValuesUseCase.getConsumptionsForDevices
class ObserveFiveMinutesConsumptionsContinuation(
    completion: Continuation<Any?>?,
    val observeUseCase: ObserveLocationSubscriptionFiveMinutesValuesUseCase
) : ContinuationImpl(completion) {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var collection: Collection<*>? = null
    var iterator: Iterator<*>? = null
    var savedValue: Any? = null
    var device: Device? = null
    var collection2: Collection<*>? = null
    var savedIndex: Int = 0
    var loopIndex: Int = 0
    var result: Any? = null
    var stateLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Int.MIN_VALUE sets only the sign bit, so label 2 becomes -2147483646 and the
        // state number stays in the low bits.
        stateLabel = stateLabel or Int.MIN_VALUE
        
        // Re-enters the suspend function, which restores its state from this continuation
        return ObserveLocationSubscriptionFiveMinutesValuesUseCase.`_access$getConsumptionsForDevices`(observeUseCase, null, this)
    }
}
