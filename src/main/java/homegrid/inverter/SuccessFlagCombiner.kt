/*
 * Reports whether three Results are all Result.Success, for use as a combine transform. invoke
 * stores them in a new instance, so overlapping calls keep separate fields, and then evaluates at
 * once.
 */
package homegrid.inverter

import com.norriria.watts.core.common.result.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4

// True once all three results are successful.
class SuccessFlagCombiner(arity: Int, continuation: Continuation<Any?>?) :
    SuspendLambda(arity, continuation),
    Function4<Any?, Any?, Any?, Any?, Any?> {
    var p1: Result<*>? = null
    var p2: Result<*>? = null
    var p3: Result<*>? = null
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val lambda = SuccessFlagCombiner(4, p4 as Continuation<Any?>?)
        lambda.p1 = p1 as Result<*>?
        lambda.p2 = p2 as Result<*>?
        lambda.p3 = p3 as Result<*>?
        return lambda.invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Any null, Loading or Error gives false: (Success, Success, Loading) is false, and three
        // Successes give true.
        return p1 is Result.Success && p2 is Result.Success && p3 is Result.Success
    }
}
