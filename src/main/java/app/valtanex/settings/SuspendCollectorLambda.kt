/*
 * Three-argument suspend lambda whose body ignores its arguments and finishes at once, returning
 * false when kind is 6 and Unit for any other kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.valtanex.settings

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class SuspendCollectorLambda(
    arity: Int,
    val kind: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion),
    Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 and p2 are ignored; only the third argument, the continuation, is used, for the new
        // instance.
        return SuspendCollectorLambda(3, kind, p3 as Continuation<Any?>).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return if (kind == 6) {
            false
        } else {
            Unit
        }
    }
}
