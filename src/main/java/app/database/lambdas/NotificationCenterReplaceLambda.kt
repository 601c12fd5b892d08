/*
 * Runs the delete-then-insert replacement of notifications as a one-argument suspend lambda.
 * invoke makes a fresh copy bound to the caller's continuation. invokeSuspend then moves from
 * label 0, which starts the call, to label 1, which takes the resumed outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.database.lambdas

import com.norriria.watts.core.database.legacy.entity.NotificationCenterDao_Impl
import com.norriria.watts.core.database.legacy.entity.NotificationEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class NotificationCenterReplaceLambda(
    val _dao: NotificationCenterDao_Impl,
    val notifications: List<NotificationEntity>,
    `$completion`: Continuation<Any?>,
) : SuspendLambda(1, `$completion`), Function1<Continuation<Any?>, Any?> {
    var label: Int = 0

    /**
     * Each invocation gets a new instance, so label starts at 0 and one run's state never leaks
     * into another.
     */
    public override fun create(completion: Continuation<*>): Continuation<Unit> =
            NotificationCenterReplaceLambda(_dao, notifications, completion as Continuation<Any?>)

    /**
     * The first step is driven with a successful Unit, which branch 0 only checks for failure.
     */
    public override fun invoke(p1: Continuation<Any?>): Any? =
            (create(p1) as NotificationCenterReplaceLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val result_1: Any?
        when (label) {
            0 -> {
                // Rethrows any failure passed to a fresh start before work begins.
                result.getOrThrow()
                // The label must move to 1 before the call. Otherwise a resume after suspension
                // would re-enter branch 0 and run the delete and insert a second time.
                label = 1
                // Runs the interface's own implementation rather than this DAO's override.
                result_1 = NotificationCenterDao_Impl.`access$deleteExistingAndInsertNewNotifications$s646849074`(_dao, notifications, this)
                // When the delegate suspends, the marker is passed upward and the later resume
                // lands in branch 1.
                if (result_1 === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // A failed resume is rethrown here. On success, the value is discarded and Unit is
                // returned.
                result_1 = result.getOrThrow()
            }
            else -> {
                // Any label other than 0 or 1 means the lambda was resumed without invoke having
                // started it.
                error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
