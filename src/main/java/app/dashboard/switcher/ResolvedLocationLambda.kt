/*
 * A two-argument suspend lambda that hands back its Location argument. Through create, invoke
 * builds a fresh instance holding that argument and runs its body at once. The body returns the
 * location, or throws when it is null.
 */
package app.dashboard.switcher

import com.norriria.watts.feature.user.domain.model.Location
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

private class ResolvedLocationLambda(
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var location: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = ResolvedLocationLambda(completion as Continuation<Any?>)
        lambda.location = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call gets its own instance, so separate calls never share a stored location.
        return (create(p1 as Location?, p2 as Continuation<*>) as ResolvedLocationLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val location = this.location as Location?
        result.getOrThrow()
        return location ?: throw IllegalStateException()
    }
}
