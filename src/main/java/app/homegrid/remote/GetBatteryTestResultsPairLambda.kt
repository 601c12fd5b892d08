/*
 * Requests battery-test results for `systemId` filtered by `testType`, using the two-argument
 * getBatteryTestResults of dataSource.homegridService, as a suspend lambda with no arguments. The
 * flow is the same as the one-argument lambda: label 0 sets label 1 and starts the call with this
 * object as continuation. A suspended call resumes at label 1, where the delivered Result is
 * unwrapped or its exception rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.homegrid.remote

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridRemoteDataSourceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

internal class GetBatteryTestResultsPairLambda(
    private val dataSource: HomegridRemoteDataSourceImpl,
    private val systemId: String,
    private val testType: String,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Continuation<Any?>, Any?> {
    private var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        GetBatteryTestResultsPairLambda(dataSource, systemId, testType, completion as Continuation<Any?>)

    override fun invoke(p1: Continuation<Any?>): Any? =
        (create(p1) as GetBatteryTestResultsPairLambda).invokeSuspend(kotlin.Result.success(Unit))

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()
                val result2 = dataSource.homegridService
                label = 1
                // Argument order matters here: systemId goes first and testType second, matching
                // the (String, String) reference type.
                val batteryTestResults = (run { val f: suspend (String, String) -> Any? = result2::getBatteryTestResults; f } as (Any?, Any?, Continuation<Any?>) -> Any?)(systemId, testType, this)
                if (batteryTestResults === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else batteryTestResults
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
