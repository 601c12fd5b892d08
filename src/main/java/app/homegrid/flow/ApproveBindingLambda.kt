/*
 * Acts as a flow block that approves a homegrid binding and then emits the bound serial number.
 * create builds a fresh instance holding the collector, and invoke starts it. invokeSuspend is a
 * state machine keyed by label. In state 0 it calls approveBinding with the serial's value and the
 * pair's second element. State 1 picks up that call's result after a suspension, and state 2 only
 * finishes once emit has resumed. A Result.Success leads to the emit; a Result.Error has its
 * exception thrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.homegrid.flow

import com.norriria.watts.common.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.model.SerialNumber
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridApproveBindingUseCase
import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector

internal class ApproveBindingLambda(
    val useCase: HomegridApproveBindingUseCase,
    val binding: Pair<SerialNumber, String>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var response: Any? = null
    var data: Any? = null
    var label: Int = 0
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Every call gets its own instance, so label and collector are never shared between two
        // runs.
        val lambda = ApproveBindingLambda(useCase, binding, completion as Continuation<Any?>)
        lambda.collector = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starting from a successful Unit drives the state machine from label 0.
        return (create(p1, p2 as Continuation<*>) as ApproveBindingLambda).invokeSuspend(kotlin.Result.success(Unit))
    }

    // Approves the binding, rethrows its error and emits the serial number on success.
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val collector = this.collector as FlowCollector<SerialNumber>?
        val suspended = COROUTINE_SUSPENDED
        val binding = this.binding
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                // The use case's repository is called directly, not the use case's own invoke.
                val repository = useCase.repository
                this.collector = collector
                // Label is set before the call so that resuming this object lands in branch 1.
                label = 1
                outcome = (repository::approveBinding as (Any?, Any?, Continuation<Any?>) -> Any?)(binding.first.value, binding.second, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
                // Here the resumed value is the repository's Result itself, matched as Success or
                // Error below.
                outcome = result.value
            }
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        when (val response = outcome as Result<*>) {
            is Result.Success -> {
                val data = response.data
                // The fields are cleared before emitting because nothing after the emit reads
                // them.
                this.collector = nullOutSpilledVariable(collector)
                this.response = nullOutSpilledVariable(response)
                this.data = nullOutSpilledVariable(data)
                label = 2
                // Emits the SerialNumber object from the pair, not the raw value that was passed
                // to approveBinding.
                if ((collector!!::emit as (Any?, Continuation<Any?>) -> Any?)(binding.first, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            is Result.Error -> throw response.exception
        }
    }
}
