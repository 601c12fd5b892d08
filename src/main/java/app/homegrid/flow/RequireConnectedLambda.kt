/*
 * Acts as a flow block that checks that a homegrid can be reached at an address, and emits Unit
 * when it can. create makes a new instance holding the collector, and invoke starts it from label
 * 0. State 0 calls the repository's checkConnectivity, state 1 takes its result after a
 * suspension, and state 2 finishes after emit resumes. A Result.Success emits Unit and ignores its
 * data; a Result.Error has its exception thrown to the collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.homegrid.flow

import com.norriria.watts.common.Result
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector

internal class RequireConnectedLambda(
    val useCase: RequireConnectedUseCase,
    val homegridId: String,
    val address: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var response: Any? = null
    var data: Any? = null
    var label: Int = 0
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call yields its own instance, so no two runs share label or collector.
        val lambda = RequireConnectedLambda(useCase, homegridId, address, completion as Continuation<Any?>)
        lambda.collector = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as RequireConnectedLambda).invokeSuspend(kotlin.Result.success(Unit))
    }

    // Checks the connectivity, rethrows its error and emits Unit on success.
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val collector = this.collector as FlowCollector<Unit>?
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                // The connectivity check goes to the use case's repository directly.
                val repository = useCase.homegridRepository
                this.collector = collector
                // Label 1 is stored before the call so that a resumption reads the check's result.
                label = 1
                outcome = (run { val f: suspend (String, String) -> Any? = repository::checkConnectivity; f } as (Any?, Any?, Continuation<Any?>) -> Any?)(homegridId, address, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
                // The resumed value is the repository's Result itself, matched below as Success or
                // Error.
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
                // The data is read but never emitted; only the fact of success matters here.
                val data = response.data
                // The fields are cleared before emitting because no later state reads them.
                this.collector = nullOutSpilledVariable(collector)
                this.response = nullOutSpilledVariable(response)
                this.data = nullOutSpilledVariable(data)
                label = 2
                // Unit is emitted as the success signal, whatever data the check returned.
                if ((collector!!::emit as (Any?, Continuation<Any?>) -> Any?)(Unit, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            is Result.Error -> throw response.exception
        }
    }
}
