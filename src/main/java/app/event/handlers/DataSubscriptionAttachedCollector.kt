/*
 * Emits one DeviceId taken from an event's additional data into a flow collector, as a two-step
 * suspend lambda: invoke binds the collector to a fresh instance, step 0 reads
 * eventDomainModel.additionalData and emits, and step 1 runs only if that emit suspended and is
 * later resumed. Missing additional data aborts with MissingEventDataException before anything is
 * emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.event.handlers

import com.norriria.watts.core.type.device.DeviceId
import com.norriria.watts.feature.event.domain.exceptions.MissingEventDataException
import com.norriria.watts.feature.event.domain.model.EventDomainModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.throwOnFailure
import kotlinx.coroutines.flow.FlowCollector

internal class DataSubscriptionAttachedCollector(@JvmField val eventDomainModel: EventDomainModel, completion: Continuation<Any?>?) :
        SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = DataSubscriptionAttachedCollector(eventDomainModel, completion as Continuation<Any?>)
        lambda.collector = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as FlowCollector<*>?, p2 as Continuation<*>) as DataSubscriptionAttachedCollector).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val collector = this.collector as FlowCollector<Any?>?
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // State 1 is reached only by resuming after a suspended emit; nothing is left but to
            // rethrow a failed resume and finish.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val additionalData = eventDomainModel.additionalData
            // Null data throws before label changes, so the lambda never reaches step 1.
            if (additionalData == null) {
                throw MissingEventDataException("Additional data missing for event: [ DataSubscriptionAttached(40) ]")
            }
            val id = DeviceId(additionalData)
            this.collector = nullOutSpilledVariable(collector)
            // label is advanced before emit so that, if emit suspends, the resume lands in the
            // step-1 branch instead of emitting again.
            this.label = 1
            // emits with this lambda as continuation so a suspension resumes here
            if ((collector!!::emit as (Any?, Continuation<Any?>) -> Any?)(id, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
