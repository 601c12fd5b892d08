/*
 * Reports whether either of two Results equals Result.Loading, for use as a combine transform.
 * invoke copies both values into a new instance and returns invokeSuspend's answer without
 * suspending.
 */
package homegrid.inverter

import com.norriria.watts.core.common.result.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

// True while either of the two results is loading.
class LoadingFlagCombiner(arity: Int, continuation: Continuation<Any?>?) :
    SuspendLambda(arity, continuation),
    Function3<Any?, Any?, Any?, Any?> {
    var firstResult: Result<*>? = null
    var secondResult: Result<*>? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val lambda = LoadingFlagCombiner(3, p3 as Continuation<Any?>?)
        lambda.firstResult = p1 as Result<*>?
        lambda.secondResult = p2 as Result<*>?
        return lambda.invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val loading = Result.Loading
        // Compares by equality with Result.Loading, so (Success, Loading) gives true and (null,
        // Error) gives false.
        return firstResult == loading || secondResult == loading
    }
}
