/*
 * Acts as a flow block that auto-discovers inverter settings for a homegrid id and address, and
 * then emits them. create makes a new instance holding the collector, and invoke starts it from
 * label 0. State 0 calls the repository's autoDiscoverInverterSettings, state 1 takes its result
 * after a suspension, and state 2 finishes after emit resumes. The repository returns a kotlin
 * Result, so a failure is thrown out of the flow and a success is emitted as InverterSettings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.homegrid.flow

import com.norriria.watts.velvonex.feature.homegrid.domain.model.InverterSettings
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridAutoDiscoverInverterSettingsUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.nullOutSpilledVariable
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector

internal class AutoDiscoverSettingsLambda(
    val useCase: HomegridAutoDiscoverInverterSettingsUseCase,
    val homegridId: String,
    val address: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var settings: Any? = null
    var label: Int = 0
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = AutoDiscoverSettingsLambda(useCase, homegridId, address, completion as Continuation<Any?>)
        lambda.collector = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as AutoDiscoverSettingsLambda).invokeSuspend(Result.success(Unit))
    }

    // Discovers the inverter settings, rethrows a failure and emits them on success.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val collector = this.collector as FlowCollector<InverterSettings>?
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                // The call goes to the use case's repository directly.
                val repository = useCase.repository
                this.collector = collector
                // Label 1 is stored first so that a resumption continues by reading the
                // repository's result.
                label = 1
                outcome = (run { val f: suspend (String, String) -> Any? = repository::autoDiscoverInverterSettings; f } as (Any?, Any?, Continuation<Any?>) -> Any?)(homegridId, address, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
                // The resumed value is a boxed Result; unwrapping it gives the same raw form that
                // a direct return has, so both paths share the code below.
                outcome = (result.value as Result<*>).value
            }
            2 -> {
                result.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The raw value is viewed as a Result again so that a stored failure can be found and
        // thrown.
        val error = Result<Any?>(outcome).exceptionOrNull()
        if (error != null) {
            throw error
        }
        val settings = outcome as InverterSettings
        // The fields are cleared before emitting because no later state reads them.
        this.collector = nullOutSpilledVariable(collector)
        this.settings = nullOutSpilledVariable(settings)
        // After emit resumes, state 2 only needs to return Unit.
        label = 2
        if ((collector!!::emit as (Any?, Continuation<Any?>) -> Any?)(settings, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
