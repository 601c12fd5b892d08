/*
 * Runs a user synchronisation as a two-step suspend lambda and turns its outcome into success or
 * an exception: step 0 calls handler.userRepository.synchroniseUser with this lambda as
 * continuation, and either that call returns at once or a later resume enters step 1 with the
 * value in result. Two Result types meet here: kotlin.Result carries resumes, while the imported
 * Result is the repository's outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.event.handlers

import com.norriria.watts.common.Result
import com.norriria.watts.feature.authentication.domain.repository.UserRepository
import com.norriria.watts.feature.event.eventhandlers.PriviVioUpdateHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class PriviVioUpdateFunction(@JvmField val handler: PriviVioUpdateHandler, completion: Continuation<Any?>?) :
        SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PriviVioUpdateFunction(handler, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Unit?, p2 as Continuation<*>) as PriviVioUpdateFunction).invokeSuspend(kotlin.Result.success(Unit))
    }

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Seeded from the resume value so that, after a suspension, the repository's outcome
        // arrives here on step 1.
        var outcome: Any? = result.value
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val repository: UserRepository = handler.userRepository
            // label is set before the call so a suspension resumes into step 1 instead of calling
            // synchroniseUser again.
            this.label = 1
            // synchronises with this lambda as continuation so a suspension resumes here
            outcome = (repository::synchroniseUser as (Continuation<Any?>) -> Any?)(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val syncResult = outcome as Result<*>
        if (syncResult is Result.Success<*>) {
            return Unit
        }
        if (syncResult is Result.Error) {
            throw syncResult.exception
        }
        throw NoWhenBranchMatchedException()
    }
}
