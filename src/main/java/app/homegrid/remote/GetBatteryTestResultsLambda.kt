/*
 * Requests battery-test results for `systemId` from dataSource.homegridService and returns that
 * call's result as a suspend lambda with no arguments, the Function1<Continuation, Any?> shape
 * that BatteryTestResultsFlowLambda takes as `block`. At label 0 it sets label 1 and starts the
 * call with itself as continuation. If the call suspends, the caller gets COROUTINE_SUSPENDED, and
 * the resumption at label 1 unwraps the delivered Result, rethrowing its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

internal class GetBatteryTestResultsLambda(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val systemId: String,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Continuation<Any?>, Any?> {
    private var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        GetBatteryTestResultsLambda(dataSource, systemId, completion as Continuation<Any?>)

    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1) as GetBatteryTestResultsLambda).invokeSuspend(kotlin.Result.success(Unit))

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()
                val result2 = dataSource.homegridService
                label = 1
                // The suspend reference is called through its raw (argument, continuation) form,
                // so it either suspends or returns the response directly.
                val batteryTestResults = (run { val f: suspend (String) -> Any? = result2::getBatteryTestResults; f } as (Any?, Continuation<Any?>) -> Any?)(systemId, this)
                if (batteryTestResults === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else batteryTestResults
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
